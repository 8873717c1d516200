/*
 * Gson type token used when the server returns an empty payload.
 */
package com.hd.zxc.ui.page.zhuan

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.ZhuanNativeListBean

class PlainListType: TypeToken<ZhuanNativeListBean>()
