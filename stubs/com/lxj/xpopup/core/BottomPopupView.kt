// Stand-in for XPopup 2.x (com.lxj.xpopup.core.BottomPopupView): a popup whose layout sits at the
// bottom of the window, full width.
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout

open class BottomPopupView(context: Context) : BasePopupView(context) {

    protected val bottomPopupContainer: FrameLayout = FrameLayout(context).also {
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
    }

    override fun getPopupContainer(): ViewGroup = bottomPopupContainer
}
