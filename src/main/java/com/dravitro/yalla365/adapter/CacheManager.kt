/*
 * Keeps an in-memory map from string keys to values, each stamped with its store time and its own
 * lifetime, and serializes every read and write behind one coroutine mutex. set records the
 * current time, and get compares the elapsed time with that lifetime to return a sealed result:
 * Success, Expired carrying the stale value, or NotFound. Entries flagged as offline skip the age
 * check in get and are kept by clearExpiredCache and, by default, by clear.
 */
package com.dravitro.yalla365.adapter

import java.time.Duration
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class CacheManager<T> {
    private val cache = mutableMapOf<String, CacheEntry<T>>()
    private val mutex = Mutex()

    companion object {
        // Lifetimes are in milliseconds: 300000 for the default, 30000 for live data and 86400000
        // for offline data.
        val DEFAULT_EXPIRATION = Duration.ofMinutes(5).toMillis()
        val LIVE_DATA_EXPIRATION = Duration.ofSeconds(30).toMillis()
        val OFFLINE_DATA_EXPIRATION = Duration.ofDays(1).toMillis()
    }

    /**
     * timestamp is epoch milliseconds taken in set, while expirationTime is a duration relative to
     * it, not an absolute deadline.
     */
    data class CacheEntry<T>(
        val data: T,
        val timestamp: Long,
        val expirationTime: Long,
        val isOfflineData: Boolean = false,
        val metadata: Map<String, Any> = emptyMap()
    )

    sealed class CacheResult<T> {
        data class Success<T>(
            val data: T,
            val isOfflineData: Boolean = false,
            val metadata: Map<String, Any> = emptyMap()
        ) : CacheResult<T>()
        class NotFound<T> : CacheResult<T>()
        data class Expired<T>(val lastKnownData: T? = null) : CacheResult<T>()
    }

    suspend fun set(
        key: String,
        value: T,
        expirationTime: Long = DEFAULT_EXPIRATION,
        isOfflineData: Boolean = false,
        metadata: Map<String, Any> = emptyMap()
    ) {
        mutex.withLock {
            cache[key] = CacheEntry(
                data = value,
                timestamp = System.currentTimeMillis(),
                expirationTime = expirationTime,
                isOfflineData = isOfflineData,
                metadata = metadata
            )
        }
    }

    suspend fun get(key: String, allowExpired: Boolean = false): CacheResult<T> {
        return mutex.withLock {
            // The early return leaves through withLock, which is inline and releases the mutex on
            // the way out.
            val entry = cache[key] ?: return CacheResult.NotFound()

            when {
                entry.isOfflineData -> {
                    CacheResult.Success(
                        data = entry.data,
                        isOfflineData = true,
                        metadata = entry.metadata
                    )
                }
                // The comparison is strict, so an entry stored at 1000 with a 30000 lifetime is
                // still fresh at 31000 and expired at 31001.
                System.currentTimeMillis() - entry.timestamp > entry.expirationTime -> {
                    // With allowExpired the stale value comes back as a plain Success, so callers
                    // cannot tell it from fresh data.
                    if (allowExpired) {
                        CacheResult.Success(
                            data = entry.data,
                            isOfflineData = false,
                            metadata = entry.metadata
                        )
                    } else {
                        CacheResult.Expired(lastKnownData = entry.data)
                    }
                }
                else -> {
                    CacheResult.Success(
                        data = entry.data,
                        isOfflineData = false,
                        metadata = entry.metadata
                    )
                }
            }
        }
    }

    /**
     * Returns the removed entry, or null when the key was absent.
     */
    suspend fun invalidate(key: String): CacheEntry<T>? {
        return mutex.withLock {
            cache.remove(key)
        }
    }

    suspend fun invalidateAll(predicate: (Map.Entry<String, CacheEntry<T>>) -> Boolean): Boolean {
        return mutex.withLock {
            // Returns true only if at least one entry matched and was removed.
            cache.entries.removeIf(predicate)
        }
    }

    // Drops the entries whose lifetime has run out; offline entries never expire.
    suspend fun clearExpiredCache(): Boolean = invalidateAll {
        !it.value.isOfflineData && System.currentTimeMillis() - it.value.timestamp > it.value.expirationTime
    }

    // Returns whether anything was removed when offline data is kept, otherwise Unit.
    suspend fun clear(keepOfflineData: Boolean = true): Any {
        return mutex.withLock {
            if (keepOfflineData) {
                cache.entries.removeIf { !it.value.isOfflineData }
            } else {
                cache.clear()
            }
        }
    }
}
