/*
 * Gson type token for WXLoginBean, used when the login response has empty data.
 */
package com.hd.zxc.ui.page.mine.merchant

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.WXLoginBean

class UserLoginWXEmptyTypeToken : TypeToken<WXLoginBean>()
