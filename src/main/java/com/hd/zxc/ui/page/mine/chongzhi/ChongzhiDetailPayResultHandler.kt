/*
 * When the launched screen returns Activity.RESULT_OK, this asks the user in a list dialog whether
 * payment is finished, with outside touches not cancelling it. The answer goes to
 * ChongzhiDetailPayStatusListener. Any other result code shows nothing.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import android.app.Activity
import android.content.Intent
import com.coder.vincent.smart_dialog.SmartDialog
import kotlin.jvm.internal.Lambda

class ChongzhiDetailPayResultHandler(private val activity: ChongzhiDetailActivity) : Lambda<Unit>(2),
    (Int, Intent?) -> Unit {
    override fun invoke(code: Int, data: Intent?) {
        if (code == Activity.RESULT_OK) {
            SmartDialog.builderOfClickedList()
                .title("您是否已经支付完成?")
                .items(listOf("未支付", "已支付"))
                .cancelOnTouchOutside(false)
                .itemClickedListener(ChongzhiDetailPayStatusListener(activity))
                .build(activity)
                .show()
        }
    }
}
