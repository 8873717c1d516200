/*
 * Gson type token for deserialising decrypted payloads into JinDouDKBean.
 */
package com.hd.zxc.ui.page.webview

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.JinDouDKBean

class EncryptedJinDouDKTypeToken : TypeToken<JinDouDKBean>()
