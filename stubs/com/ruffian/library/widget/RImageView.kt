// Stand-in for RWidgetHelper's RImageView (not served here): a plain AppCompatImageView
// without the library's XML background attributes, which no layout of the app sets.
package com.ruffian.library.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class RImageView : AppCompatImageView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
