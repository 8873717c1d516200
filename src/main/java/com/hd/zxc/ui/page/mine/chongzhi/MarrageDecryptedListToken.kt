/*
 * Captures List<CommonBean> as a runtime Type so Gson can build the decrypted list with its
 * element type intact.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.CommonBean

class MarrageDecryptedListToken : TypeToken<List<CommonBean>>() {}
