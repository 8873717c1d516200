/*
 * Gson type token for a List of AccountListBean, used by the plain, unencrypted branch.
 */
package com.hd.zxc.ui.page.mine.device

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.AccountListBean

class AccountListPlainTypeToken : TypeToken<List<AccountListBean>>() {

}
