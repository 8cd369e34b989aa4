/*
 * Holds one row of the fixtures table, storing FixturesData as JSON text plus the timestamp used
 * for pruning.
 */
package com.dravitro.yalla365.room

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.dravitro.yalla365.data.FixturesData

@Entity(tableName = "fixtures")
data class FixturesEntity(
    @PrimaryKey val id: String,
    @TypeConverters(Converters::class)
    val fixturesData: FixturesData,
    val timestamp: Long
)
