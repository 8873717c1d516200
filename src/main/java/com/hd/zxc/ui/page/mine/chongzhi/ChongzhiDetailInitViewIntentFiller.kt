/*
 * Callback that applies the pairs captured at construction to the given Intent by spreading them
 * as varargs into fillIntentArguments.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import android.content.Intent
import com.mufeng.androidutilsktx.ktx.fillIntentArguments
import kotlin.jvm.internal.Lambda

class ChongzhiDetailInitViewIntentFiller(private val params: Array<out Pair<String, Any?>>) : Lambda<Unit>(1),
    (Intent) -> Unit {
    override fun invoke(it: Intent) {
        it.fillIntentArguments(*params)
    }
}
