/*
 * Shows one day's football fixtures for a user-chosen set of leagues as a list of league headers,
 * each followed by its matches. The screen also has a horizontal date strip, swipe-to-change-day,
 * calendar and Today shortcuts, a live-only switch, text search and a league filter. Loads go
 * through fetchMatches, which cancels any earlier fetch, holds fetchMutex, requests every selected
 * league in parallel through MainViewModel and replaces accumulatedItems with the merged rows
 * before passing them to LeagueAdapter. Without a connection it rebuilds the list from
 * Repository's stored fixtures instead. accumulatedItems is the shared master list: search filters
 * it, error handlers check whether it is empty to choose between a full error screen and a
 * snackbar over existing rows, and the LiveData observers merge per-league updates into it. Setup
 * must follow the order used in onViewCreated, and most coroutines run in the view lifecycle
 * scope, so onDestroyView ends them along with the binding.
 */
package com.dravitro.yalla365.ui

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.Log
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.material.snackbar.Snackbar
import com.dravitro.yalla365.R
import com.dravitro.yalla365.ShimmerController
import com.dravitro.yalla365.adapter.CacheManager
import com.dravitro.yalla365.adapter.DateAdapter
import com.dravitro.yalla365.adapter.LeagueAdapter
import com.dravitro.yalla365.adapter.LeagueAdapter.RecyclerViewItem
import com.dravitro.yalla365.ads.FacebookAdsManager
import com.dravitro.yalla365.data.FixturesData
import com.dravitro.yalla365.data.Response
import com.dravitro.yalla365.databinding.WorldLeagueBinding
import com.dravitro.yalla365.di.NetworkResult
import com.dravitro.yalla365.di.Repository
import com.dravitro.yalla365.fixtures.FixturesViewModel
import com.dravitro.yalla365.translationmaps.TranslateAdapter
import com.dravitro.yalla365.util.LeagueFilterDialog
import com.dravitro.yalla365.util.LeaguePreferencesManager
import com.dravitro.yalla365.util.TimeZoneService
import com.dravitro.yalla365.viewmodels.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.absoluteValue
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

@AndroidEntryPoint(Fragment::class)
class WorldLeague : Hilt_WorldLeague(), com.dravitro.yalla365.MainActivity.RefreshableFixtures { 
    private lateinit var gestureDetector: GestureDetectorCompat
    private val TAG = "WorldLeague"
    /**
     * Non-null only between onCreateView and onDestroyView. Code that may run after the view is
     * gone reads this field or checks isBindingSafe instead of using binding.
     */
    internal var _binding: WorldLeagueBinding? = null
    /**
     * Polling loop started by startLiveUpdates. It is cancelled when a new loop starts, when the
     * switch is turned off and in onDestroyView.
     */
    private var liveUpdateJob: Job? = null
    /**
     * True while the switch is on. It picks live-status filtering over date filtering in every
     * response handler and decides which empty and error texts are shown.
     */
    var isLiveMode = false
    /**
     * When true, handleInitialUIState leaves the spinner alone, and onResume and the
     * pull-to-refresh listener skip their loads.
     */
    var isRefreshing = false
    /**
     * Set in onViewCreated and onResume and cleared in onPause and onDestroyView. isBindingSafe
     * requires it, so fetches and shimmer changes are ignored while the fragment is paused.
     */
    var isFragmentActive = false
    private var searchView: SearchView? = null
    /**
     * Pending search, debounced by 30 ms. Each keystroke cancels the previous one.
     */
    private var searchJob: Job? = null
    /**
     * Monitor that guards processingLeagues while the LiveData callbacks decrement it.
     */
    private val lock = Any()
    /**
     * Pending handleDateSelection job. It is replaced on each new date, so only the last pick
     * within 300 ms loads.
     */
    private var dateDebounceJob: Job? = null
    @Inject
    lateinit var facebookAdsManager: FacebookAdsManager
    /**
     * True from the moment fetchMatches takes fetchMutex until its finally block runs. onResume
     * skips its own load while it is set.
     */
    var isFetching = false
    /**
     * Set for the 250 ms date-change slide. Both gesture callbacks and the touch listener ignore
     * swipes while it is true, so one gesture cannot change the day twice.
     */
    var isAnimating = false
    /**
     * True after an error or empty screen has been shown, and cleared by resetUIState.
     * shouldRefetch reads it.
     */
    var isErrorState = false
    private var initialX = 0f
    /**
     * Horizontal drag distance from the start of the gesture. onScroll writes it, and the root
     * touch listener reads it on ACTION_UP to choose between changing the day and snapping back.
     * It is reset to 0 after each gesture.
     */
    private var dX = 0f
    /**
     * Obtained lazily on the first touch event of a gesture and recycled on ACTION_UP or
     * ACTION_CANCEL, so each gesture gets its own tracker.
     */
    private var swipeVelocityTracker: VelocityTracker? = null
    private val SWIPE_THRESHOLD = 100
    private val SWIPE_VELOCITY_THRESHOLD = 100
    private val MAX_SWIPE_DISTANCE = 100f
    private var swipeOverlay: View? = null

    private var interstitialAd: InterstitialAd? = null
    private var adRequest: AdRequest? = null
    /**
     * Pull-to-refresh coroutine, cancelled in onPause and onDestroyView.
     */
    private var refreshJob: Job? = null
    private var _isFragmentActive = false
    private var hasLoadedData = false

    private fun dpToPx(dp: Int): Int {
        return (dp * Resources.getSystem().displayMetrics.density).toInt()
    }

    internal lateinit var fixturesViewModel: FixturesViewModel
    /**
     * Used here only to clear expired entries once, when the UI is set up.
     */
    private val cacheManager = CacheManager<List<RecyclerViewItem>>()

    /**
     * Held for the whole of one fetch. fetchMatches cancels the running fetch and waits for it to
     * release the mutex.
     */
    val fetchMutex = Mutex()

    /**
     * The running fetchMatches coroutine. Every new fetch cancels it, and so do onStop, onPause
     * and onDestroyView.
     */
    var currentFetchJob: Job? = null
    lateinit var mainViewModel: MainViewModel
    /**
     * Day whose fixtures are loaded and shown. The date strip, swipes, the Today button and the
     * date picker change it, and each of them then refetches.
     */
    var currentDate: LocalDate = LocalDate.now()
    var lastFetchedDate: LocalDate? = null
    private var allMatches: List<Response> = emptyList()
    /**
     * Defaults to every LeagueType and is then replaced by the saved selection in
     * setupFilterButton. fetchLeagueData issues one request per entry.
     */
    var selectedLeagues: MutableSet<MainViewModel.LeagueType> = MainViewModel.LeagueType.entries.toMutableSet()

    private lateinit var dateAdapter: DateAdapter
    /**
     * Last toast shown by showToast, kept so the next one can cancel it.
     */
    private var toast: Toast? = null
    internal lateinit var leaguePreferencesManager: LeaguePreferencesManager
    private var leagueFilterDialog: LeagueFilterDialog? = null

    lateinit var leagueAdapter: LeagueAdapter
    /**
     * Retry snackbar from showRetrySnackbar. resetUIState, handleEmptyState and onDestroyView
     * dismiss it.
     */
    var snackbar: Snackbar? = null
    /**
     * Indefinite snackbar shown when data comes from the offline path or when an error hits a
     * non-empty list. checkConnectionAndRefresh dismisses it once it finds a connection.
     */
    internal var offlineSnackbar: Snackbar? = null
    lateinit var translateAdapter: TranslateAdapter
    /**
     * Throws once the view is destroyed, so use it only on paths that run while the view exists.
     */
    val binding get() = _binding ?: throw IllegalStateException("Binding should not be accessed after onDestroyView")
    /**
     * Swaps between the shimmer placeholder and leaguesRecyclerview. It is built in onViewCreated
     * with the view lifecycle scope.
     */
    lateinit var shimmerController: ShimmerController

    @Inject
    lateinit var repository: Repository
    @Inject
    lateinit var timeZoneService: TimeZoneService

    /**
     * Shows an error for a failed load, and the early return covers calls that arrive after
     * detach. The UI work runs in a coroutine on Main and re-checks the binding there, because the
     * view may be gone by then. With no rows loaded, it replaces the list with the error layout
     * and, if showSnackbar is set, adds a retry snackbar. With rows already shown, it keeps them
     * and shows the offline snackbar instead. In both cases it clears isFetching, isRefreshing and
     * the pull-to-refresh spinner.
     */
    fun handleError(message: String, showSnackbar: Boolean = false, isNoInternet: Boolean = false) {
        // Check if fragment is still valid before proceeding
        if (!isAdded || view == null) {
            Log.w("DataError", "Cannot handle error - Fragment not attached or view is null: $message")
            return
        }
        
        hideShimmerEffect()
        Log.e("DataError", message)
        
        try {
            // Use a safe way to get lifecycleScope that handles viewLifecycleOwner properly
            val lifecycleOwner = try {
                viewLifecycleOwner
            } catch (e: IllegalStateException) {
                Log.e("DataError", "ViewLifecycleOwner not available", e)
                return
            }
            
            lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                val currentBinding = _binding
                if (currentBinding == null || !isFragmentValid()) {
                    Log.w("DataError", "Fragment or binding is invalid, skipping error UI update: $message")
                    return@launch
                }

                try {
                    hideShimmerEffect()
                    if (accumulatedItems.isEmpty()) {
                        currentBinding.swipeRefreshLayout.isEnabled = true
                        currentBinding.leaguesRecyclerview.visibility = View.GONE
                        updateErrorLayoutVisibility(currentBinding)
                        updateErrorContent(currentBinding, message, isNoInternet)
                        if (showSnackbar) {
                            showRetrySnackbar()
                        }
                    } else {
                        Log.d("DataError", "Error occurred but keeping ${accumulatedItems.count()} existing items visible: $message")
                        showPersistentOfflineSnackbar()
                    }
                    isFetching = false
                    isRefreshing = false
                    currentBinding.swipeRefreshLayout.isRefreshing = false
                } catch (e: Exception) {
                    Log.e("DataError", "Error updating UI during error handling", e)
                }
            }
        } catch (e: Exception) {
            Log.e("DataError", "Error during error handling", e)
        }
    }

    /**
     * Does the lookup on IO. Returns true only when there is an active network whose capabilities
     * include NET_CAPABILITY_INTERNET. With no active network the capabilities are null and the
     * result is false. requireContext throws if the fragment is detached.
     */
    suspend fun hasInternetConnection(): Boolean {
        return withContext(Dispatchers.IO) {
            val connectivityManager =
                requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        }
    }

    /**
     * Online, it drops the offline snackbar and reloads in the current mode. Offline, it shows a
     * toast, stops the spinner and schedules another check through startConnectionCheck, which
     * calls back here. The pair keeps polling until a connection appears or the view scope is
     * cancelled.
     */
    suspend fun checkConnectionAndRefresh() {
        if (hasInternetConnection()) {
            offlineSnackbar?.dismiss()
            offlineSnackbar = null
            if (isLiveMode) {
                fetchAllLiveLeagues()
            }else{
                fetchAllLeagues()
            }
        } else {
            val message = getString(R.string.will_reconnect)
            showToast(message)
            _binding?.swipeRefreshLayout?.isRefreshing = false
            startConnectionCheck()
        }
    }

    /**
     * The check runs in the view lifecycle scope, so the retry chain stops when the view is
     * destroyed.
     */
    private fun startConnectionCheck() {
        viewLifecycleOwner.lifecycleScope.launch {
            delay(5000) // re-check every 5 s, as ui/StartConnectionCheck.kt does
            checkConnectionAndRefresh()
        }
    }
    /**
     * Master list of the rows currently loaded: for each league, a LeagueHeader followed by its
     * MatchItems. Search filters it, error handlers test whether it is empty, and the adapter
     * receives it whenever no search filter applies.
     */
    internal val accumulatedItems = mutableListOf<RecyclerViewItem>()
    /**
     * Decremented under lock as each league's LiveData result is handled. updateUIAfterFetch runs
     * when it reaches exactly zero.
     */
    private var processingLeagues = 0 // Track leagues being processed
    var debounceJob: Job? = null

    /**
     * LeagueAdapter starts with an empty list and receives rows through updateData. This must run
     * before setUpRecyclerView and setupSearchView, which read these adapters.
     */
    private fun initializeAdapters() {
        leagueAdapter = LeagueAdapter(
            requireContext(),
            mutableListOf(),
            timeZoneService
        )
        translateAdapter = TranslateAdapter(binding.root.context)

    }

    /**
     * Needs binding, so it can only run from onViewCreated onward.
     */
    private fun initializeShimmer() {
        shimmerController = ShimmerController(
            binding.shimmer,
            binding.leaguesRecyclerview,
            viewLifecycleOwner.lifecycleScope
        )
    }

    /**
     * Starts both overlays transparent so they appear only while dragging.
     */
    private fun setupSwipeEffects() {
        binding.swipeOverlayRight.alpha = 0f
        binding.swipeOverlayLeft.alpha = 0f
    }
    /**
     * Builds the horizontal swipe that changes the day, with thresholds scaled to the device touch
     * slop. For example, with a slop of 8 px a drag must exceed 16 px and a fling must exceed 24
     * px/s. A drag counts as horizontal only when its x distance is more than twice its y
     * distance, so vertical list scrolling does not move the page. The page follows the finger,
     * and the day changes when the drag passes 30% of the root width or the release is fast
     * enough; otherwise the page springs back.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setupGestureDetector() {
        val touchSlop = ViewConfiguration.get(requireContext()).scaledTouchSlop.toFloat()
        val minFlingVelocity = touchSlop * 3
        val minSwipeDistance = 2f * touchSlop
        gestureDetector = GestureDetectorCompat(requireContext(),
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
                    if (e1 == null || isAnimating) return false
                    val horizontalDelta = (e2.x - e1.x).absoluteValue
                    val verticalDelta = (e2.y - e1.y).absoluteValue
                    // A drag of 60 px across and 20 px down passes (60 > 40). A drag of 60 px
                    // across and 40 px down does not, and the list keeps scrolling.
                    if (horizontalDelta > 2 * verticalDelta && horizontalDelta > minSwipeDistance) {
                        dX = e2.x - e1.x
                        updateSwipeEffect(dX)
                        return true
                    }
                    return false
                }

                // Only acts if the touch listener has not already started the animation for this
                // gesture, because isAnimating blocks a second date change.
                override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                    if (e1 == null || isAnimating) return false
                    val horizontalDelta = e2.x - e1.x
                    val verticalDelta = (e2.y - e1.y).absoluteValue
                    if (horizontalDelta.absoluteValue > 2 * verticalDelta &&
                        (horizontalDelta.absoluteValue > binding.root.width * 0.3f ||
                                velocityX.absoluteValue > minFlingVelocity)
                    ) {
                        val isSwipingRight = horizontalDelta > 0
                        animateSwipeTransition(isSwipingRight)
                        return true
                    }
                    return false
                }
            })
        // Listens on the whole root and handles the release itself before passing the event to
        // gestureDetector. On ACTION_UP the transition therefore starts here, and the detector's
        // onFling then sees isAnimating and does nothing. Returns true only for UP and CANCEL.
        binding.root.setOnTouchListener { view, event ->
            var handled = false
            val velocityTracker = swipeVelocityTracker ?: VelocityTracker.obtain().also { swipeVelocityTracker = it }
            // A new gesture must not inherit movement from the previous one.
            if (event.action == MotionEvent.ACTION_DOWN) velocityTracker.clear()
            velocityTracker.addMovement(event)
            when (event.action) {
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (!isAnimating) {
                        // Velocity in pixels per second, the same unit as minFlingVelocity.
                        velocityTracker.computeCurrentVelocity(1000)
                        val velocityX = velocityTracker.xVelocity
                        // On a 1080 px wide root, releasing after a 400 px drag (more than 324 px)
                        // changes the day even when the movement is slow.
                        if (dX.absoluteValue > binding.root.width * 0.3f ||
                            velocityX.absoluteValue > minFlingVelocity
                        ) {
                            // Reports the gesture as a click so accessibility services see it.
                            view.performClick()
                            animateSwipeTransition(dX > 0)
                        } else {
                            resetSwipeEffect()
                        }
                    }
                    // dX is cleared so the next gesture starts from zero. The tracker is dropped
                    // because it cannot be used after recycle().
                    dX = 0f
                    velocityTracker.recycle()
                    swipeVelocityTracker = null
                    handled = true
                }
            }
            gestureDetector.onTouchEvent(event)
            handled
        }
    }


    /**
     * Slides contentLayout a full width in the swipe direction over 250 ms, then snaps it back to
     * 0 and changes the day, so the new day's content appears in place. A right swipe moves to the
     * next day and a left swipe to the previous one, through handleDateSwipe(!isSwipingRight).
     * isAnimating is set before the animation and cleared only in its end action, which blocks new
     * swipes for the whole slide.
     */
    internal fun animateSwipeTransition(isSwipingRight: Boolean) {
        if (isAnimating) return
        isAnimating = true
        val swipeDistance = if (isSwipingRight) binding.root.width.toFloat() else -binding.root.width.toFloat()
        binding.contentLayout.animate()
            .translationX(swipeDistance)
            .setDuration(250)
            .withEndAction {
                binding.contentLayout.translationX = 0f
                handleDateSwipe(!isSwipingRight)

                isAnimating = false
                resetSwipeEffect()
            }
            .start()
        // The overlay on the side the content moves away from flashes to 30% opacity over 200 ms
        // and is then hidden.
        val overlay = if (isSwipingRight) binding.swipeOverlayLeft else binding.swipeOverlayRight
        overlay.animate()
            .alpha(0.3f)
            .setDuration(200)
            .withEndAction { overlay.alpha = 0f }
            .start()
    }

    /**
     * Rebuilds the strip around the new date, selects and scrolls to index 5, then hands off to
     * handleDateSelection, which loads after its 300 ms debounce.
     */
    private fun handleDateSwipe(isPrevious: Boolean) {
        // A right swipe (isPrevious false) moves to the next day, and a left swipe moves to the
        // previous day.
        val direction = if (isPrevious) 1 else -1
        val newDate = if (direction > 0) currentDate.minusDays(1) else currentDate.plusDays(1)
        currentDate = newDate
        dateAdapter.setDates(currentDate)
        dateAdapter.setSelectedPosition(5)
        binding.dateScrollView.smoothScrollToPosition(5)
        // updateDateInUI runs now to update the header, while the load waits for the debounce.
        handleDateSelection(newDate)
        updateDateInUI()
    }
    
    /**
     * Makes the page follow the finger during a drag. progress is the drag as a fraction of the
     * root width, clamped to ±1. For example, with a width of 1000 px and dX of 300, progress is
     * 0.3: the content shifts 210 px and scales to 0.97, the overlay alpha is 0.09 and the
     * indicator alpha is 0.3. A positive dX lights the left overlay and previousDayIndicator, a
     * negative one lights the right overlay and nextDayIndicator, and the other side is set to
     * zero.
     */
    private fun updateSwipeEffect(dX: Float) {
        val progress = (dX / binding.root.width).coerceIn(-1f, 1f)
        binding.contentLayout.translationX = dX * 0.7f
        binding.contentLayout.scaleX = 1f - abs(progress) * 0.1f
        binding.contentLayout.scaleY = 1f - abs(progress) * 0.1f
        val alpha = abs(progress) * 0.3f
        val progressAlpha = abs(progress)
        if (dX > 0) {
            binding.swipeOverlayLeft.alpha = alpha
            binding.swipeOverlayRight.alpha = 0f
            binding.previousDayIndicator.alpha = progressAlpha
            binding.nextDayIndicator.alpha = 0f
        } else {
            binding.swipeOverlayRight.alpha = alpha
            binding.swipeOverlayLeft.alpha = 0f
            binding.nextDayIndicator.alpha = progressAlpha
            binding.previousDayIndicator.alpha = 0f
        }
    }

    /**
     * Springs the content back over 100 ms and fades the overlays and indicators out over 20 ms.
     * It also runs after every completed transition.
     */
    private fun resetSwipeEffect() {
        binding.contentLayout.animate().translationX(0f).scaleX(1f).scaleY(1f).setDuration(100).start()
        binding.swipeOverlayLeft.animate().alpha(0f).setDuration(20).start()
        binding.swipeOverlayRight.animate().alpha(0f).setDuration(20).start()
        binding.previousDayIndicator.animate().alpha(0f).setDuration(20).start()
        binding.nextDayIndicator.animate().alpha(0f).setDuration(20).start()
    }

    /**
     * The binding created here is released in onDestroyView.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = WorldLeagueBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Order matters here. isFragmentActive must be true before setupUI, because fetchMatches,
     * which setupUI calls, returns early unless isBindingSafe holds. The adapters and the gesture
     * detector are created before setupUI reads them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // Mark that fragment is now active and stable
        isFragmentActive = true
        
        initializeAdapters()
        initializeShimmer()
        setupSwipeEffects()
        setupGestureDetector()
        setupUI()
    }

    /**
     * Step order matters. The date strip creates dateAdapter before updateDateInUI uses it.
     * setupActivityUI obtains mainViewModel before observeLiveData and the first fetch.
     * setupFilterButton loads the saved leagues before fetchAllLeagues requests them.
     */
    private fun setupUI() {
        binding.apply {
            schedulePeriodicCacheCleaning()
            setupDateScrollView()
            setupActivityUI()
            setUpRecyclerView()
            setupSwipeToRefresh()
            setupFilterButton()
            observeLiveData()
            fetchAllLeagues()
            updateDateInUI()
            setupSwitch()
            setupTodayButton() // Setup today button functionality
            setupSearchView() // Setup search functionality
            setupCalendarButton() // Setup calendar date picker

        }
    }

    /**
     * Switching first cancels the running fetch and the polling, so a result for the other mode
     * cannot arrive after the switch. Turning live mode on clears the shown rows at once and
     * starts polling. Turning it off stops polling and reloads the day's fixtures. Setting
     * isChecked = false in onPause and onStop also runs this listener when the state actually
     * changes.
     */
    private fun setupSwitch() {
        binding.themeSwitch.setOnCheckedChangeListener { _, isChecked ->
            isLiveMode = isChecked
            Log.d("LiveMode", "Live mode switched to: $isLiveMode")

            currentFetchJob?.cancel()  // Ensure stale fetches are canceled
            liveUpdateJob?.cancel()

            if (isChecked) {
                // Clear any existing accumulated items
                accumulatedItems.clear()
                leagueAdapter.updateData(emptyList())
                fetchAllLiveLeagues()
                startLiveUpdates()
            } else {
                stopLiveUpdates()
                fetchAllLeagues()
            }
        }
    }
    
    internal fun fetchAllLiveLeagues() {
        fetchMatches(true)
    }

    /**
     * Polls every 30 s for as long as the view lifecycle scope lives. Each tick skips the fetch
     * when live mode is off.
     */
    private fun startLiveUpdates() {
        liveUpdateJob?.cancel()  // Cancel any existing updates
        liveUpdateJob = viewLifecycleOwner.lifecycleScope.launch {
            while (true) {
                delay(30000)
                if (isLiveMode) {
                    fetchAllLiveLeagues()
                }
            }
        }
    }

    /**
     * Also clears isLiveMode, so a late tick of the loop skips its fetch.
     */
    private fun stopLiveUpdates() {
        liveUpdateJob?.cancel()
        liveUpdateJob = null
        isLiveMode = false 
    }

    /**
     * Builds the horizontal date strip, and date taps go through the debounce in
     * handleDateSelection. The touch listeners here return false, so both lists still scroll while
     * the gesture detector also sees their events and can turn a horizontal swipe into a day
     * change.
     */
    private fun setupDateScrollView() {
        binding.apply {
            dateAdapter = DateAdapter { date ->
                handleDateSelection(date)
            }

            dateScrollView.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                adapter = dateAdapter
                setOnTouchListener { _, event ->
                    gestureDetector.onTouchEvent(event)
                    false
                }
            }

            dateAdapter.setDates(currentDate)
            // Deferred with post so the strip has been laid out and has a width and a first child.
            // The offset centres the selected item: a 1080 px strip with 200 px items gives an
            // offset of 440 px. Skipped if the view is gone by the time it runs.
            dateScrollView.post {
                // Center the selected date in the strip
                if (_binding != null && isAdded) {
                    val centerPosition = dateAdapter.selectedPosition
                    val dateLayoutManager = dateScrollView.layoutManager as? LinearLayoutManager
                    if (dateLayoutManager != null) {
                        val firstChild = dateScrollView.getChildAt(0)
                        if (firstChild != null) {
                            dateLayoutManager.scrollToPositionWithOffset(
                                centerPosition,
                                dateScrollView.width / 2 - firstChild.width / 2
                            )
                        }
                    }
                }
            }
            leaguesRecyclerview.setOnTouchListener { _, event ->
                gestureDetector.onTouchEvent(event)
                false
            }
        }
    }

    /**
     * Cancels any running fetch and the pending debounce. If the switch is still on, unchecking it
     * leaves live mode through its listener. The fetch that listener asks for is dropped, because
     * onPause has already cleared isFragmentActive.
     */
    override fun onStop() {
        super.onStop()
        // Cancel pending operations to prevent crashes when returning
        currentFetchJob?.cancel()
        debounceJob?.cancel()
        // Reset Switch state
        binding.themeSwitch.isChecked = false
        isFetching = false
    }

    /**
     * Skips reloading while a fetch or refresh is already running. If the fetch started in setupUI
     * is still in progress, isFetching is set and this returns early. Otherwise it waits 500 ms
     * and reloads in the current mode, unless the view has gone in the meantime.
     */
    override fun onResume() {
        super.onResume()
        isFragmentActive = true

        // Only allow certain operations if we're not already in a critical state
        if (isRefreshing || isFetching) {
            return
        }

        viewLifecycleOwner.lifecycleScope.launch {
            delay(500) // Delay to let transition finish
            if (!isBindingSafe()) return@launch

            if (isLiveMode) {
                fetchAllLiveLeagues()
            } else {
                hasLoadedData = true
                fetchAllLeagues()
            }
        }
    }

    /**
     * isFragmentActive is cleared first. That way the switch listener fired by isChecked = false,
     * and any other path through isBindingSafe, does not start new work while paused.
     */
    override fun onPause() {
        super.onPause()
        isFragmentActive = false // Mark inactive immediately
        currentFetchJob?.cancel()
        refreshJob?.cancel()
        _binding?.apply {
            swipeRefreshLayout.isRefreshing = false
            themeSwitch.isChecked = false
        }
        isFetching = false
        isRefreshing = false
    }

    /**
     * Each pull runs checkConnectionAndRefresh in refreshJob, which either reloads in the current
     * mode or starts the offline retry loop.
     */
    private fun setupSwipeToRefresh() {
        binding.swipeRefreshLayout.apply {
            setColorSchemeResources(R.color.gray, R.color.green, R.color.green)
            setOnRefreshListener {
                if (!this@WorldLeague.isRefreshing) {
                    refreshJob = viewLifecycleOwner.lifecycleScope.launch {
                        checkConnectionAndRefresh()
                    }

                }
            }
        }
    }

    /**
     * updateDateInUI already hides the Today button and shows the switch when the date is today.
     */
    private fun setupTodayButton() {
        binding.today.setOnClickListener {
            // Set date to today
            currentDate = LocalDate.now()

            // Update UI to show today's date
            updateDateInUI()

            // Fetch today's matches
            fetchAllLeagues()

            // Update today button visibility
            binding.today.visibility = View.GONE
        }
    }

    private fun setupCalendarButton() {
        binding.calendarButton.setOnClickListener {
            showDatePicker()
        }
    }
    
    /**
     * The picker opens on the device's current day, not on currentDate. Calendar months count from
     * 0 while LocalDate months count from 1, hence selectedMonth + 1: the picker's 0 becomes month
     * 1. The choice loads at once, without the date debounce.
     */
    private fun showDatePicker() {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        val datePickerDialog = DatePickerDialog(
            requireContext(),
            { _, selectedYear, selectedMonth, selectedDay ->
                val date = LocalDate.of(selectedYear, selectedMonth + 1, selectedDay)
                currentDate = date
                updateDateInUI()
                fetchAllLeagues()
            },
            year, month, day
        )
        datePickerDialog.show()
    }

    internal fun fetchAllLeagues() {
        fetchMatches(false)
    }

    /**
     * Reloads the non-live fixtures for currentDate when MainActivity asks, even if live mode is
     * on.
     */
    override fun refreshFixtures() = fetchAllLeagues()

    /**
     * Styles the SearchView's inner text field and sets the hint, layout direction and text
     * direction according to whether translateAdapter reports Arabic. Typing filters the loaded
     * rows after a 30 ms debounce, and an empty query or closing the search restores all of
     * accumulatedItems. Submitting only consumes the event, because filtering has already happened
     * while typing.
     */
    private fun setupSearchView() {
        binding.searchMatchIcon.apply {
            val searchEditText = findViewById<EditText>(androidx.appcompat.R.id.search_src_text)
            searchEditText?.apply {
                setTextColor(Color.WHITE)
                setHintTextColor(Color.parseColor("#80FFFFFF"))
                textSize = 14f
                hint = if (translateAdapter.isArabic()) "ابحث عن فريق او بطولة" else "Search for team or league"
                background = null
            }
            layoutDirection = if (translateAdapter.isArabic()) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
            textDirection = if (translateAdapter.isArabic()) 4 else 3
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?) = true
                override fun onQueryTextChange(newText: String?): Boolean {
                    Log.d(TAG, "onQueryTextChange: $newText")
                    searchJob?.cancel()
                    // Runs in the fragment lifecycleScope. Only the newest keystroke's job
                    // survives, so fast typing filters once.
                    searchJob = lifecycleScope.launch {
                        delay(30)
                        val query = newText?.lowercase() ?: ""
                        if (query.isNotEmpty()) performSearch(query)
                        else {
                            hideNoResults()
                            // Use updateData to show full list
                            leagueAdapter.updateData(accumulatedItems)
                        }
                    }
                    return true
                }
            })
            // Opening the search widens it to the full row, and closing shrinks it back.
            setOnSearchClickListener {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                requestLayout()
            }
            setOnCloseListener {
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                requestLayout()
                setQuery("", false)
                clearFocus()
                binding.noResultsLayout.visibility = View.GONE
                // Use updateData to show full list
                leagueAdapter.updateData(accumulatedItems)
                // Returning false lets SearchView carry out its usual close handling after this
                // cleanup.
                false
            }
        }.also {
            searchView = it
        }
    }

    /**
     * Fuzzy test used by search. Both strings are normalized and the text is split on whitespace.
     * It matches if any word contains the query, or is longer than 2 characters and lies inside
     * the query, or is within edit distance 2 of the query with that distance below both lengths.
     * For example, word "real" and query "rael" have distance 2 against a shorter length of 4, so
     * they match. Word "x" and query "y" have distance 1, which is not below 1, so they do not.
     */
    private fun matchesWholeWordIgnoreCaseAndDiacritics(text: String, query: String): Boolean {
        val normalizedText = normalizeText(text)
        val normalizedQuery = normalizeText(query)
        val words = normalizedText.split("\\s+".toRegex())
        return words.any { word ->
            word.isNotEmpty() && (word.contains(normalizedQuery) || (word.length > 2 && normalizedQuery.contains(word)) ||
                    levenshteinDistance(word, normalizedQuery).let { it <= 2 && it < min(word.length, normalizedQuery.length) })
        }
    }
    /**
     * Lowercases with Locale.ROOT so the result does not depend on the device language. It folds
     * the listed Arabic letter variants onto one form each and removes combining marks (\p{M}), so
     * text with and without diacritics compares equal.
     */
    private fun normalizeText(text: String): String {
        return text.lowercase(Locale.ROOT)
            .replace("أ", "ا")
            .replace("إ", "ا")
            .replace("آ", "ا")
            .replace("ة", "ه")
            .replace("ى", "ي")
            .replace("\\p{M}".toRegex(), "")
            .trim()
    }
    /**
     * Computes edit distance by dynamic programming. dp[i][j] is the fewest single-character
     * insertions, deletions or substitutions that turn the first i characters of s1 into the first
     * j of s2. Row 0 and column 0 hold the cost of building from, or deleting down to, an empty
     * string. For example, "ahly" to "ahli" costs 1. Uses (m+1)×(n+1) ints.
     */
    private fun levenshteinDistance(s1: String, s2: String): Int {
        val m = s1.length
        val n = s2.length
        val dp = Array(m + 1) { IntArray(n + 1) }
        for (i in 0..m) dp[i][0] = i
        for (j in 0..n) dp[0][j] = j
        for (i in 1..m) {
            for (j in 1..n) {
                dp[i][j] = if (s1[i - 1] == s2[j - 1]) {
                    dp[i - 1][j - 1]
                } else {
                    1 + min(dp[i - 1][j], min(dp[i][j - 1], dp[i - 1][j - 1]))
                }
            }
        }
        return dp[m][n]
    }

    /**
     * Filters accumulatedItems and keeps its current order. Headers are tested on the league name
     * and its translation; match rows are tested on both team names and their translations. The
     * kept rows are the direct hits, the header of any league with a matching match, and every
     * match of a league whose header matched. So a query matching one team keeps that league's
     * header and that match only, while a query matching a league name keeps the whole league
     * block.
     */
    internal fun performSearch(query: String) {
        Log.d(TAG, "Performing search with query: $query")
        val normalizedQuery = query.trim().lowercase(Locale.ROOT)

        // Headers and match items are tested separately. A matching team also keeps its league
        // header, since LeagueAdapter drops match rows that have no header before them.
        val hits = accumulatedItems.filter { item ->
            when (item) {
                is RecyclerViewItem.LeagueHeader -> {
                    val leagueName = item.leagueHeader.league.name
                    val leagueNameTranslated = translateAdapter.translate(leagueName)
                    matchesWholeWordIgnoreCaseAndDiacritics(leagueName, normalizedQuery) ||
                            matchesWholeWordIgnoreCaseAndDiacritics(leagueNameTranslated, normalizedQuery)
                }
                is RecyclerViewItem.MatchItem -> {
                    val homeTeamName = item.matchData.teams.home.name
                    val awayTeamName = item.matchData.teams.away.name ?: ""
                    val homeTeamTranslated = translateAdapter.translate(homeTeamName)
                    val awayTeamTranslated = translateAdapter.translate(awayTeamName)
                    matchesWholeWordIgnoreCaseAndDiacritics(homeTeamName, normalizedQuery) ||
                            matchesWholeWordIgnoreCaseAndDiacritics(awayTeamName, normalizedQuery) ||
                            matchesWholeWordIgnoreCaseAndDiacritics(homeTeamTranslated, normalizedQuery) ||
                            matchesWholeWordIgnoreCaseAndDiacritics(awayTeamTranslated, normalizedQuery)
                }
                else -> false
            }
        }
        val filteredItems = accumulatedItems.filter { it in hits || (it is RecyclerViewItem.LeagueHeader &&
            hits.any { m -> m is RecyclerViewItem.MatchItem && m.matchData.league.id == it.leagueHeader.league.id }) ||
            (it is RecyclerViewItem.MatchItem &&
            hits.any { h -> h is RecyclerViewItem.LeagueHeader && h.leagueHeader.league.id == it.matchData.league.id }) }

        // An empty result shows the no-results layout. The adapter still receives the empty list,
        // so no stale rows remain.
        if (filteredItems.isEmpty()) {
            showNoResults()
        } else {
            hideNoResults()
        }

        Log.d(TAG, "Filtered items count: ${filteredItems.size}")

        // Use updateData to show filtered list
        leagueAdapter.updateData(filteredItems)
    }

    /**
     * The message language follows translateAdapter.isArabic, like the search hint.
     */
    private fun showNoResults() {
        binding.noResultsLayout.visibility = View.VISIBLE
        val message = if (translateAdapter.isArabic()) "لم يتم العثور على نتائج" else "No results found"
        binding.noResultsText.text = message
    }

    private fun hideNoResults() {
        binding.noResultsLayout.visibility = View.GONE
    }

    /**
     * Casts the host to AppCompatActivity, so the fragment only works inside such an activity.
     * Both view models come from requireActivity(), so they are shared with other fragments of the
     * same activity and outlive this view. Tapping the logo reloads the day.
     */
    private fun setupActivityUI() {
        (activity as AppCompatActivity).apply {
            supportActionBar?.hide()
            window?.let {
                it.statusBarColor = ContextCompat.getColor(requireContext(), R.color.mainColor)
            }
        }
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        fixturesViewModel = ViewModelProvider(requireActivity()).get(FixturesViewModel::class.java)
        binding.loggo.setOnClickListener {
            fetchAllLeagues()
        }
    }

    /**
     * setHasFixedSize tells the RecyclerView that its own size does not depend on its content, so
     * adapter changes do not relayout the list itself.
     */
    private fun setUpRecyclerView() {
        binding.leaguesRecyclerview.apply {
            adapter = leagueAdapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            setHasFixedSize(true)
        }
    }

    /**
     * Loads the saved league selection during setup so the first fetch uses it. The dialog
     * receives the current set, and its callback replaces selectedLeagues, saves it and reloads.
     */
    private fun setupFilterButton() {
        leaguePreferencesManager = LeaguePreferencesManager(requireContext())
        val allLeagues = MainViewModel.LeagueType.entries.toList()
        selectedLeagues = leaguePreferencesManager.getSelectedLeagues(allLeagues).toMutableSet()
        binding.filterButton.setOnClickListener {
            leagueFilterDialog = LeagueFilterDialog(
                requireContext(),
                allLeagues,
                selectedLeagues
            ) { newSelection ->
                selectedLeagues = newSelection.toMutableSet()
                leaguePreferencesManager.saveSelectedLeagues(selectedLeagues)
                fetchAllLeagues()
            }
            leagueFilterDialog?.show()
        }
    }

    /**
     * Observes one LiveData per LeagueType, keyed by the league name and tied to
     * viewLifecycleOwner so the observers end with the view. handleLeagueResponse merges these
     * results into accumulatedItems separately from fetchMatches.
     */
    private fun observeLiveData() {
        MainViewModel.LeagueType.entries.forEach { league ->
            mainViewModel.getLeagueLiveData(league.name).observe(viewLifecycleOwner) { response ->
                handleLeagueResponse(league, response)
            }
        }
    }

    /**
     * Main load path. Does nothing while isBindingSafe is false, for instance between onPause and
     * onResume. Inside the lock it sets the loading UI, then either fetches all selected leagues
     * and replaces the list or, when offline, rebuilds the list from stored fixtures. Any
     * exception goes to handleFetchError, and the finally block clears isFetching.
     */
    private fun fetchMatches(liveOnly: Boolean) {
        // A new call replaces the running fetch, so the latest date and mode are the ones loaded.
        if (!isBindingSafe()) {
            return
        }
        
        currentFetchJob?.cancel()
        currentFetchJob = viewLifecycleOwner.lifecycleScope.launch {
            // The cancelled fetch releases the mutex as it unwinds, and this call waits for it
            // instead of returning.
            fetchMutex.withLock {
                isFetching = true
                try {
                    handleInitialUIState()
                    if (hasInternetConnection()) {
                        val newItems = fetchLeagueData(liveOnly)
                        updateUIWithNewItems(newItems, liveOnly)
                    } else handleOfflineMode()
                } catch (e: Exception) {
                    Log.e("LiveMatches", "Error in fetchMatches: ${e.message}", e)
                    handleFetchError(e)
                } finally {
                    resetFetchingState()
                }
            }
        }
    }

    /**
     * Shows the pull-to-refresh spinner unless a user refresh is already showing it. With no rows
     * yet, it clears the error views and shows the shimmer. With rows already loaded, those rows
     * stay on screen during the reload.
     */
    internal suspend fun handleInitialUIState() {
        if (!isRefreshing) {
            binding.swipeRefreshLayout.isRefreshing = true
        }
        if (accumulatedItems.isEmpty()) {
            resetUIState()
            showShimmerEffect()
        }
    }

    /**
     * Issues one request per selected league, in parallel on IO, and waits for all of them.
     * Because of coroutineScope, a failure in any request cancels the others and rethrows into
     * fetchMatches. Leagues are appended in the order their responses finish, so the order of
     * league blocks can change between loads. An empty selection returns an empty list.
     */
    internal suspend fun fetchLeagueData(liveOnly: Boolean): List<RecyclerViewItem> {
        val items = ArrayList<RecyclerViewItem>()
        coroutineScope {
            selectedLeagues.map { leagueType ->
                async(Dispatchers.IO) {
                    val response = mainViewModel.fetchLeagueFixtures(leagueType.name, liveOnly, currentDate)
                    handleLeagueResponseWithCache(leagueType, response, items)
                }
            }.awaitAll()
        }
        return items
    }

    /**
     * Turns one league's result into rows. Matches are filtered by live status when isLiveMode is
     * on at this moment (not by the liveOnly flag), and otherwise by currentDate. A league with no
     * remaining matches adds nothing. A failure is only logged, so one failing league leaves the
     * others shown.
     */
    internal suspend fun handleLeagueResponseWithCache(
        leagueType: MainViewModel.LeagueType,
        response: NetworkResult<FixturesData>,
        newItems: MutableList<RecyclerViewItem>
    ) {
        when (response) {
            is NetworkResult.Success -> {
                val matches = if (isLiveMode) {
                    getLiveMatches(response.data?.response ?: emptyList())
                } else {
                    getTodayMatches(response.data?.response ?: emptyList())
                }
                if (matches.isNotEmpty()) {
                    // Several leagues are fetched in parallel into the same list
                    synchronized(newItems) {
                        // Holding the list's lock for the whole block keeps each league's header
                        // directly before its own matches. The header is built from the first
                        // match.
                        newItems.add(RecyclerViewItem.LeagueHeader(matches[0]))
                        for (match in matches) {
                            newItems.add(RecyclerViewItem.MatchItem(match))
                        }
                    }
                }
            }
            is NetworkResult.Failure -> {
                Log.e("LiveMatches", "Failed to fetch ${leagueType.name}: ${response.message}")
            }
            is NetworkResult.Loading -> {}
        }
    }

    /**
     * Runs on Main. Replaces accumulatedItems wholesale, so leagues that were not returned this
     * time disappear, and then passes the list to the adapter. hasAnyMatches counts only MatchItem
     * rows. liveOnly decides between the no-live-matches screen and the no-matches-today screen.
     */
    internal suspend fun updateUIWithNewItems(
        newItems: List<RecyclerViewItem>,
        liveOnly: Boolean
    ) {
        withContext(Dispatchers.Main) {
            if (!isFragmentValid()) return@withContext
            Log.d("LiveMatches", "Updating UI with ${newItems.size} items, liveOnly=$liveOnly")

            accumulatedItems.clear()
            accumulatedItems.addAll(newItems)
            leagueAdapter.updateData(accumulatedItems)
            binding.swipeRefreshLayout.isRefreshing = false

            if (!hasAnyMatches()) {
                if (liveOnly) handleNoLiveMatches() else handleEmptyState()
            } else {
                hideShimmerEffect()
                binding.leaguesRecyclerview.visibility = View.VISIBLE
                binding.errorLayout.visibility = View.GONE
            }
        }
    }

    /**
     * When rows are already loaded, it keeps them and only logs. With an empty list, non-live mode
     * shows the full error screen with a retry snackbar, while live mode shows nothing beyond
     * hiding the shimmer. An IOException is reported as no connection.
     */
    internal suspend fun handleFetchError(error: Exception) {
        withContext(Dispatchers.Main) {
            if (!isFragmentValid()) {
                Log.d("LiveMatches", "Skipping error handling due to invalid state")
                return@withContext
            }

            hideShimmerEffect()
            if (accumulatedItems.isEmpty()) {
                if (!isLiveMode) handleError(
                    getErrorMessage(error),
                    !isLiveMode,
                    error is IOException
                )
            } else {
                Log.d(
                    "LiveMatches",
                    "Error occurred but keeping ${accumulatedItems.size} existing items visible"
                )
            }
        }
    }

    /**
     * The checks run in order, so any IOException takes the first message even if its text
     * mentions a timeout. A null message matches neither text check.
     */
    internal fun getErrorMessage(e: Exception): String = when {
        e is IOException -> "Network error. Please check your connection."
        e.message?.contains("timeout") == true -> "Connection timeout. Please try again."
        e.message?.contains("Unable to resolve host") == true -> "Network error. Please check your internet connection."
        else -> "An unexpected error occurred. Please try again."
    }

    /**
     * isFetching is UI-thread state, so it is cleared on Main.
     */
    internal suspend fun resetFetchingState() {
        withContext(Dispatchers.Main) {
            isFetching = false
        }
    }

    /**
     * Handles one league's LiveData result. Loading shows the shimmer. Success filters the
     * league's fixtures by mode, merges them into accumulatedItems through addToLeagueData and
     * decrements processingLeagues; when the counter reaches zero, updateUIAfterFetch sets the
     * final visibility. Null data, an IllegalStateException (treated as a parsing problem) and any
     * other exception end in handleError. Failure also decrements the counter, then maps the
     * message to a user-facing text.
     */
    internal fun handleLeagueResponse(leagueType: MainViewModel.LeagueType, result: NetworkResult<FixturesData>) {
        if (result is NetworkResult.Loading) {
            shimmerController.showLoading()
        } else if (result is NetworkResult.Success) {
            try {
                val fixturesData = result.data ?: run {
                    handleError(getString(R.string.invalid_data_received_for, leagueType.name), !isLiveMode, false)
                    return
                }
                Log.d("LiveMatches", "Raw response for ${leagueType.name}: ${fixturesData.response?.size} matches")
                val matchesToProcess = if (isLiveMode) {
                    getLiveMatches(fixturesData.response ?: emptyList()).also {
                        Log.d("LiveMatches", "Live matches found for ${leagueType.name}: ${it.size}")
                    }
                } else {
                    getTodayMatches(fixturesData.response ?: emptyList())
                }

                if (matchesToProcess.isNotEmpty()) {
                    Log.d("LiveMatches", "Adding ${matchesToProcess.size} matches for ${leagueType.name}")
                    addToLeagueData(leagueType.name, matchesToProcess)

                }

                synchronized(lock) {
                    processingLeagues--
                    Log.d("LiveMatches", "Remaining leagues to process: $processingLeagues")
                    if (processingLeagues == 0) {
                        updateUIAfterFetch()
                    }
                }
            } catch (e: IllegalStateException) {
                Log.e("LiveMatches", "JSON parsing error for ${leagueType.name}: ${e.message}", e)
                handleError(getString(R.string.data_format_error_please_try_again_later), !isLiveMode, false)
            } catch (e: Exception) {
                Log.e("LiveMatches", "Error processing ${leagueType.name} data: ${e.message}", e)
                handleError(getString(R.string.error_loading_matches_please_try_again), !isLiveMode, false)
            }
        } else if (result is NetworkResult.Failure) {
            Log.e("LiveMatches", "Failed to fetch ${leagueType.name}: ${result.message}")
            synchronized(lock) {
                processingLeagues--
                if (processingLeagues == 0) { updateUIAfterFetch() }
            }
            // Checked in order, and the first matching substring wins. An unmatched message is
            // shown as received.
            val errorMessage = when {
                result.message?.contains("BEGIN_OBJECT") == true -> "Server data format error. Please try again later."
                result.message?.contains("timeout") == true -> "Connection timeout. Please check your internet and try again."
                result.message?.contains("Unable to resolve host") == true -> "Network error. Please check your internet connection."
                else -> result.message ?: "An unexpected error occurred."
            }
            handleError(errorMessage, !isLiveMode, false)
        }
    }

    /**
     * Merges one league into accumulatedItems. Rows with the same league id as the first match are
     * removed first, so a repeated update replaces them instead of duplicating them. The list is
     * then re-sorted by league id, with each header before its matches. The sort is stable, so
     * matches keep their incoming order. For example, ids 140 and 39 give header 39, its matches,
     * then header 140 and its matches. leagueName is only logged.
     */
    private fun addToLeagueData(leagueName: String, matches: List<Response>) {
        Log.d("LiveMatches", "Adding data for league: $leagueName, matches: ${matches.size}")
        if (matches.isEmpty()) return

        // Find the league ID from the first match
        val leagueId = matches.first().league.id

        // Remove old data for this league to prevent duplicates
        accumulatedItems.removeAll {
            when (it) {
                is RecyclerViewItem.LeagueHeader -> it.leagueHeader.league.id == leagueId
                is RecyclerViewItem.MatchItem -> it.matchData.league.id == leagueId
                else -> false
            }
        }

        // Add the new header and match items
        val newItems = mutableListOf<RecyclerViewItem>()
        newItems.add(RecyclerViewItem.LeagueHeader(matches.first()))
        newItems.addAll(matches.map { RecyclerViewItem.MatchItem(it) })
        accumulatedItems.addAll(newItems)
         accumulatedItems.sortWith(
              compareBy<RecyclerViewItem> {
                 when (it) {
                     is RecyclerViewItem.LeagueHeader -> it.leagueHeader.league.id
                     is RecyclerViewItem.MatchItem -> it.matchData.league.id
                     else -> 0
                 }
             }.thenBy {
                 when (it) {
                     is RecyclerViewItem.LeagueHeader -> 0  // Header comes first
                     is RecyclerViewItem.MatchItem -> 1     // Then matches
                     else -> 2
                 }
             }
         )
            Log.d("LiveMatches", "Total accumulated items after adding $leagueName: ${accumulatedItems.size}")

            leagueAdapter.updateData(accumulatedItems)
    }

    /**
     * Keeps fixtures whose date string contains currentDate formatted as yyyy-MM-dd. The
     * comparison is textual, so the fixture's own date text decides, with no time-zone conversion.
     */
    private fun getTodayMatches(allMatches: List<Response>): List<Response> {
        val today = currentDate.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
        return allMatches.filter { it.fixture.date.contains(today) }
    }

    /**
     * Keeps fixtures whose short status code is in this fixed set. The day is not checked.
     */
    private fun getLiveMatches(allMatches: List<Response>): List<Response> {
        val liveStatuses = setOf("1H", "2H", "HT", "ET", "P", "LIVE", "BT", "PEN", "INT", "SUSP")
        val liveMatches = allMatches.filter { match ->
            liveStatuses.contains(match.fixture.status.short)
        }

        Log.d("LiveMatches", "Found ${liveMatches.size} live matches with statuses: ${liveMatches.map { it.fixture.status.short }}")

        return liveMatches
    }

    /**
     * Offline fallback. Clears the rows and rebuilds them from every stored fixtures entity,
     * keeping each entity's matches for currentDate and grouping them by the league of the first
     * match. It shows the list if anything matched and the empty state otherwise, plus the offline
     * snackbar in both cases. Any exception leads to the empty state, and the shimmer is hidden in
     * every case.
     */
    suspend fun handleOfflineMode() {
        try {
            Log.d("OfflineMode", "Handling offline mode")
            val cachedFixtures = repository.getAllFixtures()

            if (cachedFixtures.isNotEmpty()) {
                Log.d("OfflineMode", "Cached fixtures found: ${cachedFixtures.size}")
                accumulatedItems.clear()
                var hasMatches = false

                cachedFixtures.forEach { entity ->
                    val fixturesData = entity.fixturesData
                    fixturesData?.let {
                        val matches = getTodayMatches(it.response)
                        if (matches.isNotEmpty()) {
                            hasMatches = true
                            val leagueName = it.response.firstOrNull()?.league?.name ?: "Unknown League"
                            Log.d("OfflineMode", "Processing league: $leagueName with ${matches.size} matches")
                            addToLeagueData(leagueName, matches)
                        }
                    }
                }

                withContext(Dispatchers.Main) {
                    if (hasMatches) binding.leaguesRecyclerview.visibility = View.VISIBLE else handleEmptyState()
                    showPersistentOfflineSnackbar()
                }
            } else {
                withContext(Dispatchers.Main) {
                    handleEmptyState()
                    showPersistentOfflineSnackbar()
                }
                Log.e("OfflineMode", "No cached data available")
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                handleEmptyState()
                showPersistentOfflineSnackbar()
            }
            Log.e("OfflineMode", "Exception: ${e.localizedMessage}")
        } finally {
            withContext(Dispatchers.Main) {
                hideShimmerEffect()
            }
        }
    }

    /**
     * Header rows alone do not count as matches.
     */
    private fun hasAnyMatches(): Boolean {
        return accumulatedItems.any { it is RecyclerViewItem.MatchItem }
    }

    /**
     * Shows the empty screen with a live or day text and image, dismisses the retry snackbar and
     * sets isErrorState. It is skipped when the view is not in a safe state.
     */
    fun handleEmptyState() {
        if (!isBindingSafe()) return
        binding.apply {
            shimmerController.hideLoading()
            leaguesRecyclerview.visibility = View.GONE
            errorLayout.visibility = View.VISIBLE
            errorTextView.visibility = View.VISIBLE
            errorTextViewEmpty.visibility = View.VISIBLE
            errorImage.visibility = View.VISIBLE
            errorTextView.text = if (isLiveMode) getString(R.string.no_now_live) else getString(R.string.no_match_todayy)
            errorImage.setImageResource(if (isLiveMode) R.drawable.livematch else R.drawable.pitch2)
        }
        snackbar?.dismiss()
        isErrorState = true
    }

    /**
     * Uses binding without a check, so the view must exist. Its callers run it on Main after
     * checking the fragment state.
     */
    fun handleNoLiveMatches() {
        shimmerController.hideLoading()
        binding.apply {
            errorLayout.visibility = View.VISIBLE
            errorTextView.visibility = View.VISIBLE
            errorImage.visibility = View.VISIBLE
            errorTextView.text = getString(R.string.no_live_noww)
            errorImage.setImageResource(R.drawable.livematch)
            leaguesRecyclerview.visibility = View.GONE
        }
        isErrorState = true
    }

    /**
     * Picks the error image and text in this order: no internet first, then live mode with nothing
     * loaded, then the given message. The shown text is repeated in a toast while a context is
     * available.
     */
    fun updateErrorContent(binding: WorldLeagueBinding, message: String, isNoInternet: Boolean) {
        if (isNoInternet) {
            binding.errorImage.setImageResource(R.drawable.nosignal)
            binding.errorTextView.text = getString(R.string.noconnection)
        } else if (isLiveMode && accumulatedItems.isEmpty()) {
            binding.errorImage.setImageResource(R.drawable.livematch)
            binding.errorTextView.text = getString(R.string.no_live_noww)
        } else {
            binding.errorImage.setImageResource(R.drawable.pitch2)
            binding.errorTextView.text = message
        }
        isErrorState = true
        if (context != null) {
            showToast(binding.errorTextView.text.toString())
        }
    }

    /**
     * Shows the error views and hides the list. updateErrorContent fills in the text and image.
     */
    fun updateErrorLayoutVisibility(binding: WorldLeagueBinding) {
        binding.errorLayout.visibility = View.VISIBLE
        binding.errorTextView.visibility = View.VISIBLE
        binding.errorImage.visibility = View.VISIBLE
        binding.leaguesRecyclerview.visibility = View.GONE
    }

    /**
     * Shows an indefinite snackbar on the activity's content view with the current error text. Its
     * action re-checks the fragment and then reloads in whichever mode is current at tap time. It
     * is kept in snackbar so resetUIState, handleEmptyState and onDestroyView can dismiss it.
     */
    fun showRetrySnackbar() {
        if (!isFragmentValid()) return
        snackbar?.dismiss()
        val currentActivity = activity ?: return
        val rootView = currentActivity.findViewById<View>(android.R.id.content) ?: return
        val currentBinding = _binding ?: return
        try {
            val retrySnackbar = Snackbar.make(rootView, currentBinding.errorTextView.text, Snackbar.LENGTH_INDEFINITE).apply {
                setAction(getString(R.string.reconnect)) {
                    if (!isFragmentValid()) return@setAction
                    if (isLiveMode) {
                        fetchAllLiveLeagues()
                    } else {
                        fetchAllLeagues()
                    }
                }
                context?.let {
                    setActionTextColor(ContextCompat.getColor(it, R.color.green))
                }
                show()
            }
            snackbar = retrySnackbar
        } catch (e: Exception) {
            Log.e("Snackbar", "Error showing snackbar", e)
        }
    }

    /**
     * Replaces any previous offline snackbar with an indefinite one on the fragment's view, whose
     * action runs checkConnectionAndRefresh. Does nothing when there is no view. The bottom margin
     * is set from R.dimen.snackbar_margin before the snackbar is shown.
     */
    fun showPersistentOfflineSnackbar() {
        view?.let { rootView ->
            offlineSnackbar?.dismiss()
            val newSnackbar = Snackbar.make(rootView, getString(R.string.problem_in_get_data), Snackbar.LENGTH_INDEFINITE)
                .setAction(getString(R.string.update_dataa)) {
                    lifecycleScope.launch {
                        checkConnectionAndRefresh()
                    }
                }
                .setActionTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                .setBackgroundTint(ContextCompat.getColor(requireContext(), R.color.live_match))
                .setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            offlineSnackbar = newSnackbar
            val snackbarView = newSnackbar?.view
            val params = snackbarView?.layoutParams as? ViewGroup.MarginLayoutParams
            params?.bottomMargin = resources.getDimensionPixelSize(R.dimen.snackbar_margin)
            snackbarView?.layoutParams = params
            offlineSnackbar?.show()
        }
    }

    private fun Snackbar.safeShow() {
        try {
            show()
        } catch (e: Exception) {
            Log.e("Snackbar", "Error showing snackbar: ${e.message}")
        }
    }

    private fun logError(message: String) {
        Log.e("FetchMatches", message)
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Refreshes the date controls: the live switch appears only on today's date and the Today
     * button only on other dates. The date strip is rebuilt around currentDate at index 5 whenever
     * currentDate differs from lastFetchedDate; a null lastFetchedDate counts as different.
     */
    fun updateDateInUI() {
        val formattedDate = currentDate.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
        val dayName = translateAdapter.dayOfWeek(currentDate)
        val isToday = currentDate.isEqual(LocalDate.now())
        binding.themeSwitch.visibility = if (isToday) View.VISIBLE else View.GONE
        binding.today.visibility = if (!isToday) View.VISIBLE else View.GONE
        if (lastFetchedDate != currentDate) {
            dateAdapter.setDates(currentDate)
            dateAdapter.setSelectedPosition(5)
            binding.dateScrollView.scrollToPosition(5)
        }
        Log.d("myDates", "Date updated: $formattedDate, $dayName")
    }

    /**
     * Final step of the LiveData path, run on Main after the last league has been handled. It ends
     * the same way as updateUIWithNewItems, except that isLiveMode chooses the empty screen.
     */
    fun updateUIAfterFetch() {
        if (!isBindingSafe()) return
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            if (!isBindingSafe()) return@launch
            binding.swipeRefreshLayout.isRefreshing = false
            if (!hasAnyMatches()) {
                if (isLiveMode) {
                    handleNoLiveMatches()
                } else {
                    handleEmptyState()
                }
            } else {
                hideShimmerEffect()
                binding.leaguesRecyclerview.visibility = View.VISIBLE
                binding.errorLayout.visibility = View.GONE
            }
        }
    }

    private fun showShimmerEffect() {
        if (!isBindingSafe()) return
        shimmerController.showLoading()
    }

    internal fun hideShimmerEffect() {
        if (!isBindingSafe()) return
        shimmerController.hideLoading()
    }

    /**
     * Hides every error view and the list. The path that finishes the load shows the list again.
     */
    private fun resetUIState() {
        if (!isBindingSafe()) return
        binding.apply {
            errorLayout.visibility = View.GONE
            errorTextView.visibility = View.GONE
            errorTextViewEmpty.visibility = View.GONE
            errorImage.visibility = View.GONE
            leaguesRecyclerview.visibility = View.GONE
        }
        snackbar?.dismiss()
        isErrorState = false
    }

    /**
     * True in live mode, when nothing is loaded, or after an error screen. The date plays no part.
     */
    fun shouldRefetch(date: LocalDate): Boolean {
        return isLiveMode || accumulatedItems.isEmpty() || isErrorState
    }

    /**
     * Cancels every job this class keeps before the binding goes. It removes the switch listener
     * so it cannot fire on a dead view and detaches the adapter. _binding is cleared last so the
     * cleanup above can still reach the views; after this, binding throws and isBindingSafe is
     * false.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        // Mark fragment as inactive immediately
        isFragmentActive = false

        // Cancel all pending operations
        currentFetchJob?.cancel()
        debounceJob?.cancel()
        dateDebounceJob?.cancel()
        liveUpdateJob?.cancel()
        refreshJob?.cancel()

        _binding?.apply {
            dateScrollView.removeCallbacks(null)
            themeSwitch.setOnCheckedChangeListener(null)
            leaguesRecyclerview.adapter = null
            swipeRefreshLayout.isRefreshing = false
        }

        shimmerController.cleanup()
        snackbar?.dismiss()
        toast?.cancel()

        isRefreshing = false
        isFetching = false

        _binding = null
    }

    /**
     * Debounced by 300 ms, since each call cancels the previous one. Taps at 0, 100 and 200 ms
     * load only the last date, at 500 ms. The job runs in the view scope and is cancelled in
     * onDestroyView.
     */
    fun handleDateSelection(date: LocalDate) {
        // Cancel any pending date change
        dateDebounceJob?.cancel()

        dateDebounceJob = viewLifecycleOwner.lifecycleScope.launch {
            delay(300) // Debounce delay in milliseconds
            currentDate = date
            updateDateInUI()
            fetchAllLeagues()
        }
    }

    /**
     * Runs clearExpiredCache once, in the view lifecycle scope.
     */
    private fun schedulePeriodicCacheCleaning() {
        Log.d("CacheCleaning", "Scheduling periodic cache cleaning")
        viewLifecycleOwner.lifecycleScope.launch {
            cacheManager.clearExpiredCache()
        }
    }

    // Helper method
    internal fun isBindingSafe(): Boolean =
        _binding != null && isFragmentActive && isAdded && !isDetached && view != null && activity != null

    private fun isBindingValid(): Boolean =
        _binding != null && isAdded && !isDetached && activity != null

    /**
     * Checks the lifecycle where isBindingSafe checks the isFragmentActive flag. It requires at
     * least STARTED, so it is false from onStop until onStart and during view teardown.
     */
    fun isFragmentValid(): Boolean =
        isAdded && view != null && !isDetached && activity != null && _binding != null &&
                lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)

    /**
     * Cancels the previous toast so messages replace each other instead of queueing.
     */
    private fun showToast(message: String) {
        toast?.cancel()
        toast = Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT)
        toast?.show()
    }

}
