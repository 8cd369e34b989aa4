/*
 * Serves fixture lookups from a remote source, backed by a Room table. getWorldFixtures runs on
 * the IO dispatcher and first runs a throttled cache purge. Live requests and requests for today's
 * date go straight to fetchFromApi. Other dates are read from the table under a key built from the
 * query, and on a miss they are fetched and stored. fetchFromApi turns HTTP outcomes and
 * exceptions into NetworkResult values instead of throwing. The last purge time lives only in
 * memory, so each new Repository purges on its first call.
 */
package com.dravitro.yalla365.di

import android.util.Log
import com.dravitro.yalla365.data.FixturesData
import com.dravitro.yalla365.room.AppDatabase
import com.dravitro.yalla365.room.FixturesDao
import com.dravitro.yalla365.room.FixturesEntity
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class Repository(
    val remoteDataSource: RemoteDataSource,
    private val appDatabase: AppDatabase
) {
    val remote = remoteDataSource

    val fixturesDao: FixturesDao = appDatabase.fixturesDao()

    /**
     * Starting at zero makes the first cleanCacheIfNeeded call purge, because any current epoch
     * time exceeds the validity period.
     */
    private var lastCacheCleanTime: Long = 0
    /**
     * Runs cleanOldCache at most once per CACHE_VALIDITY_PERIOD. For example, after a purge at
     * time T, calls are skipped until more than 36,000,000 ms have passed.
     */
    private suspend fun cleanCacheIfNeeded() {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastCacheCleanTime > CACHE_VALIDITY_PERIOD) {
            cleanOldCache()
            lastCacheCleanTime = currentTime
        }
    }

    /**
     * A 2xx response with a body becomes Success, while a null body or a non-2xx code becomes
     * Failure. Exceptions are caught, so callers only ever receive a NetworkResult.
     */
    private suspend fun fetchFromApi(
        query: Map<String, String>,
        isArab: Boolean
    ): NetworkResult<Any> {
        return try {
            val response = remoteDataSource.getFixtures(query)
            if (response.isSuccessful) {
                response.body()?.let {
                    NetworkResult.Success<Any>(it)
                } ?: NetworkResult.Failure<Any>("Empty response body").also {
                    Log.e("Repository", "Empty response body received")
                }
            } else {
                Log.e("Repository", "API call failed with code: ${response.code()}")
                NetworkResult.Failure("API call failed: ${response.code()} ${response.message()}")
            }
        } catch (e: IllegalStateException) {
            // JSON parsing errors
            val errorMessage = when {
                // Parser errors are told apart only by their message text, so wording that matches
                // neither phrase falls to the generic branch.
                e.message?.contains("Expected BEGIN_OBJECT") == true -> {
                    Log.e("Repository", "Invalid JSON format received", e)
                    "Server returned invalid data format"
                }

                e.message?.contains("malformed JSON") == true -> {
                    Log.e("Repository", "Malformed JSON received", e)
                    "Server returned malformed data"
                }

                else -> {
                    Log.e("Repository", "Data processing error", e)
                    "Data processing error: ${e.message}"
                }
            }
            NetworkResult.Failure(errorMessage)
        } catch (e: Exception) {
            Log.e("Repository", "Network or unknown error", e)
            // Any other exception, such as an I/O failure, is reported with its message under a
            // network-error label.
            NetworkResult.Failure("Network error: ${e.message}")
        }
    }

    private fun isToday(query: Map<String, String>): Boolean {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val today = LocalDate.now().format(formatter)
        return query["date"] == today
    }

    /**
     * Returns null instead of throwing for text outside ISO yyyy-MM-dd form, and getWorldFixtures
     * turns that null into an invalid-date Failure.
     */
    private fun parseDate(dateString: String): LocalDate? {
        return try {
            LocalDate.parse(dateString)
        } catch (e: Exception) {
            null
        }
    }

    suspend fun getWorldFixtures(
        query: Map<String, String>,
        isLive: Boolean = false
    ): NetworkResult<Any> {
        return withContext(Dispatchers.IO) {
            try {
                cleanCacheIfNeeded()

                if (isLive) {
                    Log.d("Repository", "Fetching live matches from API")
                    // Live results skip the date check and are never read from or written to the
                    // table.
                    val result = fetchFromApi(query, isArab = false)
                    when (result) {
                        is NetworkResult.Success -> {
                            // The safe cast leaves the count null when the data is not
                            // FixturesData, so logging cannot throw.
                            val count = (result.data as? FixturesData)?.response?.size
                            Log.d("Repository", "Live matches API response: $count matches")
                        }

                        is NetworkResult.Failure -> {
                            Log.e("Repository", "Live matches API error: ${result.message}")
                        }

                        else -> {
                            Log.e("Repository", "Unknown result type")
                        }
                    }
                    return@withContext result
                }

                val dateStr = query["date"]
                // A missing or unparsable date returns here, before any network call.
                val date = dateStr?.let { parseDate(it) }
                    ?: return@withContext NetworkResult.Failure("Invalid date parameter")

                // Today's date skips both the cache read and the cache write, so every such call
                // reaches the API.
                if (date == LocalDate.now()) {
                    return@withContext fetchFromApi(query, isArab = false)
                }

                // Past and future dates are served from the cache keyed by the query
                val dateKey = query.toString()
                // The key is the query map's toString, so it depends on iteration order: the same
                // entries in another order give a different key and miss the cache.
                val cachedData = fixturesDao.getFixtures(dateKey)
                if (cachedData != null) {
                    return@withContext NetworkResult.Success(cachedData.fixturesData)
                }

                val apiResult = fetchFromApi(query, isArab = false)
                if (apiResult is NetworkResult.Success) {
                    // If the data is not FixturesData, this cast throws, and the outer catch turns
                    // that into a Failure.
                    val fixturesData = apiResult.data as FixturesData
                    fixturesDao.insertFixtures(
                        FixturesEntity(
                            id = dateKey,
                            fixturesData = fixturesData,
                            timestamp = System.currentTimeMillis()
                        )
                    )
                }
                // Failures are returned without being stored, so a later call for the same query
                // tries the API again.
                apiResult

            } catch (e: Exception) {
                Log.e("Repository", "Error in getWorldFixtures: ${e.message}", e)
                NetworkResult.Failure("Error processing fixtures: ${e.message}")
            }
        }
    }

    suspend fun cleanOldCache() {
        withContext(Dispatchers.IO) {
            // Passes a cutoff of 86,400,000 ms before now to both delete queries.
            val oneDayAgo = System.currentTimeMillis() - (24 * 60 * 60 * 1000)
            fixturesDao.deleteOldFixtures(oneDayAgo)
            fixturesDao.deleteOldArabFixtures(oneDayAgo)
        }
    }

    suspend fun getAllFixtures(): List<FixturesEntity> {
        return withContext(Dispatchers.IO) {
            fixturesDao.getAllFixtures()
        }
    }

    companion object {
        /**
         * This is ten hours in milliseconds. It sets only how often purges run, not how old a
         * stored entry may be.
         */
        private const val CACHE_VALIDITY_PERIOD = 10 * 60 * 60 * 1000L
    }
}
