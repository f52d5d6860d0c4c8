package device;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import java.util.UUID;

/**
 * Stand-in for the BLE power bank (a device this machine lacks). A plain power bank model: it
 * has a charge (SOC), a health (SOH), a temperature, three ports (USB-A, which only gives power,
 * and USB-C1/C2, which take or give it) and a charge/discharge time, and reports them in the
 * 29-byte status packet BleEventHandler parses:
 * <pre>
 *   0-1 AA 55, 2 command 01, 3-4 unused,
 *   5-6 A volts (mV), 7-8 A amps (mA), 9-10 C1 volts, 11-12 C1 amps, 13-14 C2 volts, 15-16 C2 amps,
 *   17-18 work status bits (0 charging, 1 charging and discharging at once, 2 C1 charging,
 *   3 C2 charging), 19-20 charge/discharge time (minutes), 21 temperature sign (1 below zero),
 *   22 temperature (degrees C), 23-24 SOC (%), 25-26 SOH (%), 27-28 unused; numbers big-endian.
 * </pre>
 * Every state change sends a new packet to the attached {@link PacketSink} (with Robolectric,
 * the GATT callback's characteristic-changed call for {@link #STATUS_CHARACTERISTIC_UUID}).
 * {@link #advertisement} gives the manufacturer-specific data it advertises, and
 * {@link #createGattService} the GATT service that carries the packets.
 */
public class PowerBankStandIn {

    private static final UUID STATUS_SERVICE_UUID = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    public static final UUID STATUS_CHARACTERISTIC_UUID = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");
    private static final UUID CLIENT_CONFIG_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static final int PACKET_LENGTH = 29;

    /**
     * Receives every status packet the power bank sends.
     */
    public interface PacketSink {
        void onPacket(byte[] packet);
    }

    /**
     * One port: volts in mV, amps in mA, and whether power flows into the bank.
     */
    public static final class Port {
        final int voltage;
        final int current;
        final boolean input;

        public Port(int voltage, int current, boolean input) {
            this.voltage = voltage;
            this.current = current;
            this.input = input;
        }

        boolean flowing() {
            return current > 0;
        }
    }

    private static final Port IDLE = new Port(0, 0, false);

    // Identity, as advertised.
    private final String edrMac;
    private final int productId;

    private int soc = 65;
    private int soh = 98;
    private int temperature = 28;
    private int chargeDischargeTime = 95;
    private Port portA = IDLE;
    private Port portC1 = IDLE;
    private Port portC2 = IDLE;
    private PacketSink sink;

    /**
     * edrMac is the address the power bank advertises as its own (the key of the added device);
     * productId its product id.
     */
    public PowerBankStandIn(String edrMac, int productId) {
        this.edrMac = edrMac;
        this.productId = productId;
    }

    /**
     * Starts sending packets to the sink, the first one at once; null stops.
     */
    public synchronized void attach(PacketSink sink) {
        this.sink = sink;
        send();
    }

    /**
     * Manufacturer-specific data (without the company id): brand id, product id, 0 (no classic
     * link), the address (6 bytes), then the license in ASCII.
     */
    public byte[] advertisement() {
        return HeadsetStandIn.advertisement(productId, false, edrMac);
    }

    /**
     * The service with the notifying status characteristic and its configuration descriptor.
     */
    public static BluetoothGattService createGattService() {
        BluetoothGattService service = new BluetoothGattService(STATUS_SERVICE_UUID,
                BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(STATUS_CHARACTERISTIC_UUID,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        characteristic.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIG_UUID,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(characteristic);
        return service;
    }

    /**
     * The status packet for the current state.
     */
    private byte[] statusPacket() {
        byte[] packet = new byte[PACKET_LENGTH];
        packet[0] = (byte) 0xAA;
        packet[1] = 0x55;
        packet[2] = 0x01;
        put(packet, 5, portA.voltage);
        put(packet, 7, portA.current);
        put(packet, 9, portC1.voltage);
        put(packet, 11, portC1.current);
        put(packet, 13, portC2.voltage);
        put(packet, 15, portC2.current);
        put(packet, 17, workStatus());
        put(packet, 19, chargeDischargeTime);
        packet[21] = (byte) (temperature < 0 ? 1 : 0);
        packet[22] = (byte) Math.abs(temperature);
        put(packet, 23, soc);
        put(packet, 25, soh);
        return packet;
    }

    /**
     * Charging while a port takes power, and both bits 0 and 1 while another gives power at the
     * same time.
     */
    private int workStatus() {
        boolean c1In = portC1.input && portC1.flowing();
        boolean c2In = portC2.input && portC2.flowing();
        boolean charging = c1In || c2In;
        boolean discharging = portA.flowing() || (!portC1.input && portC1.flowing())
                || (!portC2.input && portC2.flowing());
        int bits = 0;
        if (charging) {
            bits |= 0x01;
        }
        if (charging && discharging) {
            bits |= 0x02;
        }
        if (c1In) {
            bits |= 0x04;
        }
        if (c2In) {
            bits |= 0x08;
        }
        return bits;
    }

    private static void put(byte[] packet, int index, int value) {
        packet[index] = (byte) (value >> 8);
        packet[index + 1] = (byte) value;
    }

    private void send() {
        if (sink != null) {
            sink.onPacket(statusPacket());
        }
    }

    // ==================== State ====================

    public synchronized void setSoc(int soc) {
        this.soc = soc;
        send();
    }

    public synchronized void setSoh(int soh) {
        this.soh = soh;
        send();
    }

    /**
     * Degrees C, below zero as well.
     */
    public synchronized void setTemperature(int temperature) {
        this.temperature = temperature;
        send();
    }

    /**
     * The charge or discharge time left, in minutes.
     */
    public synchronized void setChargeDischargeTime(int minutes) {
        this.chargeDischargeTime = minutes;
        send();
    }

    /**
     * USB-A only gives power.
     */
    public synchronized void setPortA(int voltage, int current) {
        this.portA = new Port(voltage, current, false);
        send();
    }

    public synchronized void setPortC1(Port port) {
        this.portC1 = port;
        send();
    }

    public synchronized void setPortC2(Port port) {
        this.portC2 = port;
        send();
    }
}
