/*
 * Subclass of the library ResponseParser fixed to a List of AccountListBean result, with no added
 * members.
 */
package com.hd.zxc.ui.page.mine.device

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.AccountListBean

class AccountListParser : ResponseParser<List<AccountListBean>>() {

}
