package core;

/**
 * State changes of the BLE scan that ScanManager reports to its callbacks.
 */
public enum ScanState {
    BLE_SCAN_STOP
}
