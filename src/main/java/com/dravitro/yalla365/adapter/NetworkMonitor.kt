package com.dravitro.yalla365.adapter

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class NetworkMonitor(
    private val context: Context
) {

    private val connectivityManager: ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    // دالة لفحص الشبكة يدويًا
    fun isNetworkAvailable(): Boolean {
        // No active network means offline, without checking its capabilities.
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network)
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    // دالة لرصد الشبكة (تُعيد Flow)
    fun observeNetworkStatus(): Flow<Boolean> = callbackFlow {
        // 1. تعريف الـ Callback
        val networks = mutableSetOf<Network>()
        val callback = object : ConnectivityManager.NetworkCallback() {
            // trySend never suspends inside the system callback, and its result is ignored.
            override fun onAvailable(network: Network) {
                // ✅ الشبكة متاحة
                networks.add(network)
                trySend(true)
            }

            // This fires for each lost network matching the request, so false is sent only once
            // no matching network remains.
            override fun onLost(network: Network) {
                // ❌ الشبكة منقطعة
                networks.remove(network)
                trySend(networks.isNotEmpty())
            }
        }

        // 2. طلب الشبكة
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()

        // 3. تسجيل الاستماع
        connectivityManager.registerNetworkCallback(request, callback)

        // 4. إلغاء التسجيل عند إغلاق الـ Flow
        awaitClose {
            // awaitClose holds the flow open until the collector cancels. Unregistering here stops
            // the callback from outliving the collection.
            connectivityManager.unregisterNetworkCallback(callback)
        }
    }
}
