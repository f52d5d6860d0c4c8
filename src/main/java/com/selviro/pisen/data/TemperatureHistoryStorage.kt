/*
 * Keeps a rolling seven-day log of non-zero temperature readings as one JSON array in shared
 * preferences. Every read or write loads the whole array and drops entries older than seven days
 * before now or with a zero temperature. It then writes the pruned list back sorted by timestamp,
 * so reading also rewrites storage. Day queries group records by local midnight, taken from the
 * default Calendar.
 */
package com.selviro.pisen.data

import android.content.Context
import org.json.JSONArray
import org.json.JSONObject
import java.util.Calendar
import java.util.concurrent.TimeUnit

object TemperatureHistoryStorage {
    private const val PREF_NAME = "temperature_history_pref"
    private const val KEY_RECORDS = "records"

    /**
     * The cutoff is measured from the current clock each time filtering runs, not from the newest
     * stored record.
     */
    private val RETENTION_MILLIS = TimeUnit.DAYS.toMillis(7)
    private val DAY_MILLIS = TimeUnit.DAYS.toMillis(1)

    /**
     * Zero readings are dropped here. A timestamp more than seven days old is appended and then
     * removed straight away by the retention filter.
     */
    fun addRecord(context: Context, temperature: Int, timestamp: Long = System.currentTimeMillis()) {
        if (temperature == 0) {
            return
        }
        val records = loadRecords(context).toMutableList()
        records.add(TemperatureRecord(timestamp, temperature))
        val filtered = filterWithinRetention(records)
        saveRecords(context, filtered)
    }

    /**
     * Besides returning the pruned list, this saves it, so stale entries are removed from
     * preferences as a side effect of any read.
     */
    fun getRecords(context: Context): List<TemperatureRecord> {
        val filtered = filterWithinRetention(loadRecords(context))
        saveRecords(context, filtered)
        return filtered
    }

    fun getAvailableDayStarts(context: Context): List<Long> {
        val records = getRecords(context)
        // For example, readings at 08:00 and 20:00 on the same day both map to that day's midnight
        // and yield one entry.
        return records.map { normalizeToDayStart(it.timestamp) }.distinct().sorted()
    }

    fun getRecordsForDay(context: Context, dayStart: Long): List<TemperatureRecord> {
        // The window is half-open, so a record exactly at dayStart plus 24 hours falls into the
        // next window.
        val dayEnd = dayStart + DAY_MILLIS
        return getRecords(context).filter { it.timestamp in dayStart until dayEnd }.sortedBy { it.timestamp }
    }

    /**
     * Uses the device's default time zone, so the same timestamp can give different day starts on
     * devices set to different zones.
     */
    fun normalizeToDayStart(timestamp: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }

    private fun filterWithinRetention(records: List<TemperatureRecord>): List<TemperatureRecord> {
        // A record exactly at the cutoff is kept, because the comparison is inclusive.
        val cutoff = System.currentTimeMillis() - RETENTION_MILLIS
        // 过滤掉温度为0度或cutoff之前的数据
        return records.filter { it.timestamp >= cutoff && it.temperature != 0 }
    }

    private fun loadRecords(context: Context): List<TemperatureRecord> {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        // A missing key means nothing was saved yet and yields an empty list.
        val json = prefs.getString(KEY_RECORDS, null) ?: return emptyList()
        // Any parse failure discards the whole stored list rather than returning the entries read
        // before the error.
        return runCatching {
            val array = JSONArray(json)
            buildList {
                for (i in 0 until array.length()) {
                    val item = array.optJSONObject(i)?.let { obj ->
                        val timestamp = obj.optLong("timestamp", -1L)
                        // Int.MIN_VALUE marks a missing or unreadable temperature, and such
                        // entries are skipped together with non-positive timestamps.
                        val temperature = obj.optInt("temperature", Int.MIN_VALUE)
                        if (timestamp > 0 && temperature != Int.MIN_VALUE && temperature != 0) {
                            TemperatureRecord(timestamp, temperature)
                        } else null
                    }
                    if (item != null) {
                        add(item)
                    }
                }
            }
        }.getOrDefault(emptyList())
    }

    private fun saveRecords(context: Context, records: List<TemperatureRecord>) {
        val array = JSONArray()
        // Sorting before writing keeps the stored array in time order.
        records.sortedBy { it.timestamp }.forEach { record ->
            array.put(
                JSONObject()
                    .put("timestamp", record.timestamp)
                    .put("temperature", record.temperature)
            )
        }
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background.
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .edit()
            .putString(KEY_RECORDS, array.toString())
            .apply()
    }
}
