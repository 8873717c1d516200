// Stand-in for BackgroundLibrary's BLTextView (not served here): a plain AppCompatTextView
// without the library's XML background attributes, which no layout of the app sets.
package com.noober.background.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class BLTextView : AppCompatTextView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
