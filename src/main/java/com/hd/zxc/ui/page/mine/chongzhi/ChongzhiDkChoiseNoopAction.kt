/*
 * Zero-argument callback object whose invoke performs no action whatsoever.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import kotlin.jvm.internal.Lambda

/**
 * 抵扣券选择dialog
 */
private object ChongzhiDkChoiseNoopAction : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {

    }

}
