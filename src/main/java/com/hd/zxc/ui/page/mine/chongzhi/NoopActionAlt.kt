/*
 * A no-argument callback whose invoke returns without doing anything.
 */
package com.hd.zxc.ui.page.mine.chongzhi

class NoopActionAlt : () -> Unit {
    override fun invoke() {

    }
}
