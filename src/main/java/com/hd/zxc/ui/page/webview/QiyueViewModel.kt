package com.hd.zxc.ui.page.webview

import com.hd.libs.base.BaseViewModel

/**
 * Needed as the web pages' BaseVMActivity type argument; it holds no state.
 */
class QiyueViewModel : BaseViewModel()
