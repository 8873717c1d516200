/*
 * Gson type token for UserBean, used to parse the decrypted response JSON.
 */
package com.hd.zxc.ui.page.mine.updateloginmsg

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.UserBean

class BindPhoneDecryptedUserBeanTypeToken : TypeToken<UserBean>()
