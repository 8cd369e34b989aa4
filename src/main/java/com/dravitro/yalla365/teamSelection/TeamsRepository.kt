/*
 * Resolves team records by id through three tiers: an in-memory map, a Gson-serialized list stored
 * in SharedPreferences with a save timestamp, and one API request per team. getTeamsByIds tries
 * the tiers in that order, and results from a tier fill the map so later calls stop earlier. Teams
 * that cannot be fetched are built from the local TeamsData name table. Search results go into the
 * in-memory map only, so later id lookups can return them.
 */
package com.dravitro.yalla365.teamSelection

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dravitro.yalla365.retrofit.MatchApiService

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean

class TeamsRepository(
    private val context: Context,
    private val apiService: MatchApiService
) {
    private val gson = Gson()
    private val prefs: SharedPreferences by lazy {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }
    private val inMemoryCache = mutableMapOf<Int, TeamItem>()
    companion object {
        private const val PREFS_NAME = "TeamsCache"
        private const val TEAMS_CACHE_KEY = "teams_cache"
        private const val CACHE_TIMESTAMP_KEY = "teams_cache_timestamp"
        // 100 h × 60 × 60 × 1000 = 360,000,000 ms, which still fits in an Int.
        private const val CACHE_VALIDITY_DURATION = 100 * 60 * 60 * 1000
    }

    suspend fun getAllTeams(): List<TeamItem> {
        return getTeamsByIds(TeamsData.allTeams.keys.toList())
    }

    suspend fun getTeamsByIds(teamIds: List<Int>): List<TeamItem> {
        // Returns early only when every requested id is already in memory; an empty id list
        // matches here and returns an empty list.
        val existingTeams = teamIds.mapNotNull { inMemoryCache[it] }
        if (existingTeams.size == teamIds.size) {
            return existingTeams
        }

        val cachedTeams = getCachedTeams()
        // Ids absent from the stored list are simply omitted from the result; no request is made
        // for them while the stored list is fresh.
        if (cachedTeams.isNotEmpty() && !isCacheExpired()) {
            cachedTeams.forEach { team ->
                inMemoryCache[team.id] = team
            }
            return teamIds.mapNotNull { inMemoryCache[it] }
        }

        return try {
            coroutineScope {
                val usedFallback = AtomicBoolean(false)
                // All requests run concurrently and are awaited in input order, so the result
                // order follows teamIds, minus ids that resolve to null.
                val teams = teamIds.map { id ->
                    async {
                        try {
                            fetchTeamFromApi(id)
                        } catch (e: Exception) {
                            // Only IOException blocks the save below; other failures, such as an
                            // unsuccessful response, still fall back but let the batch be saved.
                            if (e is IOException) usedFallback.set(true)
                            createFallbackTeam(id)
                        }
                    }
                }.map { it.await() }.filterNotNull()

                // Unless a request failed on the network, this replaces the whole persisted list
                // with this batch and restarts the expiry clock.
                if (!usedFallback.get()) {
                    saveTeamsToCache(teams)
                    teams.forEach { team ->
                        inMemoryCache[team.id] = team
                    }
                }
                teams
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other failure degrades to memory entries, then name-only placeholders.
            teamIds.mapNotNull {
                inMemoryCache[it] ?: createFallbackTeam(it)
            }
        }
    }

    private suspend fun fetchTeamFromApi(teamId: Int): TeamItem? {
        val response = apiService.getTeams(id = teamId)

        if (!response.isSuccessful) {
            throw Exception("Failed to fetch team $teamId: ${response.code()}")
        }

        // An empty or missing body yields null, which filterNotNull drops from the batch.
        val teamData = response.body()?.response?.firstOrNull() ?: return null
        return TeamItem(
            id = teamData.team.id,
            name = teamData.team.name,
            league = teamData.team.country,
            logoUrl = teamData.team.logo ?: "", // Use actual API logo
            isSelected = false
        )
    }

    // Helper to create fallback team data
    private fun createFallbackTeam(teamId: Int): TeamItem? {
        // Ids missing from TeamsData.allTeams give null and are dropped by callers.
        val teamName = TeamsData.allTeams[teamId] ?: return null
        return TeamItem(
            id = teamId,
            name = teamName,
            league = "",
            logoUrl = "", // Empty for placeholder
            isSelected = false
        )
    }

    private fun getCachedTeams(): List<TeamItem> {
        val json = prefs.getString(TEAMS_CACHE_KEY, null) ?: return emptyList()
        val type = object : TypeToken<List<TeamItem>>() {}.type
        return try {
            // Unparseable JSON returns an empty list, which makes getTeamsByIds fall through to
            // the API.
            gson.fromJson<List<TeamItem>>(json, type)
        } catch (e: Exception) {
            emptyList()
        }
    }

    private fun isCacheExpired(): Boolean {
        // With no stored timestamp, the default 0 makes the cache count as expired.
        val cacheTime = prefs.getLong(CACHE_TIMESTAMP_KEY, 0)
        val currentTime = System.currentTimeMillis()
        return (currentTime - cacheTime) > CACHE_VALIDITY_DURATION
    }

    private fun saveTeamsToCache(teams: List<TeamItem>) {
        val json = gson.toJson(teams)
        // Both keys go in one edit, and apply() writes them to disk asynchronously.
        prefs.edit().apply {
            putString(TEAMS_CACHE_KEY, json)
            putLong(CACHE_TIMESTAMP_KEY, System.currentTimeMillis())
            apply()
        }
    }

    fun clearCache() {
        // Clears every key in this preferences file, then the memory map.
        prefs.edit().clear().apply()
        inMemoryCache.clear()
    }
    suspend fun searchTeams(query: String): List<TeamItem> {
        try {
            val response = apiService.getTeams(search = query)

            if (!response.isSuccessful) {
                throw Exception("Failed to search teams: ${response.code()}")
            }

            return response.body()?.response?.map { teamData ->
                val teamItem = TeamItem(
                    id = teamData.team.id,
                    name = teamData.team.name,
                    league = teamData.team.country,
                    logoUrl = teamData.team.logo ?: "",
                    isSelected = false
                )
                // Cache search results in memory
                inMemoryCache[teamItem.id] = teamItem
                teamItem
            } ?: emptyList()
        } catch (e: Exception) {
            // Every failure, including a non-success response, is rethrown as a plain Exception
            // carrying the original message.
            throw Exception("Failed to search teams: ${e.message}")
        }
    }

}
