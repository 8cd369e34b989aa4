/*
 * Carries a stat's display name, value text and progress percentage.
 */
package com.dravitro.yalla365.adapter.playerAdapters

data class StatItem(val name: String, val value: String, val progressPercentage: Int)
