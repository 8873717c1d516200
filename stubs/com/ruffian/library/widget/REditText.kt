// Stand-in for RWidgetHelper's REditText (not served here): a plain AppCompatEditText
// without the library's XML background attributes, which no layout of the app sets.
package com.ruffian.library.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class REditText : AppCompatEditText {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
