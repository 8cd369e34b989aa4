/*
 * Passes a league's fetch result, together with its league type, straight to handleLeagueResponse
 * without adding logic of its own.
 */
package com.dravitro.yalla365.ui

import com.dravitro.yalla365.data.FixturesData
import com.dravitro.yalla365.di.NetworkResult
import com.dravitro.yalla365.viewmodels.MainViewModel

private fun WorldLeague.observeLeagueResult(leagueType: MainViewModel.LeagueType, result: NetworkResult<FixturesData>) {
    handleLeagueResponse(leagueType, result)
}
