/*
 * Translation request settings; the URL getter rereads system property yalla365.translate.url on
 * every access, otherwise using the default endpoint.
 */
package com.dravitro.yalla365.adapter

object TranslationConfig {
    const val DEEPL_API_KEY = "YOUR_DEEPL_API_KEY"
    val DEEPL_API_URL: String get() = System.getProperty("yalla365.translate.url", "https://api-free.deepl.com/v2/translate")
    const val SOURCE_LANG = "EN"
    const val TARGET_LANG = "AR"
}
