package com.dravitro.yalla365.adapter

import android.content.Context
import android.content.SharedPreferences

private const val PREFS_NAME = "FavoriteCups"
private const val FAVORITE_IDS_KEY = "favoriteIds"

private const val TEAMS_PREFS_NAME = "FavoriteTeams"

object FavoriteManager {

    fun getFavoriteLeagueIds(context: Context): Set<String> {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        return prefs.getStringSet(FAVORITE_IDS_KEY, emptySet()) ?: emptySet()
    }

    fun getFavoriteTeamIds(context: Context): Set<Int> {
        val prefs = context.getSharedPreferences(TEAMS_PREFS_NAME, Context.MODE_PRIVATE)
        // Team IDs are the keys of a separate prefs file whose value is true (an unticked team is
        // stored as false); any key that is not a whole number is dropped.
        return prefs.all.filterValues { it == true }.keys.mapNotNull { it.toIntOrNull() }.toSet()
    }

    fun isLeagueFavorite(context: Context, leagueId: Int): Boolean {
        return getFavoriteLeagueIds(context).contains(leagueId.toString())
    }

    fun saveFavoriteLeague(context: Context, leagueId: Int, isFavorite: Boolean) {
        val prefs: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        // The set from getStringSet must not be modified in place, so edits go to a copy and a new
        // set is written back.
        val currentFavorites = getFavoriteLeagueIds(context).toMutableSet()

        if (isFavorite) {
            currentFavorites.add(leagueId.toString())
        } else {
            currentFavorites.remove(leagueId.toString())
        }

        // apply() writes in the background; an immediate re-read returns the in-memory value.
        prefs.edit().putStringSet(FAVORITE_IDS_KEY, currentFavorites).apply()
    }
}
