/*
 * Handles the pick made in the payment-status dialog. The dialog is dismissed on every pick, but
 * the activity is finished only when the item's value equals "已支付". Choosing "未支付" just closes the
 * dialog.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import android.content.DialogInterface
import com.coder.vincent.smart_dialog.click_list.ClickedItem
import kotlin.jvm.internal.Lambda

internal class ChongzhiDetailPayStatusListener(private val activity: ChongzhiDetailActivity) : Lambda<Unit>(2),
    (DialogInterface, ClickedItem) -> Unit {
    override fun invoke(dialog: DialogInterface, item: ClickedItem) {
        dialog.dismiss()
        if(item.value == "已支付"){
            activity.finish()
        }
    }

}
