/*
 * Loads an animation by resource id and starts it on the given view right away.
 */
package com.hd.zxc.utils

import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils

object AnimUtils {

    /**
     * 可以开启View的动画
     */
    fun startAnim(context: Context, view: View, resId: Int) {
        val animation = AnimationUtils.loadAnimation(context, resId)
        view.startAnimation(animation)
    }
}
