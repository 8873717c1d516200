// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.OptionsPickerView, not served by any
// reachable registry): one or two linked wheels (android.widget.NumberPicker) in a bottom Android
// Dialog with a cancel button, the title and a confirm button.
package com.bigkoo.pickerview.view

import android.app.Dialog
import android.os.Build
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder

/**
 * Shows one or two linked NumberPicker wheels in a bottom Dialog; unlike Android-PickerView, which
 * draws its own wheels and supports a third level, this stub has no third wheel.
 */
class OptionsPickerView<T>(private val options: OptionsPickerBuilder.Options) {

    private val context = options.context
    private var items1: List<T> = emptyList()
    private var items2: List<List<T>>? = null
    private val wheel1 = wheel()
    private val wheel2 = wheel()
    private val dialog = Dialog(context)

    init {
        val pad = dp(12)
        val cancel = button("取消", options.cancelColor) { dialog.dismiss() }
        val submit = button("确定", options.submitColor) {
            dialog.dismiss()
            // The third position is always reported as 0, and the second is 0 whenever setPicker
            // got no second list.
            options.listener.onOptionsSelect(wheel1.value, if (items2 == null) 0 else wheel2.value, 0, it)
        }
        val title = TextView(context).apply {
            text = options.titleText
            gravity = Gravity.CENTER
        }
        val titleBar = LinearLayout(context).apply {
            setBackgroundColor(options.titleBgColor)
            setPadding(pad, pad, pad, pad)
            addView(cancel)
            addView(title, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(submit)
        }
        val divider = View(context).apply { setBackgroundColor(options.dividerColor) }
        val wheels = LinearLayout(context).apply {
            setBackgroundColor(options.bgColor)
            addView(wheel1, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(wheel2, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(titleBar)
            addView(divider, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1))
            addView(wheels)
        }
        wheel1.setOnValueChangedListener { _, _, new ->
            items2?.let { fill(wheel2, it.getOrElse(new) { emptyList() }, if (options.restoreItem) 0 else wheel2.value) }
            changed()
        }
        wheel2.setOnValueChangedListener { _, _, _ -> changed() }
        dialog.setContentView(root)
        dialog.window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    fun setPicker(options1Items: List<T>) = setPicker(options1Items, null)

    fun setPicker(options1Items: List<T>, options2Items: List<List<T>>?) {
        items1 = options1Items
        items2 = options2Items
        fill(wheel1, options1Items, 0)
        wheel2.visibility = if (options2Items == null) View.GONE else View.VISIBLE
        options2Items?.let { fill(wheel2, it.getOrElse(0) { emptyList() }, 0) }
    }

    fun show() = dialog.show()

    fun dismiss() = dialog.dismiss()

    private fun changed() {
        options.changeListener?.onOptionsSelectChanged(wheel1.value, if (items2 == null) 0 else wheel2.value, 0)
    }

    private fun fill(wheel: NumberPicker, items: List<T>, selected: Int) {
        val labels = items.map { it.toString() }.ifEmpty { listOf("") }
        wheel.displayedValues = null
        wheel.minValue = 0
        wheel.maxValue = labels.size - 1
        wheel.displayedValues = labels.toTypedArray()
        wheel.value = selected.coerceIn(0, labels.size - 1)
    }

    private fun wheel() = NumberPicker(context).apply {
        wrapSelectorWheel = false
        descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        // Text size and centre colour take effect only from Android 10; on older devices the
        // wheels keep the platform's default look, unlike the library's own wheels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            textSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, options.contentTextSize.toFloat(), resources.displayMetrics
            )
            setTextColor(options.textColorCenter)
        }
    }

    private fun button(label: String, color: Int, onClick: (View) -> Unit) = TextView(context).apply {
        text = label
        setTextColor(color)
        setOnClickListener(onClick)
    }

    private fun dp(value: Int) = (value * context.resources.displayMetrics.density).toInt()
}
