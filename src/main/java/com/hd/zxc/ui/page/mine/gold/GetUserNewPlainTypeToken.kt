/*
 * Gson type token for UserBean?, used when the success response carries empty data.
 */
package com.hd.zxc.ui.page.mine.gold

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.UserBean

class GetUserNewPlainTypeToken : TypeToken<UserBean?>() {
}
