/*
 * Gson type token used for the unencrypted, empty-payload JinDouDKBean case.
 */
package com.hd.zxc.ui.page.webview

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.JinDouDKBean

class PlainJinDouDKTypeToken : TypeToken<JinDouDKBean>()
