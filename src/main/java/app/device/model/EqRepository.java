package app.device.model;

import com.selviro.pisen.data.EqInfo;

import constant.EqBand;
import setting.EqPreset;

/**
 * The EQ of the current headset. Index 32 is the custom curve, the other indexes are the presets
 * of EqPreset.
 */
public interface EqRepository {

    int CUSTOM_INDEX = 32;

    interface EqInfoCallback {
        void onEqInfo(EqInfo eqInfo);
    }

    /**
     * Sets the single EQ callback and asks the device for its EQ; the callback gets every EQ the
     * device reports after.
     */
    void observeEqInfo(EqInfoCallback callback);

    /**
     * Lets go of the device the EQ was last read from: the callback moves to the current device,
     * which is asked for its EQ again.
     */
    void release();

    /**
     * Saves gains as the curve of EQ index on the current device, for resetEq to restore.
     */
    void setBandGain(int index, EqBand band, float[] gains);

    /**
     * Sends gains to the device as the custom curve and selects it.
     */
    void setGains(EqBand band, float[] gains);

    /**
     * Selects EQ index with the curve saved for it, or the flat curve when none is saved.
     */
    void resetEq(int index);

    void applyPreset(EqPreset preset);
}
