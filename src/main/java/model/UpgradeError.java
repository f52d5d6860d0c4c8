package model;

/**
 * Reasons a firmware upgrade is refused: music is playing, or the battery is too low.
 */
public enum UpgradeError {
    IS_PLAYING,
    LOW_BATTERY
}
