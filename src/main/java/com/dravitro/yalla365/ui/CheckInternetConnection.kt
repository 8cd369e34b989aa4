/*
 * Tells whether the device has a network with a usable transport.
 */
package com.dravitro.yalla365.ui

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

fun WorldLeague.checkInternetConnection(): Boolean {
    val cm = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // No active network and no capabilities both count as offline.
    val activeNetwork = cm.activeNetwork ?: return false
    val capabilities = cm.getNetworkCapabilities(activeNetwork) ?: return false
    return capabilities.run {
        // Only Wi-Fi, Ethernet or cellular transports return true, and any other transport returns
        // false.
        hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
    }
}
