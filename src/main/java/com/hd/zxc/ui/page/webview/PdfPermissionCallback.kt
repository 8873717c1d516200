/*
 * Handles the outcome of a storage permission request for saving a PDF. If granted, the Base64
 * content and filename go to the JS bridge's savePdfToStorage. If denied, a dialog offering to
 * open system settings is shown.
 */
package com.hd.zxc.ui.page.webview

import com.blankj.utilcode.util.PermissionUtils
import com.hd.zxc.utils.AccountUtils

class PdfPermissionCallback(
    private val bridge: BigDBH5Fragment.JsBridge,
    private val pdfBase64: String,
    private val filename: String,
    private val fragment: BigDBH5Fragment
) : PermissionUtils.SimpleCallback {

    override fun onGranted() {
        bridge.savePdfToStorage(pdfBase64, filename)
    }

    override fun onDenied() {
        // The dialog is skipped when the fragment has no activity, that is, when it is detached.
        fragment.activity?.let {
            AccountUtils.showSystemSettingDialog(it, "权限申请", "取消", "去授权", "存储权限申请")
        }
    }
}
