package setting;

import com.selviro.pisen.R;

/**
 * The fixed EQ curves of a headset. The index is the EQ index the device reports in EqInfo (0
 * balanced, 1 voice, 2 bass, 3 treble, as the EQ screen marks them); index 32 is the custom curve
 * and belongs to no preset.
 */
public enum EqPreset {
    BALANCED(0, R.string.eq_balanced),
    VOICE(1, R.string.eq_voice),
    BASS(2, R.string.eq_bass),
    TREBLE(3, R.string.eq_treble);

    private final int index;
    private final int nameResId;

    EqPreset(int index, int nameResId) {
        this.index = index;
        this.nameResId = nameResId;
    }

    public int getIndex() {
        return index;
    }

    public int getNameResId() {
        return nameResId;
    }

    /**
     * Returns null for an index that is no preset, such as the custom index 32; the EQ screen
     * treats that as custom.
     */
    public static EqPreset fromIndex(int index) {
        for (EqPreset preset : values()) {
            if (preset.index == index) {
                return preset;
            }
        }
        return null;
    }
}
