package com.hd.zxc.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The "get code" button of the SMS forms: start() disables it and counts down a second at a time,
 * showing the seconds left; at zero the original text and the click come back.
 */
class CountdownView : AppCompatTextView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /** Seconds a countdown lasts. */
    var totalSeconds = 60

    private var secondsLeft = 0
    private var originalText: CharSequence? = null

    private val tick = object : Runnable {
        override fun run() {
            if (secondsLeft == 0) {
                stop()
                return
            }
            text = "${secondsLeft}s"
            secondsLeft--
            postDelayed(this, 1000)
        }
    }

    fun start() {
        if (originalText == null) originalText = text
        isEnabled = false
        secondsLeft = totalSeconds
        removeCallbacks(tick)
        tick.run()
    }

    fun stop() {
        removeCallbacks(tick)
        originalText?.let { text = it }
        originalText = null
        isEnabled = true
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(tick)
        super.onDetachedFromWindow()
    }
}
