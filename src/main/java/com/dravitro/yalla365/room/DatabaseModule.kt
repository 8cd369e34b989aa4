/*
 * Tells Hilt how to build the app's Room database and its fixtures DAO for injection.
 */
package com.dravitro.yalla365.room

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    @Provides
    @Singleton
    fun provideAppDatabase(@ApplicationContext context: Context): AppDatabase {
        return AppDatabase.getDatabase(context)
    }

    /**
     * Unscoped, so every injection calls fixturesDao() again on that single database.
     */
    @Provides
    fun provideFixturesDao(database: AppDatabase): FixturesDao {
        return database.fixturesDao()
    }
}
