/*
 * Handles an activity's result: on RESULT_OK it shows a list dialog, which tapping outside cannot
 * close, asking whether payment finished, with the choice handled by PayStatusClickListener.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import android.app.Activity
import android.content.Intent

import com.coder.vincent.smart_dialog.SmartDialog

class PayResultHandler(private val activity: ChongzhiDetailActivity) : (Int, Intent?) -> Unit {
    override fun invoke(resultCode: Int, data: Intent?) {
        // Other result codes, including cancellation, show nothing, and the data intent is never
        // read.
        if (resultCode == Activity.RESULT_OK) {
            SmartDialog.builderOfClickedList()
                .title("您是否已经支付完成?")
                .items(listOf("未支付", "已支付"))
                .cancelOnTouchOutside(false)
                .itemClickedListener(PayStatusClickListener(activity))
                .build(activity)
                .show()
        }
    }
}
