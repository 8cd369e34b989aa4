/*
 * A settings screen for choosing language, light or dark theme, text size and time zone, with a
 * version and update status, share, rate and contact links, and a sign-in or sign-out button. Each
 * choice is saved, either in SharedPreferences or through TextSizeManager and TimeZoneService, and
 * then applied by recreating or restarting the host activity, or by asking MainActivity to
 * refresh. onViewCreated posts one setup pass that restores the saved state into the widgets
 * before any change listener is attached, so restoring state never triggers a restart. Each change
 * listener has its own isHandling flag, which is cleared in a finally block. The auth section
 * follows FirebaseAuth's current user and is refreshed on view creation, on resume, after a login
 * result and after sign-out.
 */
package com.dravitro.yalla365.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.FirebaseAuth
import com.dravitro.yalla365.LoginActivity
import com.dravitro.yalla365.MainActivity
import com.dravitro.yalla365.R
import com.dravitro.yalla365.adapter.VersionChecker
import com.dravitro.yalla365.databinding.FragmentSettingBinding
import com.dravitro.yalla365.di.MyApplication
import com.dravitro.yalla365.singing.PreferencesHelper
import com.dravitro.yalla365.util.FirebaseAuthManager
import com.dravitro.yalla365.util.TextSizeManager
import com.dravitro.yalla365.util.TimeZoneService
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Hilt injects this fragment through the generated Hilt_Setting base class. All view access goes
 * through binding, so it is valid only between onCreateView and onDestroyView.
 */
@AndroidEntryPoint
class Setting : Hilt_Setting() {

    private var _binding: FragmentSettingBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView. The update check runs on
     * viewLifecycleOwner.lifecycleScope so that it is cancelled together with the view.
     */
    private val binding get() = _binding!!

    /**
     * Set only while a language change is being handled, so that a callback fired during that
     * handling is ignored.
     */
    private var isHandlingLanguageChange = false


    /**
     * Created in onViewCreated, which runs before the posted setupTimezoneSelection, so the
     * lateinit is always set when that method reads it.
     */
    lateinit var timeZoneService: TimeZoneService
    private lateinit var firebaseAuthManager: FirebaseAuthManager
    private lateinit var signInLauncher: ActivityResultLauncher<Intent>
    private var isHandlingThemeChange = false
    private var isHandlingTextSizeChange = false
    private var isHandlingTimezoneChange = false
    private val TAG = "AuthFragment"
    /**
     * Captured once, but currentUser is read fresh at each use, so the UI shows the sign-in state
     * at the moment it is drawn.
     */
    private val firebaseAuth = FirebaseAuth.getInstance()

    /**
     * Registered during construction, which meets the rule that registerForActivityResult be
     * called before the fragment is started. Only RESULT_OK refreshes the UI here, but onResume
     * also runs on return and refreshes it whatever the result.
     */
    private val loginLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Update UI after login
            updateAuthUI()
        }
    }


    @SuppressLint("StringFormatMatches")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(TAG, "onCreate")

        // The fragment is attached by onCreate, so requireContext does not throw here.
        firebaseAuthManager = FirebaseAuthManager(requireContext())

        // Initialize sign-in launcher
        signInLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            Log.d(TAG, "Sign in result received: ${result.resultCode}")
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    Log.d(TAG, "Sign in OK, processing result")
                    val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
                    viewLifecycleOwner.lifecycleScope.launch {
                        try {
                            firebaseAuthManager.handleSignInResult(task)
                        } catch (e: Exception) {
                            Log.e(TAG, "Error handling sign in result", e)
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.sign_in_failed, e.message),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }

                Activity.RESULT_CANCELED -> {
                    Log.d(TAG, "Sign in cancelled by user")
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.sign_in_cancelled),
                        Toast.LENGTH_SHORT
                    ).show()
                }

                else -> {
                    Log.e(TAG, "Unexpected result code: ${result.resultCode}")
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.sign_in_failed_with_code, result.resultCode),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentSettingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that a recreated view does not start with a stale guard left from a restart
        // that interrupted handling.
        isHandlingLanguageChange = false
        _binding = null
    }


    override fun onResume() {
        super.onResume()
        // Picks up sign-in changes made outside this screen, for example in LoginActivity,
        // whatever result code it returned.
        updateAuthUI()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        timeZoneService = TimeZoneService(requireContext())
        // Defers setup until the current message has finished and the view is attached. The auth
        // section is still drawn immediately by the call below.
        view.post {
            onViewCreatedSetup()
        }
        updateAuthUI()
    }

    /**
     * The order matters. setupInitialState checks the language radio and the theme switch before
     * their listeners exist. Attaching the listeners first would make every opening of the screen
     * save the preferences and restart or recreate the activity, again and again.
     */
    private fun onViewCreatedSetup() {
        // Initialize views and listeners
        setupInitialState()
        setupLanguageSelectionListeners()
        setupThemeSwitch()
        setupTextSizeSelection()
        setupTimezoneSelection()
        setupVersionInfo()
        setupClickListeners()
        // Runs after setupVersionInfo, so a positive result overwrites the default green
        // up-to-date status.
        checkForUpdates()
    }

    @SuppressLint("DefaultLocale")
    private fun checkForUpdates() {
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                // Use the existing VersionChecker logic
                val updateInfo = VersionChecker.checkVersion(requireContext())
                val currentVersion = "1.5.7.5"

                if (VersionChecker.compareVersions(currentVersion, updateInfo.latestVersion)) {
                    // Update UI for update available state
                    binding.updateStatus.text = getString(R.string.update_ava)
                    binding.updateStatus.setTextColor(
                        resources.getColor(
                            android.R.color.holo_red_dark,
                            null
                        )
                    )

                    // Show update dialog
                    VersionChecker.showUpdateDialog(
                        requireContext(),
                        updateInfo,
                        VersionChecker.compareVersions(currentVersion, updateInfo.minVersion)
                    )
                }
            } catch (e: Exception) {
                // Keep the current update status (app is up to date)
            }
        }
    }

    private fun setupTimezoneSelection() {
        val currentTimezone = timeZoneService.getCurrentTimeZone()

        binding.apply {
            // Checks only the radio that equals the stored zone, so any other stored value leaves
            // both unchecked. Both checks happen before the listener is attached, so they do not
            // call updateTimezone.
            cairoRadio.isChecked = currentTimezone == TimeZoneService.CAIRO_TIMEZONE
            riyadhRadio.isChecked = currentTimezone == TimeZoneService.RIYADH_TIMEZONE

            // Reacts only to changes after setup. The flag drops any nested callback fired while
            // updateTimezone is running.
            timezoneRadioGroup.setOnCheckedChangeListener { _, checkedId ->
                if (!isHandlingTimezoneChange) {
                    isHandlingTimezoneChange = true
                    try {
                        // Example: tapping riyadhRadio passes RIYADH_TIMEZONE to updateTimezone,
                        // and tapping cairoRadio passes CAIRO_TIMEZONE.
                        val newTimezone = when (checkedId) {
                            R.id.cairoRadio -> TimeZoneService.CAIRO_TIMEZONE
                            R.id.riyadhRadio -> TimeZoneService.RIYADH_TIMEZONE
                            else -> "Africa/Cairo" // Default fallback
                        }
                        updateTimezone(newTimezone)
                    } finally {
                        isHandlingTimezoneChange = false
                    }
                }
            }
        }
    }

    /**
     * Stores the zone first, so that the refresh reads the new value. Because of the safe cast, a
     * host that is not MainActivity only stores the zone and refreshes nothing.
     */
    private fun updateTimezone(newTimezone: String) {
        // Update timezone
        timeZoneService.setTimeZone(newTimezone)

        // Trigger fixtures refresh through MainActivity
        (activity as? MainActivity)?.refreshFixtures()
    }

    private fun setupTextSizeSelection() {
        val sharedPref =
            requireActivity().getSharedPreferences(TEXT_SIZE_PREFS, Context.MODE_PRIVATE)
        // MEDIUM_TEXT is used when nothing is saved. The match below is exact float equality: a
        // stored 1.2f checks largeTextRadio, and any value other than the three constants leaves
        // every radio unchecked.
        val currentSize = sharedPref.getFloat(TEXT_SIZE_KEY, MEDIUM_TEXT)

        binding.apply {
            when (currentSize) {
                SMALL_TEXT -> smallTextRadio.isChecked = true
                MEDIUM_TEXT -> mediumTextRadio.isChecked = true
                LARGE_TEXT -> largeTextRadio.isChecked = true
            }

            textSizeRadioGroup.setOnCheckedChangeListener { _, checkedId ->
                if (!isHandlingTextSizeChange) {
                    isHandlingTextSizeChange = true
                    try {
                        // smallTextRadio gives 0.8f and largeTextRadio gives 1.2f. Every other id,
                        // mediumTextRadio included, gives 1.0f.
                        val textSize = when (checkedId) {
                            R.id.smallTextRadio -> SMALL_TEXT
                            R.id.largeTextRadio -> LARGE_TEXT
                            else -> MEDIUM_TEXT
                        }
                        updateTextSize(textSize)
                    } finally {
                        isHandlingTextSizeChange = false
                    }
                }
            }
        }
    }

    /**
     * Three steps, in this order: save the size, apply it app-wide through MyApplication, then
     * restart the activity. The restart finishes the activity and starts it again with its own
     * intent plus FLAG_ACTIVITY_CLEAR_TOP, with a fade in place of the default transition, so that
     * its views are rebuilt at the new size.
     */
    private fun updateTextSize(textSize: Float) {
        // Save preference
        val textSizeManager = TextSizeManager(requireContext())
        textSizeManager.textSize = textSize

        // Update application-wide text size
        val myApplication = requireActivity().application as MyApplication
        myApplication.setTextSize(textSize)

        // Restart activity to apply changes
        activity?.also { activity ->
            activity.finish()
            activity.startActivity(activity.intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }

    private fun setupLanguageSelectionListeners() {
        // checkedId equal to arabicRadio selects Arabic. Any other id selects English.
        binding.languageRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            // Prevent multiple calls
            if (!isHandlingLanguageChange && isAdded && context != null) {
                isHandlingLanguageChange = true

                try {
                    // Update language preference
                    updateLanguagePreference(checkedId == R.id.arabicRadio)
                } catch (e: Exception) {
                    // Log the error
                    e.printStackTrace()
                } finally {
                    isHandlingLanguageChange = false
                }
            }
        }
    }

    private fun setupThemeSwitch() {
        // Checked means light mode. Example: turning the switch on sets MODE_NIGHT_NO, saves
        // night_mode as false and recreates the activity.
        binding.themeSwitch.setOnCheckedChangeListener { _, isChecked ->
            // Prevent multiple calls
            if (!isHandlingThemeChange && isAdded && context != null) {
                isHandlingThemeChange = true
                try {
                    // Set the theme mode (checked means light mode)
                    val mode =
                        if (isChecked) AppCompatDelegate.MODE_NIGHT_NO else AppCompatDelegate.MODE_NIGHT_YES
                    // setDefaultNightMode applies to the whole app. recreate then rebuilds the
                    // current activity so the change shows at once.
                    AppCompatDelegate.setDefaultNightMode(mode)

                    // Save the theme preference
                    saveThemePreference(!isChecked)

                    // Recreate activity to apply changes immediately
                    // But use activity from the fragment
                    activity?.recreate()
                } catch (e: Exception) {

                    // Log the error
                    e.printStackTrace()
                } finally {
                    isHandlingThemeChange = false
                }
            }
        }
    }

    /**
     * Writes the same "language" key in "app_preferences" that setupInitialState reads with a
     * default of true. true means Arabic.
     */
    private fun updateLanguagePreference(isArabic: Boolean) {
        // Save preference
        val sharedPref =
            requireActivity().getSharedPreferences("app_preferences", Context.MODE_PRIVATE)
        sharedPref.edit().putBoolean("language", isArabic).apply()

        // Update locale
        val locale = if (isArabic) Locale("ar") else Locale("en")
        // Sets both the process default locale and this fragment's Resources configuration, so
        // strings resolve in the new language once the activity restarts below.
        Locale.setDefault(locale)
        val configuration = resources.configuration
        configuration.setLocale(locale)

        requireContext().createConfigurationContext(configuration)
        resources.updateConfiguration(configuration, resources.displayMetrics)

        // Restart activity to apply changes only if activity is still available
        activity?.let { fragmentActivity ->
            fragmentActivity.finish()
            fragmentActivity.startActivity(
                fragmentActivity.intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            )
            fragmentActivity.overridePendingTransition(
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
        }
    }

    private fun saveThemePreference(isNightMode: Boolean) {
        // The file MyApplication reads at start, so the choice survives a restart.
        val sharedPref = requireActivity().getSharedPreferences(MyApplication.THEME_PREFS, Context.MODE_PRIVATE)
        with(sharedPref.edit()) {
            // Stores true for dark mode, the inverse of the switch's checked state.
            putBoolean("night_mode", isNightMode)
            apply()
        }
    }

    private fun setupClickListeners() {
        binding.apply {
            shareLayout.setOnClickListener { shareApp() }
            rateLayout.setOnClickListener { rateApp() }
            contactLayout.setOnClickListener { contactUs() }
            facebookButton.setOnClickListener { openSocialMedia(FACEBOOK_URL) }
            whatsappButton.setOnClickListener { openWhatsApp() }
            instagramButton.setOnClickListener { openSocialMedia(INSTAGRAM_URL) }
            // Draws the auth section again now that the posted setup has run.
            updateAuthUI() // Initial UI setup
            authButton.setOnClickListener {
                // The sign-in state is checked at click time. A signed-in user is signed out.
                // Otherwise LoginActivity opens through loginLauncher, and its result updates the
                // button.
                if (firebaseAuth.currentUser != null) {
                    handleSignOut()
                } else {
                    loginLauncher.launch(Intent(requireContext(), LoginActivity::class.java))
                }
            }
        }
    }


    /**
     * Sends plain text through a chooser. The text is share_app_message formatted with the store
     * link. Any exception shows unable_to_share.
     */
    private fun shareApp() {
        try {
            val shareIntent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                putExtra(
                    Intent.EXTRA_TEXT, getString(
                        R.string.share_app_message,
                        "https://play.google.com/store/apps/details?id=com.dravitro.yalla365"
                    )
                )
            }
            startActivity(Intent.createChooser(shareIntent, getString(R.string.share_via)))
        } catch (e: Exception) {
            showError(getString(R.string.unable_to_share))
        }
    }

    private fun rateApp() {
        try {
            // First try to open the Play Store app
            val uri = "market://details?id=com.dravitro.yalla365".toUri()
            val goToMarket = Intent(Intent.ACTION_VIEW, uri).apply {
                // NO_HISTORY keeps the store activity out of the back stack once the user leaves
                // it. NEW_DOCUMENT with MULTIPLE_TASK opens it in a separate task.
                addFlags(
                    Intent.FLAG_ACTIVITY_NO_HISTORY or
                            Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                )
            }
            startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            // If Play Store is not available, open in browser
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        "http://play.google.com/store/apps/details?id=com.dravitro.yalla365".toUri()
                    )
                )
            } catch (e: Exception) {
                showError(getString(R.string.unable_to_open_store))
            }
        }
    }

    /**
     * ACTION_SENDTO with a mailto URI matches only apps that handle mail. The subject comes from
     * resources, and when no app resolves, no_email_app_found is shown.
     */
    private fun contactUs() {
        try {
            val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
                data = "mailto:$SUPPORT_EMAIL".toUri()
                putExtra(Intent.EXTRA_SUBJECT, getString(R.string.support_email_subject))
            }
            startActivity(emailIntent)
        } catch (e: ActivityNotFoundException) {
            showError(getString(R.string.no_email_app_found))
        }
    }

    /**
     * Signed in: the button reads sign-out on the error color and the user section is shown.
     * Otherwise the button reads sign-in on the primary color and the section is hidden, whether
     * or not the user skipped login.
     */
    private fun updateAuthUI() {
        binding.authButton.let { authButton ->
            if (firebaseAuth.currentUser != null) {
                // User is signed in
                authButton.text = getString(R.string.sign_out)
                authButton.setBackgroundColor(
                    authButton.resources.getColor(R.color.error, null)
                )

                // Update user info if needed
                binding.apply {
                    userInfoSection.visibility = View.VISIBLE
                    // A null displayName falls back to anonymous_user. A null email leaves the
                    // text empty.
                    userNameText.text =
                        firebaseAuth.currentUser?.displayName ?: getString(R.string.anonymous_user)
                    userEmailText.text = firebaseAuth.currentUser?.email
                    // Without a photo URL, the image view keeps whatever it showed before. Glide
                    // is bound to this fragment's lifecycle.
                    firebaseAuth.currentUser?.photoUrl?.let { photoUrl ->
                        Glide.with(this@Setting).load(photoUrl)
                            .placeholder(R.drawable.playerin).centerCrop()
                            .into(userProfileImage)
                    }
                }
            } else {
                // Check if user skipped login
                if (PreferencesHelper.hasSkippedLogin(requireContext())) {
                    authButton.text = getString(R.string.sign_in)
                    authButton.setBackgroundColor(
                        authButton.resources.getColor(R.color.primary, null)
                    )
                    binding.userInfoSection.visibility = View.GONE
                } else {
                    // User is not signed in and hasn't skipped
                    authButton.text = getString(R.string.sign_in)
                    authButton.setBackgroundColor(
                        authButton.resources.getColor(R.color.primary, null)
                    )
                    binding.userInfoSection.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Signs out of Firebase first, so that the updateAuthUI call below sees no current user.
     * Google and Facebook sessions are then cleared, and the signed-out state is saved.
     */
    private fun handleSignOut() {
        // Sign out from Firebase
        firebaseAuth.signOut()

        // Sign out from Google
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .build()
        // A client built with the default options is used only to clear the Google account cached
        // by the sign-in client.
        GoogleSignIn.getClient(requireContext(), gso).signOut()

        // Sign out from Facebook
        LoginManager.getInstance().logOut()

        // Remember that the user is signed out
        PreferencesHelper.setUserSignedIn(requireContext(), false)

        // Update UI
        updateAuthUI()

        Toast.makeText(requireContext(), getString(R.string.signed_out), Toast.LENGTH_SHORT).show()
    }

    /**
     * Opens the URL with ACTION_VIEW. Any exception shows unable_to_open_link.
     */
    private fun openSocialMedia(url: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, url.toUri()))
        } catch (e: Exception) {
            showError(getString(R.string.unable_to_open_link))
        }
    }

    /**
     * The version literal here and the one in checkForUpdates must be changed together. The status
     * starts green and up to date, and only checkForUpdates turns it red.
     */
    private fun setupVersionInfo() {
        binding.apply {
            // Set version info
            val versionText = getString(R.string.version, "1.5.7.5")
            versionInfo.text = versionText

            // Default state is "up to date" (green)
            updateStatus.text = getString(R.string.app_updated)
            updateStatus.setTextColor(resources.getColor(android.R.color.holo_green_dark, null))
        }
    }

    private fun showError(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * With no saved value, the language defaults to Arabic. Only MODE_NIGHT_YES counts as dark, so
     * any other default night mode shows the switch checked with the light-mode label.
     */
    private fun setupInitialState() {
        binding.apply {
            // Get saved language preference
            val sharedPref =
                requireActivity().getSharedPreferences("app_preferences", Context.MODE_PRIVATE)
            val isArabic = sharedPref.getBoolean("language", true)

            // Set language radio buttons
            arabicRadio.isChecked = isArabic
            arabicRadio.text = getString(R.string.arabic)

            englishRadio.isChecked = !isArabic
            englishRadio.text = getString(R.string.english)

            // Set theme switch
            val isDarkMode = AppCompatDelegate.getDefaultNightMode() ==
                    AppCompatDelegate.MODE_NIGHT_YES
            // Set the switch state to match current mode
            themeSwitch.isChecked = !isDarkMode
            themeSwitch.text = getString(
                if (isDarkMode) R.string.dark_mode
                else R.string.light_mode
            )
        }
    }

    /**
     * Opens the web send link with the number as a query parameter. Any exception shows
     * whatsapp_not_installed.
     */
    private fun openWhatsApp() {
        try {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = "https://api.whatsapp.com/send?phone=$WHATSAPP_NUMBER".toUri()
            }
            startActivity(intent)
        } catch (e: Exception) {
            showError(getString(R.string.whatsapp_not_installed))
        }
    }

    /**
     * The contact targets are used only by the click handlers above. The three text sizes are the
     * only values that setupTextSizeSelection matches, by exact equality, so a changed constant no
     * longer matches a previously stored size.
     */
    companion object {
        private const val FACEBOOK_URL = "https://web.facebook.com/profile.php?id=100000000000000"
        private const val WHATSAPP_NUMBER = "+15550100000"
        private const val INSTAGRAM_URL =
            "https://www.instagram.com/example_profile/profilecard/?igsh=EXAMPLE"
        private const val SUPPORT_EMAIL = "support@mail.example"

        private const val TEXT_SIZE_PREFS = "text_size_prefs"
        private const val TEXT_SIZE_KEY = "text_size"
        const val SMALL_TEXT = 0.8f
        const val MEDIUM_TEXT = 1.0f
        const val LARGE_TEXT = 1.2f
    }
}
