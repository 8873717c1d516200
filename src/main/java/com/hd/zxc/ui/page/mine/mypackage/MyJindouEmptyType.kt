/*
 * Captures JinDouDKBean as a Gson type for parsing the empty-data fallback.
 */
package com.hd.zxc.ui.page.mine.mypackage

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.JinDouDKBean

class MyJindouEmptyType : TypeToken<JinDouDKBean>()
