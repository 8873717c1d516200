package com.hd.zxc.utils

import java.math.BigDecimal

import kotlin.jvm.JvmStatic

object UtilsBigDecimal {
    /**
     * 浮点型计算后保留的位数
     */
    const val DECIMAL_POINT_NUMBER = 3

    /**
     * 浮点型数据相加
     */
    @JvmStatic
    fun add(d1: Double, d2: Double): Double {
        // BigDecimal.valueOf(Double) uses the double's decimal text, so 0.1 stays 0.1.
        // setScale cuts the sum to 3 places. add truncates to 3 places, while sub rounds half-up.
        return BigDecimal.valueOf(d1).add(BigDecimal.valueOf(d2)).setScale(
            DECIMAL_POINT_NUMBER,
            BigDecimal.ROUND_DOWN
        ).toDouble()
    }

    /**
     * 浮点型数据相减
     */
    @JvmStatic
    fun sub(d1: Double, d2: Double): Double {

        return BigDecimal(d1).subtract(BigDecimal(d2)).setScale(
            DECIMAL_POINT_NUMBER,
            BigDecimal.ROUND_HALF_UP
        ).toDouble()
    }

    /**
     * 浮点型数据相乘
     */
    @JvmStatic
    fun mul(d1: Double, d2: Double, decimalPoint: Int): Double {
        return BigDecimal.valueOf(d1).multiply(BigDecimal.valueOf(d2)).setScale(
            decimalPoint,
            BigDecimal.ROUND_DOWN
        ).toDouble()
    }

    /**
     * 浮点型数据相除
     */
    @JvmStatic
    fun div(d1: Double, d2: Double): Double {
        // divide throws ArithmeticException when d2 is 0. The quotient already has 3 places, so
        // the setScale after it changes nothing.
        return BigDecimal.valueOf(d1).divide(BigDecimal.valueOf(d2), DECIMAL_POINT_NUMBER, BigDecimal.ROUND_DOWN).setScale(
            DECIMAL_POINT_NUMBER,
            BigDecimal.ROUND_DOWN
        ).toDouble()

    }

    /**
     * 浮点型数据保留2位小数，多余位数舍去
     */
    fun formatDouble(d1: Double): Double {
        // Truncation works on the double's decimal text, so 1.005 gives 1.0. formatDouble2 also
        // gives 1.0 for it.
        return BigDecimal.valueOf(d1).setScale(2, BigDecimal.ROUND_DOWN).toDouble()
    }

    /**
     * 浮点型数据保留2位小数，四舍五入
     */
    fun formatDouble2(d1: Double): Double {
        return BigDecimal(d1).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
    }

    /**
     * 去除double末尾的0
     */
    fun formatDoubleToString(value: Double): String {
        // Parsing the toString text keeps 2.5 as 2.5 instead of its binary expansion.
        // toPlainString turns 100.0 into "100" rather than "1E+2".
        val bigDecimal = BigDecimal(value.toString())
        return bigDecimal.stripTrailingZeros().toPlainString()
    }

    /**
     * 去除字符串末尾的0
     */
    fun formatStringToDouble(value: String): String {
        return try {
            val bigDecimal = BigDecimal(value)
            bigDecimal.stripTrailingZeros().toPlainString()
        } catch (e: Exception) {
            // Unparsable text is returned unchanged instead of throwing.
            value
        }
    }

}
