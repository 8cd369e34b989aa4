/*
 * Shows the event timeline of one match, whose ids come from the hosting activity's intent, and
 * keeps the device registered for push messages about that match while the screen is in the
 * foreground. onViewCreated reads the ids, asks MainViewModel to load the events, builds the
 * adapter, wires the list and the full/summary toggle, then observes the view model so the screen
 * switches among loading, error and content. Lifecycle callbacks add a OneSignal trigger and an
 * FCM topic named after the fixture id on resume, and remove them on pause and destroy. fixtureId
 * is the shared state: while it is null, no load or subscription call runs.
 */
package com.dravitro.yalla365.leaguedetailsfragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.messaging.FirebaseMessaging
import com.onesignal.OneSignal
import com.dravitro.yalla365.R
import com.dravitro.yalla365.adapter.MatchEventAdapter
import com.dravitro.yalla365.adapter.NotificationService
import com.dravitro.yalla365.adapter.TranslationService
import com.dravitro.yalla365.databinding.FragmentMatchEventBinding
import com.dravitro.yalla365.di.NetworkResult
import com.dravitro.yalla365.util.VideoLinkService
import com.dravitro.yalla365.viewmodels.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MatchEvent : Hilt_MatchEvent() {
    private var _binding: FragmentMatchEventBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only use it while the view
     * exists.
     */
    private val binding get() = _binding!!

    private lateinit var matchEventAdapter: MatchEventAdapter
    private val TAG = "MatchEvents"

    private lateinit var mainViewModel: MainViewModel
    /**
     * These stay null only when the activity has no intent; otherwise -1 marks an absent extra.
     */
    private var homeTeamId: Int? = null
    private var awayTeamId: Int? = null

    private var homeTeamName: String? = null
    private var awayTeamName: String? = null
    /**
     * Feeds both the event request and the notification topic name; null means there is nothing to
     * load or subscribe to.
     */
    private var fixtureId: Int? = null

    @Inject
    lateinit var translationService: TranslationService
    @Inject
    lateinit var videoLinkService: VideoLinkService
    @Inject
    lateinit var notificationService: NotificationService

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMatchEventBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainViewModel = ViewModelProvider(this)[MainViewModel::class.java]
        notificationService.initializeNotifications()
        // Runs on lifecycleScope, so it is cancelled with the fragment and runs alongside the
        // setup calls below.
        lifecycleScope.launch {
            videoLinkService.refreshConfig()
        }


        // Order matters: setupInitialData fills the team ids that initializeAdapter needs, and
        // setupRecyclerView only attaches an adapter that already exists.
        setupInitialData()
        initializeAdapter()
        setupRecyclerView()
        setupFilterButtons()
        setupObservers()
    }

    /**
     * Paired with onPause so push messages for the match are tied to the screen being visible; the
     * first resume repeats the subscription setupInitialData already made.
     */
    override fun onResume() {
        super.onResume()
        fixtureId?.let {
            Log.d(TAG, "Resuming fragment, subscribing to match topic.")
            subscribeToMatchTopic(it)
        }
    }

    override fun onPause() {
        super.onPause()
        fixtureId?.let {
            Log.d(TAG, "Pausing fragment, unsubscribing from match topic.")
            unsubscribeFromMatchTopic(it)
        }
    }

    /**
     * Runs after onPause, so the same trigger and topic are removed a second time.
     */
    override fun onDestroy() {
        super.onDestroy()
        fixtureId?.let {
            Log.d(TAG, "Destroying fragment, cleaning up resources.")
            unsubscribeFromMatchTopic(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupInitialData() {
        // The showError after the let block runs only when the activity intent is null, because
        // every path inside the block yields a non-null value.
        requireActivity().intent?.let { intent ->
            homeTeamId = intent.getIntExtra("homeTeamId", -1)
            awayTeamId = intent.getIntExtra("awayTeamId", -1)
            homeTeamName = intent.getStringExtra("homeTeamName") ?: ""
            awayTeamName = intent.getStringExtra("awayTeamName") ?: ""
            fixtureId = intent.getIntExtra("fixtureId", -1)

            // Example: fixtureId 1234 with homeTeamId -1 shows the error and sets fixtureId to
            // null, so nothing is loaded and onResume/onPause skip the subscription.
            if (fixtureId == -1 || (homeTeamId != null && homeTeamId == -1) || (awayTeamId != null && awayTeamId == -1)) {
                showError(getString(R.string.invalid_match_information_provided))
                fixtureId = null
                return@let
            }

            fixtureId?.let {
                mainViewModel.getMatchEvent(it)
                subscribeToMatchTopic(it)
            }
        } ?: showError(getString(R.string.no_match_information_available))
    }

    private fun initializeAdapter() {
        if (homeTeamId != null && awayTeamId != null) {
            try {
                // The !! cannot throw here because both ids were checked for null just above.
                matchEventAdapter = MatchEventAdapter(
                    homeId = homeTeamId!!,
                    awayId = awayTeamId!!,
                    context = requireContext(),
                    translationService = translationService,
                    notificationService = notificationService
                )
            } catch (e: Exception) {
                Log.e(TAG, "Error initializing adapter", e)
                // On failure the adapter stays uninitialized, which setupRecyclerView detects and
                // skips.
                showError(getString(R.string.error_initializing_match_events_adapter , e.message))
            }
        } else {
            Log.e(TAG, "Team IDs not available for adapter initialization")
            showError(getString(R.string.unable_to_initialize_match_events_missing_team_information))
        }
    }

    private fun setupRecyclerView() {
        if (!::matchEventAdapter.isInitialized) {
            Log.e(TAG, "Adapter not initialized before setupRecyclerView")
            return
        }

        binding.matchEventRecycle.apply {
            adapter = matchEventAdapter
            layoutManager = LinearLayoutManager(requireContext())
            // The recycler view is not resized by adapter content changes, so layout passes are
            // skipped when data is replaced.
            setHasFixedSize(true)
        }
    }

    private fun setupFilterButtons() {
        binding.apply {
            btnFull.setOnClickListener {
                // The flag is false for the full list and true for the summary;
                // updateCardSelection takes the opposite sense, true meaning Full is selected.
                matchEventAdapter.filterEvents(false)
                updateCardSelection(true)
            }

            btnSummary.setOnClickListener {
                matchEventAdapter.filterEvents(true)
                updateCardSelection(false)
            }

            // Full starts highlighted before any button is pressed.
            updateCardSelection(true)
        }
    }

    private fun setupObservers() {
        // Tied to viewLifecycleOwner so no update arrives after onDestroyView has cleared the
        // binding.
        mainViewModel.matchEventResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is NetworkResult.Success -> {
                    val matchEvents = response.data?.response
                    // A success with a null or empty list is shown as an error message rather than
                    // an empty list.
                    if (!matchEvents.isNullOrEmpty()) {
                        matchEventAdapter.setData(matchEvents)
                        showContent()
                    } else {
                        showError(getString(R.string.no_data_available2))
                    }
                }
                is NetworkResult.Failure -> {
                    showError(getString(R.string.error, response.message))
                }
                is NetworkResult.Loading -> {
                    showLoading()
                }
            }
        }
    }

    private fun showLoading() {
        binding.apply {
            progressBar.visibility = View.VISIBLE
            matchEventRecycle.visibility = View.GONE
            errorText.visibility = View.GONE
        }
    }

    private fun showError(message: String) {
        binding.apply {
            errorText.text = message
            errorText.visibility = View.VISIBLE
            progressBar.visibility = View.GONE
            matchEventRecycle.visibility = View.GONE
        }
    }

    private fun showContent() {
        binding.apply {
            errorText.visibility = View.GONE
            matchEventRecycle.visibility = View.VISIBLE
            progressBar.visibility = View.GONE
        }
    }

    /**
     * Exactly one button is highlighted: the selected one gets the selected color and elevation 8,
     * the other the unselected color and elevation 4.
     */
    private fun updateCardSelection(isFullSelected: Boolean) {
        binding.apply {
            btnFull.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (isFullSelected) R.color.selected_card_color
                    else R.color.unselected_card_color
                )
            )

            btnSummary.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (isFullSelected) R.color.unselected_card_color
                    else R.color.selected_card_color
                )
            )

            btnFull.elevation = if (isFullSelected) 8f else 4f
            btnSummary.elevation = if (isFullSelected) 4f else 8f
        }
    }

    private fun updateButtonStates(isSummary: Boolean) {
        binding.apply {
            btnFull.alpha = if (isSummary) 0.5f else 1.0f
            btnSummary.alpha = if (isSummary) 1.0f else 0.5f
        }
    }

    private fun subscribeToMatchTopic(matchId: Int) {
        val matchIdStr = matchId.toString()

        // Register the match_id trigger with OneSignal
        val triggers = HashMap<String, Any>()
        // The id is stored as text, e.g. 1234 becomes "1234", while the FCM topic below becomes
        // "match_1234".
        triggers["match_id"] = matchIdStr
        OneSignal.addTriggers(triggers)

        // Also subscribe to the Firebase topic
        FirebaseMessaging.getInstance()
            .subscribeToTopic("match_$matchId")
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // The completion listener fires later on the task's result, so this log can
                    // appear after the OneSignal log below.
                    Log.d(TAG, "Subscribed to FCM topic: match_$matchId")
                } else {
                    Log.e(TAG, "Failed to subscribe to FCM topic: match_$matchId")
                }
            }

        // Logged right after addTriggers, independent of whether the FCM subscription succeeds.
        Log.d(TAG, "Subscribed to OneSignal topic: match_$matchId")
    }

    private fun unsubscribeFromMatchTopic(matchId: Int) {
        // Remove the match_id trigger from OneSignal
        val triggerKeys = ArrayList<String>()
        triggerKeys.add("match_id")
        // Removal is by key only, so any match_id trigger is cleared regardless of which matchId
        // was passed.
        OneSignal.removeTriggersForKeys(triggerKeys)

        // Also unsubscribe from the Firebase topic
        FirebaseMessaging.getInstance()
            .unsubscribeFromTopic("match_$matchId")
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    Log.d(TAG, "Unsubscribed from FCM topic: match_$matchId")
                } else {
                    Log.e(TAG, "Failed to unsubscribe from FCM topic: match_$matchId")
                }
            }

        Log.d(TAG, "Unsubscribed from OneSignal topic: match_$matchId")
    }
}
