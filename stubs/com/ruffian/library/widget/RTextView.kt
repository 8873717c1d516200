// Stand-in for RWidgetHelper's RTextView (not served here): a plain AppCompatTextView
// without the library's XML background attributes, which no layout of the app sets.
package com.ruffian.library.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class RTextView : AppCompatTextView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
