package command;

/**
 * A touch gesture on one earbud. A product lists the gestures it supports in
 * ProductType.getKeyGestures(), and the key settings screen shows one row per left-side gesture.
 */
public enum KeyGesture {
    NONE,
    LEFT_CLICK,
    LEFT_DOUBLE_CLICK,
    LEFT_TRIPLE_HIT,
    LEFT_FOUR_HIT,
    LEFT_LONG_PRESS,
    RIGHT_CLICK,
    RIGHT_DOUBLE_CLICK,
    RIGHT_TRIPLE_HIT,
    RIGHT_FOUR_HIT,
    RIGHT_LONG_PRESS
}
