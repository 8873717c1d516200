/*
 * Gson type token that captures UserBean? for parsing the decrypted JSON.
 */
package com.hd.zxc.ui.page.mine.gold

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.UserBean

class GetUserNewDecryptedTypeToken : TypeToken<UserBean?>() {
}
