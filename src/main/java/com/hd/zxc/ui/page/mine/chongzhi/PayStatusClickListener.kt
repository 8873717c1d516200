/*
 * Closes the payment-status dialog on any click, and finishes the activity only when the paid item
 * is chosen.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import android.content.DialogInterface

import com.coder.vincent.smart_dialog.click_list.ClickedItem

class PayStatusClickListener(private val activity: ChongzhiDetailActivity) :
    (DialogInterface, ClickedItem) -> Unit {
    override fun invoke(dialog: DialogInterface, clickedItem: ClickedItem) {
        dialog.dismiss()
        // This text must match PayResultHandler's item exactly.
        if (clickedItem.value == "已支付") {
            activity.finish()
        }
    }
}
