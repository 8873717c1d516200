/*
 * Keeps one shared loading popup reference that any screen can replace or dismiss.
 */
package com.hd.libs.core

import com.lxj.xpopup.impl.LoadingPopupView

class DialogExt {
    companion object {
        var loadingPopupView: LoadingPopupView? = null
    }
}
