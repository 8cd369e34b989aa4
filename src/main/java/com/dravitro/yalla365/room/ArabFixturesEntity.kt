/*
 * Holds one row of arab_fixtures, storing FixturesData as JSON text plus the timestamp the DAO
 * prunes and sorts by.
 */
package com.dravitro.yalla365.room

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.dravitro.yalla365.data.FixturesData

@Entity(tableName = "arab_fixtures")
data class ArabFixturesEntity(
    @PrimaryKey
    val id: String,
    @TypeConverters(Converters::class)
    val fixturesData: FixturesData,
    val timestamp: Long
)
