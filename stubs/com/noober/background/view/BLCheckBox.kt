// Stand-in for BackgroundLibrary's BLCheckBox (not served here): a plain AppCompatCheckBox
// without the library's XML background attributes, which no layout of the app sets.
package com.noober.background.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox

class BLCheckBox : AppCompatCheckBox {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
