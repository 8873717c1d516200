/*
 * Copies the stored key-value pairs into the given Intent as extras, such as a start-for-result
 * intent.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import android.content.Intent

import com.mufeng.androidutilsktx.ktx.fillIntentArguments

class StartPageIntentFiller(private val params: Array<out Pair<String, Any?>>) : (Intent) -> Unit {
    override fun invoke(startForResult: Intent) {
        startForResult.fillIntentArguments(*params)
    }
}
