/*
 * Binds the AppResources.Layout.weather_main layout. Its children include a DateSwitcherView, a
 * TemperatureTrendChartView, three ShapeTextViews, an image and a text view. inflate inflates the
 * layout and passes the root to bind, which looks up the children in a fixed order. bind returns a
 * binding only when all are found, otherwise it throws with the missing id's resource name. The
 * root ConstraintLayout is exposed twice, as rootView and as main.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.selviro.pisen.AppResources;
import com.selviro.pisen.ui.customview.TemperatureTrendChartView;
import com.selviro.pisen.widget.DateSwitcherView;

public final class WeatherMainBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final DateSwitcherView dateSwitcher;

    @NonNull
    public final ImageView imageView10;

    /**
     * Holds the same reference as rootView, because bind passes the cast root into both
     * constructor slots.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final ShapeTextView shapeTextView21;

    @NonNull
    public final ShapeTextView shapeTextView22;

    @NonNull
    public final ShapeTextView shapeTextView23;

    @NonNull
    public final TemperatureTrendChartView temView;

    @NonNull
    public final TextView textView8;

    /**
     * Parameters are assigned by position. The two ConstraintLayout slots and the three
     * ShapeTextView slots must match the order bind passes them, since same-typed arguments swap
     * without a compile error.
     */
    public WeatherMainBinding(@NonNull ConstraintLayout constraintLayout, @NonNull DateSwitcherView dateSwitcherView, @NonNull ImageView imageView, @NonNull ConstraintLayout constraintLayout2, @NonNull ShapeTextView shapeTextView, @NonNull ShapeTextView shapeTextView2, @NonNull ShapeTextView shapeTextView3, @NonNull TemperatureTrendChartView temperatureTrendChartView, @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.dateSwitcher = dateSwitcherView;
        this.imageView10 = imageView;
        this.main = constraintLayout2;
        this.shapeTextView21 = shapeTextView;
        this.shapeTextView22 = shapeTextView2;
        this.shapeTextView23 = shapeTextView3;
        this.temView = temperatureTrendChartView;
        this.textView8 = textView;
    }

    @NonNull
    public static WeatherMainBinding bind(@NonNull View view) {
        int id = AppResources.Id.dateSwitcher;
        DateSwitcherView dateSwitcherView = (DateSwitcherView) ViewBindings.findChildViewById(view, id);
        if (dateSwitcherView != null) {
            id = AppResources.Id.imageView10;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                // The root is cast after the first two lookups, so a root that is not a
                // ConstraintLayout fails with ClassCastException only once dateSwitcher and
                // imageView10 were found.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                id = AppResources.Id.shapeTextView21;
                ShapeTextView shapeTextView = (ShapeTextView) ViewBindings.findChildViewById(view, id);
                if (shapeTextView != null) {
                    id = AppResources.Id.shapeTextView22;
                    ShapeTextView shapeTextView2 = (ShapeTextView) ViewBindings.findChildViewById(view, id);
                    if (shapeTextView2 != null) {
                        id = AppResources.Id.shapeTextView23;
                        ShapeTextView shapeTextView3 = (ShapeTextView) ViewBindings.findChildViewById(view, id);
                        if (shapeTextView3 != null) {
                            id = AppResources.Id.temView;
                            // The view under AppResources.Id.temView must be a
                            // TemperatureTrendChartView; a different class there fails this cast
                            // instead of producing the missing-view message.
                            TemperatureTrendChartView temperatureTrendChartView = (TemperatureTrendChartView) ViewBindings.findChildViewById(view, id);
                            if (temperatureTrendChartView != null) {
                                id = AppResources.Id.textView8;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textView != null) {
                                    return new WeatherMainBinding(constraintLayout, dateSwitcherView, imageView, constraintLayout, shapeTextView, shapeTextView2, shapeTextView3, temperatureTrendChartView, textView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if textView8 is absent, id was last set to AppResources.Id.textView8 and
        // the message names it; the root cast has already run by then.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static WeatherMainBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attach, leaving attachment to the caller.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static WeatherMainBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(AppResources.Layout.weather_main, viewGroup, false);
        // attachToParent true requires viewGroup to be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
