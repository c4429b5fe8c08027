/*
 * Static helpers that show numbers two digits wide and check that a string holds only decimal
 * digits.
 */
package com.torvavel.holybiblelite.utils

import android.text.TextUtils
import java.util.regex.Pattern

class NumberFormat {
    companion object {
        /**
         * 数字格式化 对于一位的数字进行格式化 显示效果为 01 02 .... 09 其他的数字正常显示
         */
        fun padTwoDigits(number: Int): String = if (number > 9) "$number" else "0$number"

        /**
         * 判断是否为数字
         */
        fun isNumeric(str: String?): Boolean {
            if (TextUtils.isEmpty(str)) return false
            // Any run of ASCII digits matches, leading zeros included, such as 007; signs, spaces
            // and decimal points fail.
            val pattern = Pattern.compile("^[0-9]\\d*$")
            return pattern.matcher(str).matches()
        }

    }
}
