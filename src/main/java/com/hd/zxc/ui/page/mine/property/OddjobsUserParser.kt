/*
 * Declares a network-library ResponseParser whose result type is LingUser.
 */
package com.hd.zxc.ui.page.mine.property

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.LingUser

internal class OddjobsUserParser : ResponseParser<LingUser>()
