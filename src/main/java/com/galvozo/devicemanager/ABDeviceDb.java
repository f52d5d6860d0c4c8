/*
 * Keeps one Room database of devices keyed by address and runs each read and write as a task on a
 * single background thread. Query results come back on the main thread through Callback. Writes
 * only queue work, so work queued from one thread runs in that order. This executor is separate
 * from the one in ABBlockDb, so work on the two databases is not ordered relative to each other.
 */
package com.galvozo.devicemanager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.galvozo.devicemanager.db.BaseDevice;
import com.galvozo.devicemanager.db.BaseDeviceDao;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@Database(entities = {BaseDevice.class}, version = 1)
@RestrictTo(RestrictTo.Scope.LIBRARY)
abstract class ABDeviceDb extends RoomDatabase {
    // Set once under the class lock; volatile so the first, unlocked check never sees a half-built
    // database.
    public static volatile ABDeviceDb instance;
    // Shared by all instances. Tasks run one at a time, in the order they were submitted.
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    // Posts callbacks to the main looper, so onComplete never runs on the executor thread.
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ABDeviceDb() {}

    /** Receives the result of an asynchronous query on the main thread. */
    public interface Callback<T> {
        void onComplete(@Nullable T result);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public static ABDeviceDb getInstance(Context context) {
        if (instance == null) {
            synchronized (ABDeviceDb.class) {
                if (instance == null) {
                    // A version change with no migration drops and recreates base_device, deleting
                    // stored devices. The application context keeps no Activity alive.
                    instance = Room.databaseBuilder(context.getApplicationContext(), ABDeviceDb.class, "ab_device_database.db")
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract BaseDeviceDao getBaseDeviceDao();

    // This is the only read here. The lookup runs on the executor, and the callback is posted to
    // the main thread only after it finishes.
    public void getBaseDeviceAsync(@NonNull String address, @NonNull Callback<BaseDevice> callback) {
        executor.execute(() -> {
            BaseDevice result = getBaseDeviceDao().getBaseDevice(address);
            mainHandler.post(() -> callback.onComplete(result));
        });
    }

    public void insertBaseDevice(@NonNull BaseDevice device) {
        // Queued, and returns at once; nothing reports when the write finishes or whether it
        // failed.
        executor.execute(() -> getBaseDeviceDao().insertBaseDevice(device));
    }

    public void updateBaseDevice(@NonNull BaseDevice device) {
        executor.execute(() -> getBaseDeviceDao().updateBaseDevice(device));
    }

    public void deleteBaseDevice(@NonNull BaseDevice device) {
        executor.execute(() -> getBaseDeviceDao().deleteBaseDevice(device));
    }

    public void deleteBaseDeviceByAddress(@NonNull String address) {
        executor.execute(() -> getBaseDeviceDao().deleteBaseDevice(address));
    }
}
