/*
 * When called with an Intent, puts the key-value pairs given at construction onto it through
 * fillIntentArguments, so they travel with it.
 */
package com.hd.zxc.ui.page.webview

import com.mufeng.androidutilsktx.ktx.fillIntentArguments

import kotlin.Pair

class FaceAuthIntentFiller(private val params: Array<Pair<String, Any>>) :
    (android.content.Intent) -> Unit {
    override fun invoke(startForResult: android.content.Intent) {
        startForResult.fillIntentArguments(*params)
    }
}
