/*
 * Displays the msg string in a toast; code does not affect the output.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.mufeng.androidutilsktx.utils.toast

class ShowMessageToastAlt : (String, String) -> Unit {
    override fun invoke(code: String, msg: String) {
        toast(msg)
    }
}
