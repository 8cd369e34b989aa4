/*
 * Shares one fixture id between observers through LiveData; setFixtureId writes it and must run on
 * the main thread.
 */
package com.dravitro.yalla365.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SharedCupViewModel : ViewModel() {
    private val _fixtureId = MutableLiveData<Int>()
    val fixtureId: LiveData<Int> get() =
        _fixtureId

    fun setFixtureId(id: Int) {
        _fixtureId.value = id
    }
}
