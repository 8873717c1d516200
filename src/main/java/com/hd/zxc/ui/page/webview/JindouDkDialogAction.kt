/*
 * File-private, argument-free callback object whose invoke does nothing when called.
 */
package com.hd.zxc.ui.page.webview

private object JindouDkDialogAction : () -> Unit {
    override fun invoke() {}
}
