/*
 * Declares a singleton object with no members.
 */
package com.dravitro.yalla365.adapter

object StatsHeader
