// Stand-in for the mufeng androidutilsktx library (ktx view helpers): click throttling,
// visibility, RecyclerView orientation, text and image helpers, done with Android and Glide (served).
package com.mufeng.androidutilsktx.ktx

import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import java.util.WeakHashMap

private val lastClicks = WeakHashMap<View, Long>()

/** Runs [block] on a click, ignoring clicks that come within [time] ms of the last one taken. */
@Suppress("UNCHECKED_CAST")
fun <T : View> T.clickWithTrigger(time: Long = 600, block: (T) -> Unit) {
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        val last = lastClicks[this]
        if (last == null || now - last >= time) {
            lastClicks[this] = now
            block(it as T)
        }
    }
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.visibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Gives the list a vertical LinearLayoutManager. */
fun RecyclerView.vertical(): RecyclerView {
    layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    return this
}

/** Loads a url, file path, resource id or Bitmap into the view with Glide. */
fun ImageView.load(url: Any?, placeHolder: Int = 0, error: Int = 0) {
    var request = Glide.with(this).load(url)
    if (placeHolder != 0) request = request.placeholder(placeHolder)
    if (error != 0) request = request.error(error)
    request.into(this)
}

fun TextView.getTxt(): String = text.toString()

fun TextView.setTxt(text: CharSequence?) {
    setText(text)
}

/** Text colour given as a colour resource; reads back the current colour. */
var TextView.textColor: Int
    get() = currentTextColor
    set(@ColorRes value) {
        setTextColor(ContextCompat.getColor(context, value))
    }

/** Text colour given as a colour resource (TextView's own setTextColor(int) takes a colour). */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
@JvmName("setTextColorRes")
fun TextView.setTextColor(@ColorRes colorRes: Int) {
    textColor = colorRes
}

@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
fun ImageView.setImageResource(resId: Int) {
    setImageDrawable(ContextCompat.getDrawable(context, resId))
}
