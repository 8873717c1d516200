// Stand-in for the mufeng androidutilsktx library (utils.SpannableStringUtils): a text whose
// styles are applied over its whole length.
package com.mufeng.androidutilsktx.utils

import android.content.Context
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

class SpannableStringUtils(private val context: Context, text: CharSequence) : SpannableStringBuilder(text) {

    fun strikethrough(): SpannableStringUtils = span(StrikethroughSpan())

    fun textColor(@ColorRes colorRes: Int): SpannableStringUtils =
        span(ForegroundColorSpan(ContextCompat.getColor(context, colorRes)))

    private fun span(what: Any): SpannableStringUtils {
        setSpan(what, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }
}
