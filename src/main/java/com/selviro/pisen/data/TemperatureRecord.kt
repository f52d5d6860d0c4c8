/*
 * Pairs one temperature reading with the millisecond timestamp it was recorded at.
 */
package com.selviro.pisen.data

data class TemperatureRecord(
    val timestamp: Long,
    val temperature: Int,
)
