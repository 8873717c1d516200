/*
 * Gson type token for UserBean, used to parse decrypted bind data.
 */
package com.hd.zxc.ui.page.login

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.UserBean

class OneKeyBindDecryptedUserToken :
                TypeToken<UserBean>()
