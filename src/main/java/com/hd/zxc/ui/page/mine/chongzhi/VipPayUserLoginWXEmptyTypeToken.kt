/*
 * Gson type token that carries WXLoginBean as a full generic Type, for use with fromJson.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.WXLoginBean

class VipPayUserLoginWXEmptyTypeToken: TypeToken<WXLoginBean>()
