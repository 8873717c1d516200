// Stand-in for BackgroundLibrary's BLConstraintLayout (not served here): a plain ConstraintLayout
// without the library's XML background attributes, which no layout of the app sets.
package com.noober.background.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class BLConstraintLayout : ConstraintLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
