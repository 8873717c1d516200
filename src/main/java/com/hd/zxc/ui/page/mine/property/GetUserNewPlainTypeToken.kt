/*
 * Captures the UserBean type for Gson when building a UserBean from empty data.
 */
package com.hd.zxc.ui.page.mine.property

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.UserBean

class GetUserNewPlainTypeToken : TypeToken<UserBean>()
