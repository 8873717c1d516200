/*
 * Gson TypeToken capturing ShangquanBean, used to parse decrypted payloads into that bean.
 */
package com.hd.zxc.ui.page.zhuan

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.ShangquanBean

class JtkShangquanTypeToken : TypeToken<ShangquanBean>() {

}
