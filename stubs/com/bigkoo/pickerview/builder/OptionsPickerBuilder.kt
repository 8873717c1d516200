// Stand-in for Android-PickerView (com.bigkoo.pickerview.builder.OptionsPickerBuilder, not served by
// any reachable registry): collects the look of an options picker and builds it.
package com.bigkoo.pickerview.builder

import android.content.Context
import android.graphics.Color
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView

class OptionsPickerBuilder(context: Context, listener: OnOptionsSelectListener) {

    /** What the built picker reads. */
    class Options(val context: Context, val listener: OnOptionsSelectListener) {
        var titleText: CharSequence = ""
        var contentTextSize = 18
        var dividerColor = Color.LTGRAY
        var bgColor = Color.WHITE
        var titleBgColor = Color.WHITE
        var cancelColor = Color.BLUE
        var submitColor = Color.BLUE
        var textColorCenter = Color.BLACK
        var restoreItem = false
        var changeListener: OnOptionsSelectChangeListener? = null
    }

    private val options = Options(context, listener)

    fun setTitleText(text: CharSequence) = apply { options.titleText = text }

    fun setContentTextSize(size: Int) = apply { options.contentTextSize = size }

    fun setDividerColor(color: Int) = apply { options.dividerColor = color }

    fun setBgColor(color: Int) = apply { options.bgColor = color }

    fun setTitleBgColor(color: Int) = apply { options.titleBgColor = color }

    fun setCancelColor(color: Int) = apply { options.cancelColor = color }

    fun setSubmitColor(color: Int) = apply { options.submitColor = color }

    fun setTextColorCenter(color: Int) = apply { options.textColorCenter = color }

    /** When true, moving the first wheel puts the second back on its first item. */
    fun isRestoreItem(restore: Boolean) = apply { options.restoreItem = restore }

    fun setOptionsSelectChangeListener(listener: OnOptionsSelectChangeListener) =
        apply { options.changeListener = listener }

    fun <T> build(): OptionsPickerView<T> = OptionsPickerView(options)
}
