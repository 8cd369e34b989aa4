package com.dravitro.yalla365.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

fun refreshLeagues(refreshLayout: SwipeRefreshLayout, worldLeague: WorldLeague) {
    // The finally block clears both indicators even if a fetch throws; the binding one only when
    // isBindingSafe.
    try {
        // إظهار مؤشر التحديث
        refreshLayout.isRefreshing = true

        // تحديث البيانات
        if (worldLeague.isLiveMode) {
            worldLeague.fetchAllLiveLeagues()
        } else {
            worldLeague.fetchAllLeagues()
        }
    } finally {
        // إخفاء مؤشر التحديث بعد الانتهاء
        refreshLayout.isRefreshing = false

        // التأكد من إخفاء مؤشر التحديث في SwipeRefreshLayout أيضًا
        if (worldLeague.isBindingSafe()) {
            worldLeague.binding.swipeRefreshLayout.isRefreshing = false
        }
    }
}
