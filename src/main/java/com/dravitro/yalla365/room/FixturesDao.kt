/*
 * Room DAO with a mirrored set of operations for the fixtures and arab_fixtures tables. Each table
 * can be looked up by id, inserted or replaced, updated, listed, counted, pruned by age, cleared,
 * or asked for its newest row.
 */
package com.dravitro.yalla365.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface FixturesDao {
    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM fixtures WHERE id = :id")
    suspend fun getFixtures(id: String): FixturesEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFixtures(fixtures: FixturesEntity)

    /**
     * REPLACE overwrites any existing row that has the same id instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllFixtures(fixtures: List<FixturesEntity>)

    /**
     * Update matches rows by primary key and silently skips entities whose id is not already
     * stored.
     */
    @Update
    suspend fun updateAllFixtures(fixtures: List<FixturesEntity>)

    @Query("SELECT * FROM fixtures")
    suspend fun getAllFixtures(): List<FixturesEntity>

    /**
     * Rows strictly older than the cutoff are removed; a cutoff of 1000 deletes a row stamped 999
     * but keeps one stamped 1000.
     */
    @Query("DELETE FROM fixtures WHERE timestamp < :timestamp")
    suspend fun deleteOldFixtures(timestamp: Long)

    @Query("DELETE FROM fixtures")
    suspend fun clearAllFixtures()

    @Query("SELECT COUNT(*) FROM fixtures")
    suspend fun getFixturesCount(): Int

    /**
     * Returns the row with the largest timestamp, or null when the table is empty.
     */
    @Query("SELECT * FROM fixtures ORDER BY timestamp DESC LIMIT 1")
    suspend fun getMostRecentFixture(): FixturesEntity?

    @Query("SELECT * FROM arab_fixtures WHERE id = :id")
    suspend fun getArabFixtures(id: String): ArabFixturesEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertArabFixtures(fixtures: ArabFixturesEntity)

    /**
     * REPLACE overwrites any existing row that has the same id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllArabFixtures(fixtures: List<ArabFixturesEntity>)

    /**
     * Entities with no matching id are skipped rather than inserted.
     */
    @Update
    suspend fun updateAllArabFixtures(fixtures: List<ArabFixturesEntity>)

    @Query("SELECT * FROM arab_fixtures")
    suspend fun getAllArabFixtures(): List<ArabFixturesEntity>

    /**
     * Uses a strict less-than, so a row stamped exactly at the cutoff survives.
     */
    @Query("DELETE FROM arab_fixtures WHERE timestamp < :timestamp")
    suspend fun deleteOldArabFixtures(timestamp: Long)

    @Query("DELETE FROM arab_fixtures")
    suspend fun clearAllArabFixtures()

    @Query("SELECT COUNT(*) FROM arab_fixtures")
    suspend fun getArabFixturesCount(): Int

    /**
     * Returns null on an empty table.
     */
    @Query("SELECT * FROM arab_fixtures ORDER BY timestamp DESC LIMIT 1")
    suspend fun getMostRecentArabFixture(): ArabFixturesEntity?
}
