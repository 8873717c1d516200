// Stand-in for RWidgetHelper's RRelativeLayout (not served here): a plain RelativeLayout
// without the library's XML background attributes, which no layout of the app sets.
package com.ruffian.library.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

class RRelativeLayout : RelativeLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
