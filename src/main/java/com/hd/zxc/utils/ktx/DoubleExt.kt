/*
 * Formats a Double with DecimalFormat, truncating toward zero and dropping trailing zeros. Tag 1
 * keeps at most one decimal and any other tag at most two, so 2.789 gives "2.7" or "2.78".
 */
package com.hd.zxc.utils.ktx

import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * 浮点型格式化，多余位数直接舍去并去掉末尾的0
 * 1,最多保留1位小数点 其他,最多保留2位小数点
 */
fun Double.formatDouble(tag: Int): String {
    return if (tag == 0) {
        val df = DecimalFormat("0.##")
        df.roundingMode = RoundingMode.DOWN
        return df.format(this)
    } else if (tag == 1) {
        val df = DecimalFormat("0.#")
        df.roundingMode = RoundingMode.DOWN
        return df.format(this)
    } else {
        val df = DecimalFormat("0.##")
        df.roundingMode = RoundingMode.DOWN
        return df.format(this)

    }
}
