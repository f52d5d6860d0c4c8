package repository;

import com.selviro.pisen.data.UiInfo;

import command.KeyAction;
import command.KeyGesture;
import model.KeySide;

/**
 * The key map of the current headset: which function each touch gesture triggers.
 */
public interface MainRepository {

    interface UiInfoListener {
        void onUiInfoChanged(UiInfo uiInfo);
    }

    /**
     * Adds a listener for every key map the device reports while updates run.
     */
    void addListener(UiInfoListener listener);

    /**
     * Asks the device for its key map and follows its changes.
     */
    void startUpdate();

    /**
     * Stops following key map changes.
     */
    void stopUpdate();

    /**
     * Maps one gesture to a function on the device.
     */
    void sendAction(KeySide side, KeyGesture gesture, KeyAction action);
}
