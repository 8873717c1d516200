/*
 * Gives Gson the WXLoginBean type for parsing an empty login payload.
 */
package com.hd.zxc.ui.page.login

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.WXLoginBean

class UserLoginWXEmptyTypeToken : TypeToken<WXLoginBean>()
