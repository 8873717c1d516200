/*
 * Gson type token that captures UserBean for parsing decrypted user data.
 */
package com.hd.zxc.ui.page.mine.property

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.UserBean

class GetUserNewEncryptedTypeToken : TypeToken<UserBean>()
