package model;

/**
 * The earbud whose key settings are shown and edited.
 */
public enum KeySide {
    LEFT,
    RIGHT
}
