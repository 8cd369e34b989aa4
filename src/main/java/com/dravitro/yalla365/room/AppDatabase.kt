/*
 * Defines the Room database that holds the fixtures and arab_fixtures tables, both reached through
 * one DAO. getDatabase lazily builds one shared instance from the application context. A schema
 * version change with no migration drops and recreates the tables, so cached rows are lost.
 */
package com.dravitro.yalla365.room

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

@Database(
    entities = [FixturesEntity::class, ArabFixturesEntity::class],
    version = 2,
    exportSchema = false
)
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun fixturesDao(): FixturesDao

    companion object {
        /**
         * Volatile makes a write from one thread visible to threads that read outside the lock.
         */
        @Volatile
        private var INSTANCE: AppDatabase? = null

        fun getDatabase(context: Context): AppDatabase {
            return INSTANCE ?: synchronized(this) {
                // A second check inside the lock stops a thread that was waiting on it from
                // building a duplicate database.
                INSTANCE?.let { return it }
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    "app_database"
                )
                    .fallbackToDestructiveMigration()
                    .build()

                INSTANCE = instance
                instance
            }
        }
    }
}
