/*
 * A ResponseParser subclass that fixes the parsed response payload type to LingUser.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.LingUser

class OddjobsUserParser : ResponseParser<LingUser>()
