package com.hd.zxc.ui.page.mine.property

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.UserBean

/**
 * Type for parsing empty user data into UserBean without decrypting it.
 */
class GetUserNewPlainTypeToken : TypeToken<UserBean>()
