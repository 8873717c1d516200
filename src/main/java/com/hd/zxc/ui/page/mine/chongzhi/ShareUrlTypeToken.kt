/*
 * Gson type token for AppVersionBean, used to map decrypted share-URL data.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.AppVersionBean

class ShareUrlTypeToken : TypeToken<AppVersionBean>()
