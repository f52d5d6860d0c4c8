/*
 * Keeps one Room database of block records keyed by address. Each read and write runs as a task on
 * a single background thread, and query results come back on the main thread through Callback.
 * getInstance opens the database once. Write methods only queue work, so a later async read sees
 * the writes queued before it.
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

import com.galvozo.devicemanager.db.BlockRecord;
import com.galvozo.devicemanager.db.BlockRecordDao;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@Database(entities = {BlockRecord.class}, version = 1)
@RestrictTo(RestrictTo.Scope.LIBRARY)
abstract class ABBlockDb extends RoomDatabase {
    // Written once, under the class lock in getInstance; volatile so the unlocked first check sees
    // a fully built database.
    public static volatile ABBlockDb instance;
    // Shared by all instances. Tasks run one at a time, in the order they were submitted.
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    // Bound to the main looper, so Callback.onComplete always runs on the main thread.
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ABBlockDb() {}

    /** Receives the result of an asynchronous query on the main thread. */
    public interface Callback<T> {
        void onComplete(@Nullable T result);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public static ABBlockDb getInstance(Context context) {
        if (instance == null) {
            synchronized (ABBlockDb.class) {
                if (instance == null) {
                    // The application context keeps no Activity alive. A version change with no
                    // migration drops and recreates the table, losing stored records.
                    instance = Room.databaseBuilder(context.getApplicationContext(), ABBlockDb.class, "ab_block_database.db")
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract BlockRecordDao getBlockRecordDao();

    // Runs on the caller's thread. The builder does not allow main-thread queries, so Room rejects
    // this call when it is made there.
    public BlockRecord getBlockRecord(@NonNull String address) {
        return getBlockRecordDao().getBlockRecord(address);
    }

    public void getBlockRecordAsync(@NonNull String address, @NonNull Callback<BlockRecord> callback) {
        executor.execute(() -> {
            BlockRecord result = getBlockRecordDao().getBlockRecord(address);
            // The lookup finishes on the executor thread before the post, so the callback gets a
            // value that is already loaded.
            mainHandler.post(() -> callback.onComplete(result));
        });
    }

    public void insertBlockRecord(@NonNull String address, long blockTime) {
        // Queued, and returns at once; no callback reports when the write completes or whether it
        // failed.
        executor.execute(() -> getBlockRecordDao().insertBlockRecord(new BlockRecord(address, blockTime)));
    }

    public void updateBlockRecord(@NonNull BlockRecord record) {
        executor.execute(() -> getBlockRecordDao().updateBlockRecord(record));
    }

    public void deleteBlockRecord(@NonNull BlockRecord record) {
        executor.execute(() -> getBlockRecordDao().deleteBlockRecord(record));
    }

    public void deleteBlockRecordByAddress(@NonNull String address) {
        executor.execute(() -> getBlockRecordDao().deleteBlockRecord(address));
    }

    public void updateBlockTime(@NonNull String address, long blockTime) {
        executor.execute(() -> getBlockRecordDao().updateBlockTime(address, blockTime));
    }
}
