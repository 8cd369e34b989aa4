package com.dravitro.yalla365.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

fun refreshLeagues(refreshLayout: SwipeRefreshLayout, league: WorldLeague) {
    // The finally block clears both indicators even if a fetch throws; the binding one only when
    // isBindingSafe.
    try {
        // إظهار مؤشر التحديث
        refreshLayout.isRefreshing = true

        // تحديث البيانات
        if (league.isLiveMode) {
            league.fetchAllLiveLeagues()
        } else {
            league.fetchAllLeagues()
        }
    } finally {
        // إخفاء مؤشر التحديث بعد الانتهاء
        refreshLayout.isRefreshing = false

        // التأكد من إخفاء مؤشر التحديث في SwipeRefreshLayout أيضًا
        if (league.isBindingSafe()) {
            league.binding.swipeRefreshLayout.isRefreshing = false
        }
    }
}
