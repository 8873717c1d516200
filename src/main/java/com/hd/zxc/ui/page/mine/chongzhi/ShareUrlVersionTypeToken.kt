/*
 * Captures AppVersionBean as a Gson Type by subclassing TypeToken.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.AppVersionBean

class ShareUrlVersionTypeToken : TypeToken<AppVersionBean>()
