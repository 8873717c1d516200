/*
 * Captures JinDouDKBean as a Gson type for parsing decrypted success data.
 */
package com.hd.zxc.ui.page.mine.mypackage

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.JinDouDKBean

class MyJindouSuccessType : TypeToken<JinDouDKBean>()
