/*
 * File-private object that can be passed as a no-argument callback; its invoke does nothing.
 */
package com.hd.zxc.ui.page.webview

private object SavePdfNoOp : () -> Unit {
    override fun invoke() {}
}
