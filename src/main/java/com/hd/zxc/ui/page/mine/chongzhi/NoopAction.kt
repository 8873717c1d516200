/*
 * A no-argument callback that does nothing when invoked.
 */
package com.hd.zxc.ui.page.mine.chongzhi

class NoopAction : () -> Unit {
    override fun invoke() {

    }
}
