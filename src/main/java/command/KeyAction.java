package command;

/**
 * The function a key gesture triggers on the headset.
 */
public enum KeyAction {
    NONE,
    PREVIOUS_SONG,
    NEXT_SONG,
    RECALL,
    VOICE_ASSISTANT,
    INCREASE_VOLUME,
    DECREASE_VOLUME,
    PLAY_OR_PAUSE,
    GAME_MODE,
    ANC_OR_PASS
}
