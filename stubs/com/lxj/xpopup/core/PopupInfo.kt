// Stand-in for XPopup 2.x (com.lxj.xpopup): the options a popup is shown with.
package com.lxj.xpopup.core

import com.lxj.xpopup.interfaces.SimpleCallback

class PopupInfo {
    var dismissOnTouchOutside = true
    var dismissOnBackPressed = true
    var hasShadowBg = true
    var isLightStatusBar = false
    var navigationBarColor: Int? = null
    var callback: SimpleCallback? = null
}
