package com.hd.zxc.custom.live

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The container of the live room's flying messages (IlrViewLiveMessageBinding.messageFlyView);
 * nothing in the app sets or reads more than the view itself.
 */
class FlyView : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
