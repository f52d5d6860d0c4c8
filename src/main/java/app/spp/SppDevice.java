package app.spp;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.galvozo.devicemanager.models.ABDevice;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.UUID;

import app.utils.LogUtil;

/**
 * Serial-port (SPP) link to a classic Bluetooth device over an RFCOMM socket. connect opens the
 * socket on a background thread; once open, a reader thread passes every chunk read to the data
 * delegate until the socket closes. The connection state callback hears, on the main thread,
 * onConnected when the socket is open and onDisconnected when a connect attempt fails or an open
 * link drops, since its listeners update screens; release closes the link without a callback.
 */
public class SppDevice implements ABDevice {

    public static final String TAG = "SppDevice";

    /**
     * The Serial Port Profile service UUID.
     */
    public static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    private static final int STATE_DISCONNECTED = 0;
    private static final int STATE_CONNECTING = 1;
    private static final int STATE_CONNECTED = 2;

    private final BluetoothDevice device;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile ConnectionStateCallback connectionStateCallback;
    private volatile DataDelegate dataDelegate;
    private int state = STATE_DISCONNECTED;
    /**
     * The socket of the current attempt or link; a thread whose socket is no longer this one has
     * been released and reports nothing.
     */
    private BluetoothSocket socket;
    private OutputStream outputStream;

    public SppDevice(@NonNull BluetoothDevice device) {
        this.device = device;
    }

    public String getAddress() {
        return device.getAddress();
    }

    public synchronized boolean isConnected() {
        return state == STATE_CONNECTED;
    }

    public synchronized boolean isConnecting() {
        return state == STATE_CONNECTING;
    }

    public void setConnectionStateCallback(ConnectionStateCallback connectionStateCallback) {
        this.connectionStateCallback = connectionStateCallback;
    }

    public void setDataDelegate(DataDelegate dataDelegate) {
        this.dataDelegate = dataDelegate;
    }

    /**
     * Does nothing while connecting or connected.
     */
    public void connect() {
        final BluetoothSocket attempt;
        synchronized (this) {
            if (state != STATE_DISCONNECTED) {
                return;
            }
            attempt = createSocket();
            if (attempt == null) {
                notifyDisconnected();
                return;
            }
            socket = attempt;
            state = STATE_CONNECTING;
        }
        new Thread(() -> open(attempt), TAG + "-connect").start();
    }

    /**
     * Closes the socket; the link goes back to disconnected without a callback, and connect may
     * be called again.
     */
    public void release() {
        BluetoothSocket closing;
        synchronized (this) {
            closing = socket;
            socket = null;
            outputStream = null;
            state = STATE_DISCONNECTED;
        }
        close(closing);
    }

    /**
     * Writes on the calling thread; false when the link is not connected or the write fails.
     */
    @Override
    public boolean send(byte[] data) {
        OutputStream out;
        synchronized (this) {
            out = state == STATE_CONNECTED ? outputStream : null;
        }
        if (out == null) {
            return false;
        }
        try {
            out.write(data);
            out.flush();
        } catch (IOException e) {
            LogUtil.logError(TAG, "write failed: " + e.getMessage());
            return false;
        }
        DataDelegate delegate = dataDelegate;
        if (delegate != null) {
            delegate.onWriteData(data);
        }
        return true;
    }

    @SuppressLint("MissingPermission")
    private BluetoothSocket createSocket() {
        try {
            return device.createRfcommSocketToServiceRecord(SPP_UUID);
        } catch (IOException e) {
            LogUtil.logError(TAG, "cannot create socket: " + e.getMessage());
            return null;
        }
    }

    @SuppressLint("MissingPermission")
    private void open(BluetoothSocket attempt) {
        InputStream in;
        try {
            attempt.connect();
            in = attempt.getInputStream();
            OutputStream out = attempt.getOutputStream();
            synchronized (this) {
                if (socket != attempt) {
                    close(attempt);
                    return;
                }
                outputStream = out;
                state = STATE_CONNECTED;
            }
        } catch (IOException e) {
            LogUtil.logError(TAG, "connect " + getAddress() + " failed: " + e.getMessage());
            if (endLink(attempt)) {
                notifyDisconnected();
            }
            return;
        }
        LogUtil.logInfo(TAG, "connected " + getAddress());
        ConnectionStateCallback callback = connectionStateCallback;
        if (callback != null) {
            mainHandler.post(() -> callback.onConnected(device));
        }
        new Thread(() -> read(attempt, in), TAG + "-read").start();
    }

    private void read(BluetoothSocket link, InputStream in) {
        byte[] buffer = new byte[1024];
        try {
            int count;
            while ((count = in.read(buffer)) != -1) {
                DataDelegate delegate = dataDelegate;
                if (delegate != null && count > 0) {
                    delegate.onReceiveData(Arrays.copyOf(buffer, count));
                }
            }
        } catch (IOException e) {
            LogUtil.logInfo(TAG, "read ended: " + e.getMessage());
        }
        if (endLink(link)) {
            LogUtil.logInfo(TAG, "disconnected " + getAddress());
            notifyDisconnected();
        }
    }

    /**
     * Closes the link if it is still the current one; false when release came first.
     */
    private boolean endLink(BluetoothSocket link) {
        synchronized (this) {
            if (socket != link) {
                return false;
            }
            socket = null;
            outputStream = null;
            state = STATE_DISCONNECTED;
        }
        close(link);
        return true;
    }

    private void notifyDisconnected() {
        ConnectionStateCallback callback = connectionStateCallback;
        if (callback != null) {
            mainHandler.post(callback::onDisconnected);
        }
    }

    private static void close(BluetoothSocket closing) {
        if (closing == null) {
            return;
        }
        try {
            closing.close();
        } catch (IOException e) {
            LogUtil.logWarn(TAG, "close failed: " + e.getMessage());
        }
    }
}
