package ota;

import android.os.Handler;
import android.os.Looper;

import model.UpgradeError;

/**
 * Follows one firmware upgrade and tells its Listener on the main thread: started, each new
 * percentage, refused or failed, done. Once ended by an error or success it reports nothing more.
 */
public class OtaProgress {

    /**
     * Upgrade events, always called on the main thread.
     */
    public interface Listener {
        void onStart();

        void onProgress(int progress);

        /**
         * error is null when the upgrade failed for another reason than the two UpgradeErrors,
         * such as no answer from the device.
         */
        void onError(UpgradeError error);

        void onSuccess();
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Listener listener;
    private boolean running;
    private boolean finished;
    private int progress = -1;

    public OtaProgress(Listener listener) {
        this.listener = listener;
    }

    public synchronized boolean isRunning() {
        return running;
    }

    public synchronized void start() {
        if (finished || running) {
            return;
        }
        running = true;
        mainHandler.post(listener::onStart);
    }

    /**
     * Ignores repeats of the last percentage; 100 ends the upgrade with onSuccess.
     */
    public synchronized void update(int percent) {
        if (!running || percent == progress) {
            return;
        }
        progress = percent;
        mainHandler.post(() -> listener.onProgress(percent));
        if (percent >= 100) {
            running = false;
            finished = true;
            mainHandler.post(listener::onSuccess);
        }
    }

    public synchronized void fail(UpgradeError error) {
        if (finished) {
            return;
        }
        running = false;
        finished = true;
        mainHandler.post(() -> listener.onError(error));
    }
}
