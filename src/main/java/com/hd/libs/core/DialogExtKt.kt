/*
 * Shows and hides a loading popup from an Activity or Fragment. Every popup is stored in the
 * single DialogExt slot, so a show from one screen replaces a popup from another. Tapping outside
 * the popup does not close it.
 */
package com.hd.libs.core

import android.app.Activity
import androidx.fragment.app.Fragment
import com.lxj.xpopup.XPopup

fun Activity.showLoading(msg: String = "加载中...") {
    // Dismisses any popup still in the slot before it is replaced, so only one loading popup stays
    // on screen.
    DialogExt.loadingPopupView?.dismiss()
    DialogExt.loadingPopupView =
        XPopup.Builder(this).dismissOnTouchOutside(false).asLoading(msg)
    DialogExt.loadingPopupView?.show()
}

fun Activity.dismissLoading() {
    // Dismisses whatever popup the shared slot holds, even one another screen showed; the
    // reference itself is kept.
    DialogExt.loadingPopupView?.dismiss()
}

fun Fragment.showLoading(msg: String = "加载中...") {
    DialogExt.loadingPopupView?.dismiss()
    DialogExt.loadingPopupView =
        XPopup.Builder(this.context).dismissOnTouchOutside(false).asLoading(msg)
    DialogExt.loadingPopupView?.show()
}

fun Fragment.dismissLoading() {
    DialogExt.loadingPopupView?.dismiss()
}
