package com.hd.zxc.custom.live

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * The message list of the live room view (IlrViewLiveMessageBinding.messageRecyclerView); nothing in
 * the app sets or reads more than a RecyclerView's members.
 */
class LimitSizeRecyclerView : RecyclerView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
