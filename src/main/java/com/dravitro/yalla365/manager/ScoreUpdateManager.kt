/*
 * Polls the match API every 30 seconds for all registered fixtures and pushes each returned
 * fixture into that fixture's LiveData. registerMatch gives out one shared LiveData per fixture id
 * and starts the main-thread Handler loop. Each tick launches a coroutine on the IO dispatcher
 * that fetches every registered id in one request and cancels the previous request first. Polling
 * stops when the map becomes empty through unregisterMatch, through fetchUpdates or through
 * cleanup.
 */
package com.dravitro.yalla365.manager

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dravitro.yalla365.data.Response
import com.dravitro.yalla365.retrofit.MatchApiService
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ScoreUpdateManager(private val apiService: MatchApiService) {
    private var isPolling = false
    private val handler = Handler(Looper.getMainLooper())
    private val updateInterval = 30000L // 30 seconds
    private val activeMatches = ConcurrentHashMap<Int, MutableLiveData<Response>>()
    private var pollingJob: Job? = null

    private val coroutineScope = CoroutineScope(
        Dispatchers.IO + CoroutineExceptionHandler { _, throwable ->
            Log.e(TAG, "Error in coroutine", throwable)
        }
    )

    companion object {
        private const val TAG = "ScoreUpdateManager"
    }

    private val updateRunnable = object : Runnable {
        override fun run() {
            if (isPolling) {
                fetchUpdates()
                // The runnable reschedules itself only while isPolling is true, and stopPolling
                // also removes any pending post.
                handler.postDelayed(this, updateInterval)
            }
        }
    }

    fun registerMatch(fixtureId: Int): LiveData<Response> {
        return activeMatches.getOrPut(fixtureId) {
            MutableLiveData<Response>().also {
                // The default lambda runs before the new entry is stored, so the map is empty only
                // on the first registration, which starts polling. An id that is already
                // registered gets its existing LiveData back.
                if (activeMatches.isEmpty()) startPolling()
            }
        }
    }

    fun unregisterMatch(fixtureId: Int) {
        activeMatches.remove(fixtureId)
        // Removing the last fixture stops the loop. An unknown id only repeats the emptiness
        // check.
        if (activeMatches.isEmpty()) {
            stopPolling()
        }
    }

    fun startPolling() {
        if (!isPolling) {
            isPolling = true
            // Posting instead of calling directly makes the first fetch run on the next main-loop
            // pass and then every updateInterval.
            handler.post(updateRunnable)
            Log.d(TAG, "Started polling for score updates")
        }
    }

    fun stopPolling() {
        isPolling = false
        handler.removeCallbacks(updateRunnable)
        pollingJob?.cancel()
        Log.d(TAG, "Stopped polling for score updates")
    }

    private fun fetchUpdates() {
        if (activeMatches.isEmpty()) {
            stopPolling()
            return
        }

        // Only one request stays in flight. One still running when the next tick arrives is
        // cancelled.
        pollingJob?.cancel()
        pollingJob = coroutineScope.launch {
            try {
                // Example: with fixtures 12 and 34 registered, ids is "12,34" (in map iteration
                // order).
                val options = mapOf(
                    "ids" to activeMatches.keys.joinToString(","),
                    "timezone" to "UTC"
                )
                val response = apiService.getFixtures(options)
                if (response.isSuccessful && response.body() != null) {
                    val fixtures = response.body()?.response
                    fixtures?.forEach { fixture ->
                        fixture.fixture?.id?.let { fixtureId ->
                            activeMatches[fixtureId]?.postValue(fixture)
                            Log.d(TAG, "Updated score for fixture $fixtureId")
                        }
                    }
                } else {
                    Log.e(TAG, "API error: ${response.code()} - ${response.message()}")
                }
            } catch (e: Exception) {
                Log.e(TAG, "Error fetching updates", e)
            }
        }
    }

    fun cleanup() {
        stopPolling()
        activeMatches.clear()
        pollingJob?.cancel()
    }
}
