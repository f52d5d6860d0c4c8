package device;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import command.KeyAction;
import command.KeyGesture;

import app.utils.LogUtil;

/**
 * Stand-in for the SPP headset (a device this machine lacks). A plain headset model that speaks
 * the command protocol DeviceCommManager encodes and decodes, answering from its own state:
 * battery of the left bud, the right bud and the case, noise control mode, EQ, key map, in-ear
 * detection, low latency, find ring, name and firmware version. It also holds a newer firmware
 * image, which it offers for upgrade until it has installed it; it refuses the upgrade with the
 * low-battery result while either bud is below {@link #MIN_UPGRADE_BATTERY} percent.
 * Every change of its state, whether made by a request or by a setter, is also sent to the app
 * as a notification.
 * <p>
 * It works on plain streams: {@link #attach} takes the stream the app writes to the RFCOMM
 * socket and the stream that feeds what the app reads from it (with Robolectric, a
 * ShadowBluetoothSocket's getOutputStreamSink() and getInputStreamFeeder()). Bytes to the app
 * are always written from the stand-in's own thread, so a piped stream never sees its writer end.
 * {@link #advertisement} gives the manufacturer-specific data it advertises over BLE, for a scan
 * result under {@link #MANUFACTURER_ID}.
 * <p>
 * Frame: 0x5A, type (1 request, 2 response, 3 notification), code, payload length (2 bytes,
 * big-endian), payload. Info items in a device-info response or a notification: key, length,
 * value.
 */
public class HeadsetStandIn {

    /** Company id of the advertisement: 0xFFFF, the id reserved for tests. */
    public static final int MANUFACTURER_ID = 0xFFFF;

    static final int FRAME_START = 0x5A;
    static final int TYPE_REQUEST = 1;
    static final int TYPE_RESPONSE = 2;
    static final int TYPE_NOTIFICATION = 3;

    static final int CMD_DEVICE_INFO = 1;
    static final int CMD_WORK_MODE = 37;
    static final int CMD_EQ = 38;
    static final int CMD_KEY_FUNCTION = 39;
    static final int CMD_IN_EAR_DETECTION = 40;
    static final int CMD_FIND = 42;
    static final int CMD_OTA = 43;
    static final int CMD_ANC_MODE = 44;

    static final int INFO_POWER = 1;
    static final int INFO_FIRMWARE_VERSION = 2;
    static final int INFO_NAME = 3;
    static final int INFO_EQ = 5;
    static final int INFO_KEY_FUNCTIONS = 6;
    static final int INFO_IN_EAR_DETECTION = 7;
    static final int INFO_WORK_MODE = 8;
    static final int INFO_FIND = 9;
    static final int INFO_OTA = 10;
    static final int INFO_OTA_PROGRESS = 11;
    static final int INFO_ANC_MODE = 12;
    static final int INFO_MTU = 0xFF;

    static final int RESULT_OK = 0;
    static final int RESULT_REFUSED = 1;
    static final int RESULT_LOW_BATTERY = 2;

    /** The custom EQ index; 0 to 3 are the presets. */
    public static final int EQ_CUSTOM = 32;
    private static final int BRAND_ID = 1;
    private static final String LICENSE = "STANDIN";
    private static final int MTU = 512;
    /** The firmware image it holds: its version and what it brings. */
    private static final String IMAGE_VERSION = "1.1.0";
    private static final String IMAGE_DESCRIPTION = "Steadier connection";
    private static final int OTA_PROGRESS_STEP = 25;
    /** The lowest bud battery, in percent, that an upgrade may start with. */
    public static final int MIN_UPGRADE_BATTERY = 30;

    /** The preset curves by EQ index: balanced, voice, bass, treble. */
    private static final int[][] PRESET_GAINS = {
            {0, 0, 0, 0, 0, 0, 0, 0, 0, 0},
            {-2, -1, 0, 2, 4, 4, 2, 0, -1, -2},
            {6, 5, 4, 3, 2, 0, 0, 0, 0, 0},
            {0, 0, 0, 0, 0, 2, 3, 4, 5, 6},
    };

    // Identity: the advertised address and product, and the name it reports.
    public final String edrMac;
    private final int productId;
    private final String name;

    // State the app reads and changes.
    private int leftLevel = 80;
    private int rightLevel = 75;
    private int caseLevel = 60;
    private boolean leftCharging;
    private boolean rightCharging;
    private boolean caseCharging;
    private boolean casePresent = true;
    private int ancMode;
    private int eqIndex;
    private int[] customGains = new int[10];
    private final Map<KeyGesture, KeyAction> keyFunctions = new EnumMap<>(KeyGesture.class);
    private boolean inEarDetection = true;
    private int workMode;
    private boolean ringing;
    private String firmwareVersion = "1.0.0";
    private int otaProgress;

    private final ByteArrayOutputStream received = new ByteArrayOutputStream();
    private int requestCount;
    private ExecutorService sender;
    private OutputStream toApp;
    private Thread reader;

    public HeadsetStandIn(String edrMac, int productId, String name) {
        this.edrMac = edrMac;
        this.productId = productId;
        this.name = name;
        keyFunctions.put(KeyGesture.LEFT_CLICK, KeyAction.PLAY_OR_PAUSE);
        keyFunctions.put(KeyGesture.LEFT_DOUBLE_CLICK, KeyAction.PREVIOUS_SONG);
        keyFunctions.put(KeyGesture.LEFT_TRIPLE_HIT, KeyAction.VOICE_ASSISTANT);
        keyFunctions.put(KeyGesture.LEFT_FOUR_HIT, KeyAction.GAME_MODE);
        keyFunctions.put(KeyGesture.LEFT_LONG_PRESS, KeyAction.ANC_OR_PASS);
        keyFunctions.put(KeyGesture.RIGHT_CLICK, KeyAction.PLAY_OR_PAUSE);
        keyFunctions.put(KeyGesture.RIGHT_DOUBLE_CLICK, KeyAction.NEXT_SONG);
        keyFunctions.put(KeyGesture.RIGHT_TRIPLE_HIT, KeyAction.VOICE_ASSISTANT);
        keyFunctions.put(KeyGesture.RIGHT_FOUR_HIT, KeyAction.GAME_MODE);
        keyFunctions.put(KeyGesture.RIGHT_LONG_PRESS, KeyAction.ANC_OR_PASS);
    }

    // ==================== Wiring ====================

    /**
     * Starts serving a link: reads requests from fromApp on its own thread and answers into
     * toApp. A read error of a piped stream whose writer thread ended is not the end of the
     * link; only detach or the end of fromApp stops the reader.
     */
    public synchronized void attach(InputStream fromApp, OutputStream toApp) {
        detach();
        this.toApp = toApp;
        received.reset();
        sender = Executors.newSingleThreadExecutor(r -> new Thread(r, "HeadsetStandIn-send"));
        final Thread thread = new Thread(() -> readLoop(fromApp), "HeadsetStandIn-read");
        thread.setDaemon(true);
        reader = thread;
        thread.start();
    }

    /**
     * Stops serving, as a headset that is switched off: frames already queued are written, then
     * the stream to the app is closed, so the app reads the end of the link. What the app writes
     * after is not answered.
     */
    public synchronized void detach() {
        if (reader != null) {
            reader.interrupt();
            reader = null;
        }
        if (sender != null) {
            final OutputStream out = toApp;
            sender.execute(() -> {
                try {
                    out.close();
                } catch (IOException e) {
                    LogUtil.logWarn("HeadsetStandIn", "close failed: " + e);
                }
            });
            sender.shutdown();
            sender = null;
        }
        toApp = null;
    }

    private synchronized boolean isAttached() {
        return reader != null;
    }

    private void readLoop(InputStream fromApp) {
        byte[] buffer = new byte[1024];
        while (true) {
            synchronized (this) {
                if (reader != Thread.currentThread()) {
                    return;
                }
            }
            int count;
            try {
                count = fromApp.read(buffer);
            } catch (IOException e) {
                // A piped stream reports its writer thread's end this way; wait for the next write.
                try {
                    Thread.sleep(50);
                } catch (InterruptedException interrupted) {
                    return;
                }
                continue;
            }
            if (count < 0) {
                return;
            }
            receive(Arrays.copyOf(buffer, count));
        }
    }

    /**
     * Takes bytes the app wrote; every frame they complete is answered at once.
     */
    private synchronized void receive(byte[] data) {
        received.write(data, 0, data.length);
        byte[] buffer = received.toByteArray();
        int start = 0;
        while (true) {
            while (start < buffer.length && (buffer[start] & 0xFF) != FRAME_START) {
                start++;
            }
            if (buffer.length - start < 5) {
                break;
            }
            int length = ((buffer[start + 3] & 0xFF) << 8) | (buffer[start + 4] & 0xFF);
            if (buffer.length - start < 5 + length) {
                break;
            }
            int type = buffer[start + 1] & 0xFF;
            int code = buffer[start + 2] & 0xFF;
            byte[] payload = Arrays.copyOfRange(buffer, start + 5, start + 5 + length);
            start += 5 + length;
            if (type == TYPE_REQUEST) {
                handleRequest(code, payload);
            }
        }
        received.reset();
        received.write(buffer, start, buffer.length - start);
    }

    /**
     * How many requests the app has sent so far.
     */
    public synchronized int getRequestCount() {
        return requestCount;
    }

    // ==================== Advertisement ====================

    /**
     * Manufacturer-specific data (without the company id): brand id, product id, 1 while the
     * classic link is up, the EDR address (6 bytes), then the license in ASCII.
     */
    public synchronized byte[] advertisement() {
        return advertisement(productId, isAttached(), edrMac);
    }

    /**
     * The advertised data of a device of this brand, as the power bank advertises it too.
     */
    static byte[] advertisement(int productId, boolean classicLinkUp, String edrMac) {
        byte[] licenseBytes = LICENSE.getBytes(StandardCharsets.US_ASCII);
        byte[] data = new byte[9 + licenseBytes.length];
        data[0] = (byte) BRAND_ID;
        data[1] = (byte) productId;
        data[2] = (byte) (classicLinkUp ? 1 : 0);
        String[] parts = edrMac.split(":");
        for (int i = 0; i < 6; i++) {
            data[3 + i] = (byte) Integer.parseInt(parts[i], 16);
        }
        System.arraycopy(licenseBytes, 0, data, 9, licenseBytes.length);
        return data;
    }

    // ==================== Requests ====================

    private void handleRequest(int code, byte[] payload) {
        requestCount++;
        switch (code) {
            case CMD_DEVICE_INFO:
                ByteArrayOutputStream items = new ByteArrayOutputStream();
                for (byte key : payload) {
                    byte[] value = infoValue(key & 0xFF);
                    if (value != null) {
                        writeItem(items, key & 0xFF, value);
                    }
                }
                send(TYPE_RESPONSE, CMD_DEVICE_INFO, items.toByteArray());
                break;
            case CMD_ANC_MODE:
                if (payload.length < 1 || (payload[0] & 0xFF) > 2) {
                    respond(code, RESULT_REFUSED);
                } else {
                    respond(code, RESULT_OK);
                    ancMode = payload[0];
                    notifyInfo(INFO_ANC_MODE);
                }
                break;
            case CMD_EQ:
                handleEq(payload);
                break;
            case CMD_KEY_FUNCTION:
                handleKeyFunction(payload);
                break;
            case CMD_IN_EAR_DETECTION:
                respond(code, RESULT_OK);
                inEarDetection = payload.length > 0 && payload[0] != 0;
                notifyInfo(INFO_IN_EAR_DETECTION);
                break;
            case CMD_WORK_MODE:
                respond(code, RESULT_OK);
                workMode = payload.length > 0 ? payload[0] : 0;
                notifyInfo(INFO_WORK_MODE);
                break;
            case CMD_FIND:
                respond(code, RESULT_OK);
                ringing = payload.length > 0 && payload[0] != 0;
                notifyInfo(INFO_FIND);
                break;
            case CMD_OTA:
                upgrade();
                break;
            default:
                respond(code, RESULT_REFUSED);
                break;
        }
    }

    /**
     * A preset index selects the preset curve; the custom index with gains stores them as the
     * custom curve and selects it.
     */
    private void handleEq(byte[] payload) {
        if (payload.length < 1) {
            respond(CMD_EQ, RESULT_REFUSED);
            return;
        }
        int index = payload[0] & 0xFF;
        if (index == EQ_CUSTOM) {
            if (payload.length > 1) {
                customGains = new int[payload.length - 1];
                for (int i = 0; i < customGains.length; i++) {
                    customGains[i] = payload[i + 1];
                }
            }
        } else if (index >= PRESET_GAINS.length) {
            respond(CMD_EQ, RESULT_REFUSED);
            return;
        }
        eqIndex = index;
        respond(CMD_EQ, RESULT_OK);
        notifyInfo(INFO_EQ);
    }

    private void handleKeyFunction(byte[] payload) {
        KeyGesture[] gestures = KeyGesture.values();
        KeyAction[] actions = KeyAction.values();
        int gesture = payload.length > 0 ? payload[0] & 0xFF : -1;
        int action = payload.length > 1 ? payload[1] & 0xFF : -1;
        if (gesture < 0 || gesture >= gestures.length || action < 0 || action >= actions.length
                || !keyFunctions.containsKey(gestures[gesture])) {
            respond(CMD_KEY_FUNCTION, RESULT_REFUSED);
            return;
        }
        keyFunctions.put(gestures[gesture], actions[action]);
        respond(CMD_KEY_FUNCTION, RESULT_OK);
        notifyInfo(INFO_KEY_FUNCTIONS);
    }

    /**
     * Installs the held image at once: reports the start, the progress in steps up to 100, then
     * the new firmware version and that nothing is left to upgrade to.
     */
    private void upgrade() {
        if (Math.min(leftLevel, rightLevel) < MIN_UPGRADE_BATTERY) {
            respond(CMD_OTA, RESULT_LOW_BATTERY);
            return;
        }
        respond(CMD_OTA, RESULT_OK);
        for (int percent = OTA_PROGRESS_STEP; percent <= 100; percent += OTA_PROGRESS_STEP) {
            otaProgress = percent;
            notifyInfo(INFO_OTA_PROGRESS);
        }
        firmwareVersion = IMAGE_VERSION;
        notifyInfo(INFO_FIRMWARE_VERSION);
        notifyInfo(INFO_OTA);
    }

    // ==================== Info values ====================

    /**
     * The value of an info key, or null for a key the headset does not know.
     */
    private byte[] infoValue(int key) {
        switch (key) {
            case INFO_POWER:
                return new byte[]{power(leftLevel, leftCharging), power(rightLevel, rightCharging),
                        casePresent ? power(caseLevel, caseCharging) : (byte) 0xFF};
            case INFO_FIRMWARE_VERSION:
                return firmwareVersion.getBytes(StandardCharsets.UTF_8);
            case INFO_NAME:
                return name.getBytes(StandardCharsets.UTF_8);
            case INFO_EQ:
                int[] gains = eqIndex == EQ_CUSTOM ? customGains : PRESET_GAINS[eqIndex];
                byte[] eq = new byte[gains.length + 1];
                eq[0] = (byte) eqIndex;
                for (int i = 0; i < gains.length; i++) {
                    eq[i + 1] = (byte) gains[i];
                }
                return eq;
            case INFO_KEY_FUNCTIONS:
                ByteArrayOutputStream keys = new ByteArrayOutputStream();
                keys.write(keyFunctions.size());
                for (Map.Entry<KeyGesture, KeyAction> entry : keyFunctions.entrySet()) {
                    keys.write(entry.getKey().ordinal());
                    keys.write(entry.getValue().ordinal());
                }
                // Every function can go on every key.
                for (KeyAction action : KeyAction.values()) {
                    keys.write(action.ordinal());
                }
                return keys.toByteArray();
            case INFO_IN_EAR_DETECTION:
                return new byte[]{(byte) (inEarDetection ? 1 : 0)};
            case INFO_WORK_MODE:
                return new byte[]{(byte) workMode};
            case INFO_FIND:
                return new byte[]{(byte) (ringing ? 1 : 0), (byte) (ringing ? 1 : 0)};
            case INFO_OTA:
                // The held image, until it runs.
                if (IMAGE_VERSION.equals(firmwareVersion)) {
                    return new byte[0];
                }
                return (IMAGE_VERSION + '\0' + IMAGE_DESCRIPTION).getBytes(StandardCharsets.UTF_8);
            case INFO_OTA_PROGRESS:
                return new byte[]{(byte) otaProgress};
            case INFO_ANC_MODE:
                return new byte[]{(byte) ancMode};
            case INFO_MTU:
                return new byte[]{(byte) (MTU >> 8), (byte) MTU};
            default:
                return null;
        }
    }

    private static byte power(int level, boolean charging) {
        return (byte) ((charging ? 0x80 : 0) | (Math.max(0, Math.min(100, level)) & 0x7F));
    }

    // ==================== Output ====================

    private void respond(int code, int result) {
        send(TYPE_RESPONSE, code, new byte[]{(byte) result});
    }

    private void notifyInfo(int key) {
        ByteArrayOutputStream item = new ByteArrayOutputStream();
        writeItem(item, key, infoValue(key));
        send(TYPE_NOTIFICATION, CMD_DEVICE_INFO, item.toByteArray());
    }

    private static void writeItem(ByteArrayOutputStream out, int key, byte[] value) {
        out.write(key);
        out.write(value.length);
        out.write(value, 0, value.length);
    }

    /**
     * Queues one frame for the sender thread; dropped while not attached.
     */
    private void send(int type, int code, byte[] payload) {
        if (sender == null || toApp == null) {
            return;
        }
        byte[] frame = new byte[5 + payload.length];
        frame[0] = (byte) FRAME_START;
        frame[1] = (byte) type;
        frame[2] = (byte) code;
        frame[3] = (byte) (payload.length >> 8);
        frame[4] = (byte) payload.length;
        System.arraycopy(payload, 0, frame, 5, payload.length);
        final OutputStream out = toApp;
        sender.execute(() -> {
            try {
                out.write(frame);
                out.flush();
            } catch (IOException e) {
                LogUtil.logWarn("HeadsetStandIn", "write to app failed: " + e);
            }
        });
    }

    // ==================== State ====================

    /**
     * Sets the battery; a negative case level means the case is not reported.
     */
    public synchronized void setBattery(int left, boolean leftCharging, int right, boolean rightCharging,
                                        int caseLevel, boolean caseCharging) {
        this.leftLevel = left;
        this.leftCharging = leftCharging;
        this.rightLevel = right;
        this.rightCharging = rightCharging;
        this.casePresent = caseLevel >= 0;
        this.caseLevel = Math.max(caseLevel, 0);
        this.caseCharging = caseCharging;
        notifyInfo(INFO_POWER);
    }

    public synchronized int getAncMode() {
        return ancMode;
    }

    public synchronized int getEqIndex() {
        return eqIndex;
    }

    public synchronized int[] getEqGains() {
        return (eqIndex == EQ_CUSTOM ? customGains : PRESET_GAINS[eqIndex]).clone();
    }

    public synchronized KeyAction getKeyFunction(KeyGesture gesture) {
        return keyFunctions.get(gesture);
    }

    public synchronized boolean isRinging() {
        return ringing;
    }
}
