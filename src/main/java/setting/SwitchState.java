package setting;

/**
 * State of an on/off device setting, such as in-ear detection or low latency.
 */
public enum SwitchState {
    ON,
    OFF
}
