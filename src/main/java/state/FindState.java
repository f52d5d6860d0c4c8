package state;

/**
 * State of one earbud while finding the device: silent, or ringing so it can be found.
 */
public enum FindState {
    NORMAL,
    RINGING
}
