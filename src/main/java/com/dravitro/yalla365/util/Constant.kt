/*
 * Holds the football API base URL and three API key constants, read through the companion object.
 */
package com.dravitro.yalla365.util

class Constant {
    companion object {
        const val BASE_URL = "https://v3.football.api-sports.io/"
        const val API_KEY1 = "YOUR_API_KEY_1"
        const val API_KEY2 = "YOUR_API_KEY_2"
        const val API_KEY3 = "YOUR_API_KEY_3"
    }
}
