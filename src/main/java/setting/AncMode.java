package setting;

/**
 * Noise control mode of a headset. The value is the byte the device uses for the mode, both in
 * AncModeRequest and in the key 12 reply and notification.
 */
public enum AncMode {
    OFF(0),
    ANC(1),
    PASS(2);

    private final int value;

    AncMode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * A byte that names no mode gives OFF, so the screens always have a mode to show.
     */
    public static AncMode fromValue(byte value) {
        for (AncMode mode : values()) {
            if (mode.value == value) {
                return mode;
            }
        }
        return OFF;
    }
}
