package com.hd.zxc.ui.page.fans

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.MyShareCodeBean

/**
 *@Description: 我的分享码
 */
class MyShareCodeTypeToken3 : TypeToken<MyShareCodeBean>()
