/*
 * Zero-argument callback object with an empty invoke, so calling it does nothing.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import kotlin.jvm.internal.Lambda

/**
 * 分享
 */
private object ChongzhiShareNoopAction : Lambda<Unit>(0),
    () -> Unit {
    override fun invoke() {

    }

}
