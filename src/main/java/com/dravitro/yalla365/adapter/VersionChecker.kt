/*
 * Fetches a JSON version record on the IO dispatcher, compares dotted version strings, and shows
 * an update dialog. checkVersion turns the remote fields latest_version, min_version and
 * update_url into a VersionInfo, or returns built-in values on any exception. compareVersions
 * works on the version strings that VersionInfo carries. showUpdateDialog takes a VersionInfo and
 * opens its updateUrl when the user taps update.
 */
package com.dravitro.yalla365.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dravitro.yalla365.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.net.URL

class VersionChecker {
    companion object {
        /**
         * This is a getter, so the system property is read again on each access and the built-in
         * default is used when it is unset.
         */
        private val VERSION_CHECK_URL: String get() = System.getProperty("yalla365.version.url", "https://raw.githubusercontent.com/example-user/yalla365-config/refs/heads/main/version.json")

        // Falls back to a fixed version when the remote config can't be read or parsed
        suspend fun checkVersion(context: Context): VersionInfo {
            // The blocking connect and read run on the IO dispatcher, so callers may suspend from
            // the main thread.
            return withContext(Dispatchers.IO) {
                try {
                    val url = URL(VERSION_CHECK_URL)
                    val connection = url.openConnection().apply {
                        connectTimeout = 10_000
                        readTimeout = 10_000
                    }
                    // use closes the reader after readText, even if reading throws.
                    val jsonString = connection.getInputStream().bufferedReader().use { it.readText() }
                    val jsonObject = JSONObject(jsonString)
                    
                    // getString throws if a key is missing or null, which lands in the catch
                    // below.
                    VersionInfo(
                        latestVersion = jsonObject.getString("latest_version"),
                        minVersion = jsonObject.getString("min_version"),
                        updateUrl = jsonObject.getString("update_url")
                    )
                } catch (e: Exception) {
                    // A timeout, network error, malformed JSON or missing key all return these
                    // fixed values instead of failing.
                    VersionInfo("1.5.7.5", "1.5.7.5", "https://play.google.com/store/apps/details?id=com.dravitro.yalla365")
                }
            }
        }

        fun compareVersions(currentVersion: String, newVersion: String): Boolean {
            val current = currentVersion.split(".").map { it.toInt() }
            val new = newVersion.split(".").map { it.toInt() }

            for (i in 0 until minOf(current.size, new.size)) {
                if (new[i] > current[i]) return true
                if (new[i] < current[i]) return false
            }
            return new.size > current.size
        }

        fun showUpdateDialog(context: Context, versionInfo: VersionInfo, isForceUpdate: Boolean = false) {
            MaterialAlertDialogBuilder(context).apply {
                setTitle(context.getString(R.string.available_update))
                setMessage(context.getString(R.string.new_version))
                // A forced update cannot be dismissed by back press or an outside tap.
                setCancelable(!isForceUpdate)
                
                setPositiveButton(context.getString(R.string.update)) { _, _ ->
                    try {
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(versionInfo.updateUrl)))
                    } catch (e: Exception) { }
                }
                
                // In forced mode there is no later button, so update is the only button.
                if (!isForceUpdate) {
                    setNegativeButton(context.getString(R.string.later)) { dialog, _ -> dialog.dismiss() }
                }
            }.show()
        }

        data class VersionInfo(
            val latestVersion: String,
            val minVersion: String,
            val updateUrl: String
        )
    }
}
