package app.helpers;

import java.util.Locale;

/**
 * Formats a distance in meters for display.
 */
public class DistanceFormatter {

    /**
     * Under 1 km as whole meters ("350 m"), from 1 km on in kilometers with one decimal
     * ("1.2 km").
     */
    public static String format(double meters) {
        if (meters < 1000) {
            return Math.round(meters) + " m";
        }
        return String.format(Locale.US, "%.1f km", meters / 1000);
    }
}
