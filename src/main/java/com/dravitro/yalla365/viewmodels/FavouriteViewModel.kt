package com.dravitro.yalla365.viewmodels

/**
 * Log tag; private to this file.
 */
private const val TAG = "FavouriteViewModel"
