/*
 * Adapts a lambda into a LiveData Observer. Equality and hash code go through the wrapped
 * function, so two wrappers around the same function compare equal and hash alike. Any object that
 * is not both an Observer and a FunctionAdapter is unequal.
 */
package com.dravitro.yalla365

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LeagueDetailsObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
