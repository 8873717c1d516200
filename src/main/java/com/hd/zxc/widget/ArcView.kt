package com.hd.zxc.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The progress view of the home top card (FragmentHomeTopTobidBinding.progressView); nothing in
 * the app sets or reads more than the view itself.
 */
class ArcView : View {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
