package com.dravitro.yalla365.di

/**
 * Each subclass fixes its own status. UNKNOWN is only the constructor default, and no subclass
 * here uses it.
 */
sealed class NetworkResult<T>(
    val data: T? = null,
    val message: String? = null,
    val status: Status = Status.UNKNOWN
) {

    enum class Status {
        SUCCESS,
        FAILURE,
        LOADING,
        UNKNOWN
    }

    // Case: Successful Response (e.g., API success)
    class Success<T>(data: T) : NetworkResult<T>(data = data, status = Status.SUCCESS)

    // Case: Failure Response (e.g., API error)
    class Failure<T>(message: String, data: T? = null) : NetworkResult<T>(
        data = data,
        message = message,
        status = Status.FAILURE
    )

    // Case: Loading Response (e.g., API is still fetching data)
    class Loading<T> : NetworkResult<T>(status = Status.LOADING)
}
