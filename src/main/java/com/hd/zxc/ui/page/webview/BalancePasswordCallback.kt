/*
 * Passes the password it is called with straight to the fragment's createOrderBalance.
 */
package com.hd.zxc.ui.page.webview

internal class BalancePasswordCallback(private val fragment: BigDBH5Fragment) : (String) -> Unit {
    override fun invoke(password: String) {
        fragment.createOrderBalance(password)
    }
}
