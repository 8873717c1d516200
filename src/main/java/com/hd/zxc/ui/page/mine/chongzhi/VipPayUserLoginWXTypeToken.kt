/*
 * Gson type token that carries WXLoginBean as a Type, so fromJson can target that class.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.WXLoginBean

class VipPayUserLoginWXTypeToken: TypeToken<WXLoginBean>()
