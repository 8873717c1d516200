/*
 * Gson TypeToken for LingUser, used when the response data is empty.
 */
package com.hd.zxc.ui.page.mine.property

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.LingUser

internal class OddjobsPlainUserType : TypeToken<LingUser>()
