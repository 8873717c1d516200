/*
 * Gives Gson the WXLoginBean type for parsing decrypted login data.
 */
package com.hd.zxc.ui.page.login

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.WXLoginBean

class UserLoginWXDecryptedTypeToken : TypeToken<WXLoginBean>()
