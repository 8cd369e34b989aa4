/*
 * A text view that scales its starting text size once, at construction, by a factor read from
 * TextSizeManager.
 */
package com.dravitro.yalla365.util

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue

import androidx.appcompat.widget.AppCompatTextView

class CustomTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val textSizeManager = TextSizeManager(context)

    init {
        applyCustomTextSize()
    }

    private fun applyCustomTextSize() {
        val textSize = textSizeManager.textSize
        // this.textSize is already in pixels, so setting the product in COMPLEX_UNIT_PX avoids a
        // unit conversion; e.g. 40px times 1.5 gives 60px. Later size changes are not scaled.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, this.textSize * textSize)
    }

}
