// Stand-in for XPopup 2.x (com.lxj.xpopup, not served by any reachable registry): the builder that
// sets how a popup shows, and hands out custom and loading popups. Popups show in an Android Dialog.
package com.lxj.xpopup

import android.content.Context
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.impl.LoadingPopupView
import com.lxj.xpopup.interfaces.SimpleCallback

class XPopup private constructor() {

    class Builder(private val context: Context?) {
        private val popupInfo = PopupInfo()

        fun dismissOnTouchOutside(dismiss: Boolean) = apply { popupInfo.dismissOnTouchOutside = dismiss }

        fun dismissOnBackPressed(dismiss: Boolean) = apply { popupInfo.dismissOnBackPressed = dismiss }

        fun hasShadowBg(hasShadowBg: Boolean) = apply { popupInfo.hasShadowBg = hasShadowBg }

        fun isLightStatusBar(light: Boolean) = apply { popupInfo.isLightStatusBar = light }

        fun navigationBarColor(color: Int) = apply { popupInfo.navigationBarColor = color }

        fun setPopupCallback(callback: SimpleCallback?) = apply { popupInfo.callback = callback }

        fun asCustom(popupView: BasePopupView?): BasePopupView {
            popupView!!.popupInfo = popupInfo
            return popupView
        }

        fun asLoading(title: CharSequence?): LoadingPopupView {
            val popupView = LoadingPopupView(requireNotNull(context) { "XPopup.Builder has no context" })
            popupView.setTitle(title)
            popupView.popupInfo = popupInfo
            return popupView
        }
    }
}
