package com.galvozo.devicemanager;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvozo.devicemanager.cmd.Request;
import com.galvozo.devicemanager.cmd.payloadhandler.PayloadHandler;
import com.galvozo.devicemanager.cmd.request.DeviceInfoRequest;
import com.galvozo.devicemanager.models.ABDevice;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.utils.LogUtil;

/**
 * Speaks the command protocol of one device over its link (the comm delegate): frames requests,
 * matches responses to them, and hands device-info items and notifications to the callbacks
 * registered per info key.
 * <p>
 * Frame, in both directions:
 * <pre>
 *   byte 0     0x5A, start of frame
 *   byte 1     type: 0x01 request (app to device), 0x02 response, 0x03 notification (device to app)
 *   byte 2     code: the command code of a request and of its response;
 *              DeviceInfoRequest.COMMAND (1) in a notification
 *   byte 3-4   payload length, big-endian
 *   byte 5..   payload
 * </pre>
 * A request payload is Request.getPayload(). A response payload is the command's result; for
 * most commands one result byte, 0x00 meaning done. The response to DeviceInfoRequest and every
 * notification carry info items, one after the other: key (1 byte), value length (1 byte), value.
 * Keys and value layouts are listed in DeviceInfoRequest (1 battery, 12 noise control mode, ...);
 * key 0xFF is the largest packet the device accepts (MtuPayloadHandler).
 * <p>
 * The link is a byte stream: frames may arrive split or joined, and bytes before a start byte are
 * skipped. Outgoing frames longer than the max packet size are written in several packets.
 * A response answers the oldest pending request with the same code; a request without a response
 * after {@link #REQUEST_TIMEOUT_MS} gets onTimeout on the main thread. Other callbacks run on the
 * thread that passed the data to handleData.
 */
public class DeviceCommManager {

    public static final String TAG = "DeviceCommManager";

    public static final byte FRAME_START = 0x5A;
    public static final byte TYPE_REQUEST = 0x01;
    public static final byte TYPE_RESPONSE = 0x02;
    public static final byte TYPE_NOTIFICATION = 0x03;
    public static final int HEADER_LENGTH = 5;

    /**
     * How long a request waits for its response.
     */
    public static final long REQUEST_TIMEOUT_MS = 3_000;

    /**
     * Receives the outcome of one request.
     */
    public interface RequestCallback {
        /**
         * The device answered. result is made by the handler registered with
         * registerResponseCallable for the command, or is the raw payload when there is none.
         */
        void onComplete(@NonNull Request request, @Nullable Object result);

        void onTimeout(@NonNull Request request);
    }

    /**
     * Receives the value of one info key, made by the registered handler; null when the payload
     * could not be read.
     */
    public interface InfoCallback<T> {
        void onResult(@Nullable T data);
    }

    private static final class Registration<T> {
        final Class<? extends PayloadHandler<T>> handlerClass;
        final InfoCallback<T> callback;

        Registration(Class<? extends PayloadHandler<T>> handlerClass, InfoCallback<T> callback) {
            this.handlerClass = handlerClass;
            this.callback = callback;
        }

        @SuppressWarnings("unchecked")
        void deliver(byte[] value) {
            callback.onResult((T) parse(handlerClass, value));
        }
    }

    private final class PendingRequest implements Runnable {
        final Request request;
        final RequestCallback callback;

        PendingRequest(Request request, RequestCallback callback) {
            this.request = request;
            this.callback = callback;
        }

        /**
         * The timeout: runs on the main thread unless the response removed it first.
         */
        @Override
        public void run() {
            synchronized (DeviceCommManager.this) {
                if (!pendingRequests.remove(this)) {
                    return;
                }
            }
            LogUtil.logWarn(TAG, "request " + request.getCommand() + " timed out");
            if (callback != null) {
                callback.onTimeout(request);
            }
        }
    }

    private final Handler timeoutHandler = new Handler(Looper.getMainLooper());
    private final Object writeLock = new Object();
    private final ByteArrayOutputStream received = new ByteArrayOutputStream();
    private final List<PendingRequest> pendingRequests = new ArrayList<>();
    private final Map<Byte, Registration<?>> deviceInfoCallbacks = new HashMap<>();
    private final Map<Byte, Registration<?>> notificationCallbacks = new HashMap<>();
    private final Map<Byte, Class<? extends PayloadHandler<?>>> responseCallables = new HashMap<>();
    private ABDevice commDelegate;
    private int maxPacketSize = Integer.MAX_VALUE;

    public DeviceCommManager() {
    }

    public synchronized void setCommDelegate(ABDevice commDelegate) {
        this.commDelegate = commDelegate;
    }

    /**
     * The largest packet written to the link at once; longer frames are split.
     */
    public synchronized void setMaxPacketSize(int maxPacketSize) {
        if (maxPacketSize > 0) {
            this.maxPacketSize = maxPacketSize;
        }
    }

    /**
     * Starts a new session: pending requests are dropped without a callback and a partly received
     * frame is discarded. Registered callbacks stay.
     */
    public synchronized void reset() {
        for (PendingRequest pending : pendingRequests) {
            timeoutHandler.removeCallbacks(pending);
        }
        pendingRequests.clear();
        received.reset();
    }

    public void sendRequest(@NonNull Request request) {
        sendRequest(request, null);
    }

    /**
     * Writes the request and waits for its response; the callback may be null.
     */
    public void sendRequest(@NonNull Request request, @Nullable RequestCallback callback) {
        byte[] frame = encodeFrame(TYPE_REQUEST, request.getCommand(), request.getPayload());
        ABDevice delegate;
        int packetSize;
        synchronized (this) {
            PendingRequest pending = new PendingRequest(request, callback);
            pendingRequests.add(pending);
            timeoutHandler.postDelayed(pending, REQUEST_TIMEOUT_MS);
            delegate = commDelegate;
            packetSize = maxPacketSize;
        }
        if (delegate == null) {
            LogUtil.logWarn(TAG, "sendRequest: no link");
            return;
        }
        // Writes hold their own lock, so a slow link never keeps handleData from running, while
        // the packets of one frame still go out together.
        synchronized (writeLock) {
            for (int offset = 0; offset < frame.length; offset += packetSize) {
                int end = Math.min(frame.length, offset + packetSize);
                if (!delegate.send(Arrays.copyOfRange(frame, offset, end))) {
                    LogUtil.logWarn(TAG, "sendRequest: write failed");
                    return;
                }
            }
        }
    }

    public synchronized <T> void registerDeviceInfoCallback(byte key,
            @NonNull Class<? extends PayloadHandler<T>> handlerClass, @NonNull InfoCallback<T> callback) {
        deviceInfoCallbacks.put(key, new Registration<>(handlerClass, callback));
    }

    public synchronized void unregisterDeviceInfoCallback(byte key) {
        deviceInfoCallbacks.remove(key);
    }

    public synchronized <T> void registerNotificationCallback(byte key,
            @NonNull Class<? extends PayloadHandler<T>> handlerClass, @NonNull InfoCallback<T> callback) {
        notificationCallbacks.put(key, new Registration<>(handlerClass, callback));
    }

    public synchronized void unregisterNotificationCallback(byte key) {
        notificationCallbacks.remove(key);
    }

    /**
     * Sets the handler that turns the response payload of a command into the result passed to
     * RequestCallback.onComplete.
     */
    public synchronized void registerResponseCallable(byte command,
            @NonNull Class<? extends PayloadHandler<?>> handlerClass) {
        responseCallables.put(command, handlerClass);
    }

    /**
     * Takes bytes read from the link; every frame completed by them is handled at once. The
     * callbacks run after the frames are read, outside this manager's lock, so a callback may call
     * back into it while other threads use it.
     */
    public void handleData(@NonNull byte[] data) {
        List<Runnable> deliveries = new ArrayList<>();
        synchronized (this) {
            readFrames(data, deliveries);
        }
        for (Runnable delivery : deliveries) {
            delivery.run();
        }
    }

    private void readFrames(byte[] data, List<Runnable> deliveries) {
        received.write(data, 0, data.length);
        byte[] buffer = received.toByteArray();
        int start = 0;
        while (true) {
            while (start < buffer.length && buffer[start] != FRAME_START) {
                start++;
            }
            if (buffer.length - start < HEADER_LENGTH) {
                break;
            }
            byte type = buffer[start + 1];
            if (type != TYPE_RESPONSE && type != TYPE_NOTIFICATION) {
                LogUtil.logWarn(TAG, "handleData: skipping frame of type " + type);
                start++;
                continue;
            }
            int length = ((buffer[start + 3] & 0xFF) << 8) | (buffer[start + 4] & 0xFF);
            if (buffer.length - start < HEADER_LENGTH + length) {
                break;
            }
            byte code = buffer[start + 2];
            byte[] payload = Arrays.copyOfRange(buffer, start + HEADER_LENGTH, start + HEADER_LENGTH + length);
            start += HEADER_LENGTH + length;
            if (type == TYPE_RESPONSE) {
                onResponse(code, payload, deliveries);
            } else {
                dispatchInfo(notificationCallbacks, payload, deliveries);
            }
        }
        received.reset();
        received.write(buffer, start, buffer.length - start);
    }

    private void onResponse(byte code, byte[] payload, List<Runnable> deliveries) {
        if (code == DeviceInfoRequest.COMMAND) {
            dispatchInfo(deviceInfoCallbacks, payload, deliveries);
        }
        PendingRequest pending = null;
        for (Iterator<PendingRequest> it = pendingRequests.iterator(); it.hasNext(); ) {
            PendingRequest candidate = it.next();
            if (candidate.request.getCommand() == code) {
                it.remove();
                pending = candidate;
                break;
            }
        }
        if (pending == null) {
            LogUtil.logWarn(TAG, "response " + code + " matches no request");
            return;
        }
        timeoutHandler.removeCallbacks(pending);
        if (pending.callback == null) {
            return;
        }
        Class<? extends PayloadHandler<?>> handlerClass = responseCallables.get(code);
        PendingRequest done = pending;
        deliveries.add(() -> done.callback.onComplete(done.request,
                handlerClass == null ? payload : parse(handlerClass, payload)));
    }

    /**
     * Walks the info items of a payload; items with no registered callback are skipped, and a
     * truncated last item ends the walk.
     */
    private void dispatchInfo(Map<Byte, Registration<?>> callbacks, byte[] payload,
            List<Runnable> deliveries) {
        int offset = 0;
        while (offset + 2 <= payload.length) {
            byte key = payload[offset];
            int length = payload[offset + 1] & 0xFF;
            if (offset + 2 + length > payload.length) {
                LogUtil.logWarn(TAG, "info item " + key + " truncated");
                return;
            }
            byte[] value = Arrays.copyOfRange(payload, offset + 2, offset + 2 + length);
            offset += 2 + length;
            Registration<?> registration = callbacks.get(key);
            if (registration != null) {
                deliveries.add(() -> registration.deliver(value));
            }
        }
    }

    @Nullable
    private static Object parse(Class<? extends PayloadHandler<?>> handlerClass, byte[] payload) {
        try {
            return handlerClass.getConstructor(byte[].class).newInstance((Object) payload).call();
        } catch (ReflectiveOperationException | RuntimeException e) {
            LogUtil.logError(TAG, "cannot read payload with " + handlerClass.getSimpleName() + ": " + e);
            return null;
        }
    }

    /**
     * Builds one frame in the layout described above.
     */
    @NonNull
    private static byte[] encodeFrame(byte type, byte code, @NonNull byte[] payload) {
        byte[] frame = new byte[HEADER_LENGTH + payload.length];
        frame[0] = FRAME_START;
        frame[1] = type;
        frame[2] = code;
        frame[3] = (byte) (payload.length >> 8);
        frame[4] = (byte) payload.length;
        System.arraycopy(payload, 0, frame, HEADER_LENGTH, payload.length);
        return frame;
    }
}
