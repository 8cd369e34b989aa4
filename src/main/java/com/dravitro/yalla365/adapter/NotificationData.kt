/*
 * Holds one match notification, timestamped when created unless a time is given.
 */
package com.dravitro.yalla365.adapter

data class NotificationData(
    val title: String,
    val message: String,
    val matchId: String,
    val eventType: String,
    val timestamp: Long = System.currentTimeMillis()
)
