/*
 * Fetches fixtures for a query map and publishes each stage as a NetworkResult on LiveData.
 * getCupFixtures launches getSafeCall in viewModelScope. getSafeCall posts Loading, checks
 * connectivity, calls the fixtures service through the repository and maps the Retrofit response
 * with handleResponse. Every outcome ends as a Failure with a message rather than an exception,
 * including no network, HTTP errors and thrown exceptions.
 */
package com.dravitro.yalla365.viewmodels

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.dravitro.yalla365.data.FixturesData
import com.dravitro.yalla365.di.NetworkResult
import com.dravitro.yalla365.di.Repository

import kotlinx.coroutines.launch

import retrofit2.Response

class CupViewModel constructor(val mApplication: Application,
                               val repository: Repository) : AndroidViewModel(mApplication) {
    val response : MutableLiveData<NetworkResult<FixturesData>> = MutableLiveData()

    private fun handleResponse(response: Response<FixturesData>): NetworkResult<FixturesData> {
        // The checks run in order: a message containing timeOut wins over the status code, and 402
        // is reported before success is tested. A successful reply whose body or response list is
        // null or empty becomes a Failure, so Success always carries a non-null body with a
        // non-empty list.
        return if (response.message().contains("timeOut")) {
            NetworkResult.Failure("timeOut")
        } else if (response.code() == 402) {
            NetworkResult.Failure("Api Key Limited")
        } else if (response.isSuccessful && response.body()?.response.isNullOrEmpty()) {
            NetworkResult.Failure("Matches not found now")
        } else if (response.isSuccessful) {
            NetworkResult.Success(response.body()!!)
        } else {
            NetworkResult.Failure("The error is " + response.message())
        }
    }
    /**
     * Returns true only when there is an active network whose capabilities include Wi-Fi, cellular
     * or Ethernet transport; any other transport counts as offline.
     */
    private fun hasInternetConnection() : Boolean {
        val connectivityManager = mApplication.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false

        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
            else -> false
        }
    }

    fun getCupFixtures(query: Map<String, String>){
        viewModelScope.launch {
            getSafeCall(query)
        }
    }

    /**
     * Assigning LiveData.value directly requires the main thread, which viewModelScope's default
     * dispatcher provides; other callers must also be on the main thread.
     */
    suspend fun getSafeCall(query: Map<String, String>){
        // Loading is posted before the connectivity check, so observers see it even when the call
        // ends at once with No Internet Connection.
        response.value = NetworkResult.Loading()
        if (hasInternetConnection()){
            try {
                // This local shadows the LiveData field, hence this.response on the next line; in
                // the catch block the local is out of scope, so response there is the field again.
                val response = repository.remoteDataSource.matchApiService.getFixtures(query)
                this.response.value = handleResponse(response)

            }catch (e:Exception){
                // Any exception from the service call is reported with the same fixed message,
                // whatever its cause.
                response.value = NetworkResult.Failure("Match Not Found")
            }
        } else{
            response.value = NetworkResult.Failure("No Internet Connection")
        }

    }

}
