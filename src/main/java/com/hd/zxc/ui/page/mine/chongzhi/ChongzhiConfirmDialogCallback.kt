/*
 * XPopup dismiss callback that adds no behaviour of its own and only passes onDismiss on to the
 * SimpleCallback default.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

/**
 * 二次确认dialog
 */
class ChongzhiConfirmDialogCallback : SimpleCallback() {
    override fun onDismiss(popupView: BasePopupView) {
        super.onDismiss(popupView)
    }
}
