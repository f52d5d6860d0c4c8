package com.galvozo.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts work to the main thread.
 */
public final class ThreadUtils {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ThreadUtils() {
    }

    /**
     * Queues the runnable on the main looper. It always runs later, also when the caller is on the
     * main thread already.
     */
    public static void postOnMainThread(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
