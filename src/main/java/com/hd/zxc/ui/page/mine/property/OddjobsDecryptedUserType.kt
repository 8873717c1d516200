/*
 * Gson TypeToken for LingUser, used to parse decrypted response data.
 */
package com.hd.zxc.ui.page.mine.property

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.LingUser

internal class OddjobsDecryptedUserType : TypeToken<LingUser>()
