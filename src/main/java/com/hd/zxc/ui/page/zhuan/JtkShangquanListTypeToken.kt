/*
 * Gson TypeToken capturing ShangquanBean, used to build the empty bean.
 */
package com.hd.zxc.ui.page.zhuan

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.ShangquanBean

class JtkShangquanListTypeToken : TypeToken<ShangquanBean>() {

}
