// Stand-in for the mufeng BottomBarLayout library (com.mufeng.bottombarlayout.BottomBarItem, not
// served by any reachable registry): one tab of the bar, a vertical LinearLayout holding the icon
// and text the layout gives it; the selected tab shows its children's selected state.
package com.mufeng.bottombarlayout

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout

class BottomBarItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
    }

    fun setStatus(selected: Boolean) {
        isSelected = selected
    }
}
