/*
 * Stores the user's league selection as a JSON list of league names in private shared preferences,
 * and turns it back into league objects by matching against the current full list.
 */
package com.dravitro.yalla365.util

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dravitro.yalla365.viewmodels.MainViewModel

class LeaguePreferencesManager(context: Context) {
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("LeagueFilterPrefs", Context.MODE_PRIVATE)
    private val gson = Gson()

    fun getSelectedLeagues(allLeagues: List<MainViewModel.LeagueType>): Set<MainViewModel.LeagueType> {
        val leaguesJson = sharedPreferences.getString("SELECTED_LEAGUES", null)
        return if (leaguesJson != null) {
            val leagueNames: List<String> = gson.fromJson(leaguesJson, object : TypeToken<List<String>>() {}.type)
            // Saved names with no matching league are dropped. A saved empty list yields an empty
            // set, unlike a missing key, which selects all.
            allLeagues.filter { it.name in leagueNames }.toSet()
        } else {
            // Default: all leagues selected
            allLeagues.toSet()
        }
    }

    fun saveSelectedLeagues(selectedLeagues: Set<MainViewModel.LeagueType>) {
        val leagueNames = selectedLeagues.map { it.name }
        val editor = sharedPreferences.edit()
        editor.putString("SELECTED_LEAGUES", gson.toJson(leagueNames))
        // apply writes to disk in the background, but reads made right after already see the new
        // value.
        editor.apply()
    }
}
