// Stand-in for BackgroundLibrary's BLLinearLayout (not served here): a plain LinearLayout
// without the library's XML background attributes, which no layout of the app sets.
package com.noober.background.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class BLLinearLayout : LinearLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
