// Stand-in for RWidgetHelper's RLinearLayout (not served here): a plain LinearLayout
// without the library's XML background attributes, which no layout of the app sets.
package com.ruffian.library.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class RLinearLayout : LinearLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
