package com.dravitro.yalla365

import android.content.ContentProvider
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.dravitro.yalla365.room.AppDatabase
import com.dravitro.yalla365.stub.FootballApiServer
import com.dravitro.yalla365.ui.WorldLeague
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/** The stand-in data server, started once for the test JVM, with the app's host settings pointing at it. */
object StandIn {
    val server: FootballApiServer by lazy { FootballApiServer().start().also { it.pointAppAtMe() } }

    /**
     * Drops the app's Room singleton left by an earlier test: Robolectric closes every SQLite
     * connection after each test, and each test gets a new app data folder.
     */
    fun freshDatabase() {
        AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }

    /**
     * Creates the manifest's content providers (Facebook's SDK start, androidx.startup), as Android
     * does when the process starts; Robolectric makes them only on first use.
     */
    fun startProviders() {
        val app = RuntimeEnvironment.getApplication()
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
        }
    }

    /** Starts the providers and the server and gives Robolectric's connectivity a validated Wi-Fi network, as a device online has. */
    fun online() {
        freshDatabase()
        startProviders()
        server
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    fun prefs(name: String) = RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE)
}

/** Runs the main looper until [done] holds, letting real background work (HTTP, Room) finish. */
fun waitFor(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return true
        Thread.sleep(20)
    }
    shadowOf(Looper.getMainLooper()).idle()
    return done()
}

/** The texts of the shown TextViews under [view], in layout order. */
fun shownTexts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
    view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
    else -> emptyList()
}

/**
 * A finger pulling [view]'s content down by 600 px and letting go, as a user pulls to refresh, then
 * the frames that play the spinner's settle animation (the widget calls its listener when it ends).
 */
fun pullDown(view: View) {
    val start = SystemClock.uptimeMillis()
    val x = view.width / 2f
    fun touch(action: Int, y: Float, at: Long) =
        MotionEvent.obtain(start, start + at, action, x, y, 0).also { view.dispatchTouchEvent(it); it.recycle() }
    touch(MotionEvent.ACTION_DOWN, 20f, 0)
    for (step in 1..12) touch(MotionEvent.ACTION_MOVE, 20f + step * 50, step * 16L)
    touch(MotionEvent.ACTION_UP, 620f, 220)
    val frame = Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888))
    val attachInfo = ReflectionHelpers.getField<Any>(view, "mAttachInfo")
    repeat(4) {
        ReflectionHelpers.setField(attachInfo, "mDrawingTime", SystemClock.uptimeMillis()) // the frame's time, as the renderer sets it
        view.draw(frame)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150))
    }
}

/** The host of MainActivity's tabs (the navigation graph's fragments). */
fun MainActivity.navHost() = supportFragmentManager.findFragmentById(R.id.nav_host_frag) as NavHostFragment

/**
 * Waits for the Matches tab, MainActivity's first screen, to finish its first load. Leaving it
 * mid-fetch cancels its calls, and NetworkModule's retries sleep between attempts on the HTTP
 * client's threads, so the next screen's calls can queue behind them for seconds.
 */
fun MainActivity.matchesTabLoaded(): Boolean {
    val matches = navHost().childFragmentManager.fragments.filterIsInstance<WorldLeague>().single()
    return waitFor(20_000) { !matches.isFetching && matches.leagueAdapter.items.isNotEmpty() }
}
