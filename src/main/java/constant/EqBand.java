package constant;

/**
 * The bands an EQ gain change applies to. The EQ has ten bands, one per slider.
 */
public enum EqBand {
    ALL;

    /**
     * The flat curve the reset button restores: 0 dB on each of the ten bands.
     */
    public static final float[] DEFAULT_GAINS = new float[10];
}
