package com.hd.zxc.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.hd.zxc.databinding.PriceTextViewBinding
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * This is private to this file, so other files cannot reference it.
 */
private const val NO_OF_DECIMALS = 2

/**
 * A price shown in parts (price_text_view): the integer part, the decimal part with
 * NO_OF_DECIMALS digits, then a suffix symbol.
 */
class PriceTextView : LinearLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private val binding = PriceTextViewBinding.inflate(LayoutInflater.from(context), this)

    fun setPrice(price: Double) {
        val text = BigDecimal.valueOf(price).setScale(NO_OF_DECIMALS, RoundingMode.HALF_UP).toPlainString()
        binding.textInteger.text = text.substringBefore('.')
        binding.textDecimal.text = "." + text.substringAfter('.')
    }
}
