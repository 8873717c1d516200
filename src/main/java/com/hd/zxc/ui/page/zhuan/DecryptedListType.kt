/*
 * Gson type token for decoding the decrypted button list payload.
 */
package com.hd.zxc.ui.page.zhuan

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.ZhuanNativeListBean

class DecryptedListType: TypeToken<ZhuanNativeListBean>()
