/*
 * Declares a ResponseParser for UserBean that adds no members.
 */
package com.hd.zxc.ui.page.mine

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.UserBean

class GetUserNewResponseParser : ResponseParser<UserBean>() {
}
