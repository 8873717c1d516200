package com.hd.libs.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** Title bar view of a layout; it holds the child views the layout gives it. */
class TitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
