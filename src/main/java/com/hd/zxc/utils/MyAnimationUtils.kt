/*
 * Plays drop-down and pull-up animations loaded from resources, using the view's enabled flag as a
 * marker. collapse clears the flag when it starts, and expand restores it when its animation ends,
 * so a view that is still collapsing can be expanded again.
 */
package com.hd.zxc.utils

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import com.hd.zxc.R

object MyAnimationUtils {
    fun expand(view: View, context: Context) {
        // An already visible view that is not collapsing returns early, so the drop-down animation does not replay.
        if (view.visibility == View.VISIBLE && view.isEnabled) {
            return
        }
        val animation = AnimationUtils.loadAnimation(context, R.anim.animation_to_down_visible)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                // The flag comes back only when the drop-down finishes, so until then a collapsing
                // view that is expanded again stays disabled.
                view.isEnabled = true
            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })
        view.startAnimation(animation)
        // The view becomes visible at once rather than when the animation ends, so it is shown for
        // the whole drop-down.
        view.visibility = View.VISIBLE
    }

    fun collapse(view: View, context: Context) {
        if (view.visibility != View.VISIBLE) {
            return
        }
        // A cleared flag marks the view as collapsing, which lets expand pass its early-return
        // check.
        view.isEnabled = false
        val animation = AnimationUtils.loadAnimation(context, R.anim.animation_to_up_gone)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                // Visibility changes only here, so a second collapse call during the animation
                // passes the check above and restarts the pull-up.
                view.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })
        view.startAnimation(animation)

    }
}
