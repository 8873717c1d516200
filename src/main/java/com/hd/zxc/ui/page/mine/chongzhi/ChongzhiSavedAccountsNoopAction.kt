/*
 * Zero-argument callback object; invoking it changes nothing and returns Unit.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import kotlin.jvm.internal.Lambda

/**
 * 保存账号
 */
private object ChongzhiSavedAccountsNoopAction : Lambda<Unit>(0),
    () -> Unit {
    override fun invoke() {

    }

}
