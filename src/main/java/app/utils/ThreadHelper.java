/*
 * Provides one shared background thread and the main thread as Handlers for posting, delaying and
 * cancelling Runnables. The instance is built lazily on the first getInstance call through the
 * holder class. The constructor starts a HandlerThread that is never quit, and each further
 * instance starts another one. Work tasks run one at a time on that thread.
 */
package app.utils;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/**
 * 线程处理工具类
 */
public class ThreadHelper {
    public final Handler workHandler;
    public final Handler mainHandler;

    public static class InstanceHolder {
        public static final ThreadHelper INSTANCE = new ThreadHelper();

        public static ThreadHelper getInstance() {
            return INSTANCE;
        }
    }

    public static ThreadHelper getInstance() {
        return InstanceHolder.getInstance();
    }

    public ThreadHelper() {
        HandlerThread handlerThread = new HandlerThread("handlerThread");
        handlerThread.start();
        workHandler = new Handler(handlerThread.getLooper());
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public void clearWorkTasks() {
        // A null token removes every pending callback and message on this handler, not only those
        // posted through this class.
        workHandler.removeCallbacksAndMessages(null);
    }

    public void clearMainTasks() {
        mainHandler.removeCallbacksAndMessages(null);
    }

    public void removeWorkTask(Runnable runnable) {
        // Only pending posts of this same Runnable instance are removed. A task that is already
        // running is not stopped.
        workHandler.removeCallbacks(runnable);
    }

    public void removeMainTask(Runnable runnable) {
        mainHandler.removeCallbacks(runnable);
    }

    public void postWorkDelayed(Runnable runnable, long delayTimeMills) {
        workHandler.postDelayed(runnable, delayTimeMills);
    }

    public void postMainDelayed(Runnable runnable, long delayTimeMills) {
        mainHandler.postDelayed(runnable, delayTimeMills);
    }

    public void postWork(Runnable runnable) {
        workHandler.post(runnable);
    }

    public void postMain(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
