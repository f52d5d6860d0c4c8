package app.ble;

import androidx.annotation.NonNull;

import java.util.UUID;

/**
 * Turns on the notifications of one GATT characteristic. BleManager queues one request per
 * notifying characteristic once the services of a device are known, and reports every value that
 * characteristic notifies later together with its request.
 */
public class BleRequest {

    @NonNull
    private final UUID serviceUuid;
    @NonNull
    private final UUID characteristicUuid;

    public BleRequest(@NonNull UUID serviceUuid, @NonNull UUID characteristicUuid) {
        this.serviceUuid = serviceUuid;
        this.characteristicUuid = characteristicUuid;
    }

    @NonNull
    public UUID getServiceUuid() {
        return serviceUuid;
    }

    @NonNull
    public UUID getCharacteristicUuid() {
        return characteristicUuid;
    }
}
