/*
 * One-argument callback that hands the received string, unchanged, to the activity's createOrder
 * as the password.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import kotlin.jvm.internal.Lambda

/**
 * 二次确认dialog
 */
private class ChongzhiConfirmPasswordHandler(private val activity: ChongzhiDetailActivity) :
    Lambda<Unit>(1),
    (String) -> Unit {
    override fun invoke(password: String) {
        activity.createOrder(password)
    }

}
