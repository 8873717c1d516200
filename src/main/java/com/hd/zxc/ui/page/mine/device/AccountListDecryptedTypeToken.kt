/*
 * Gson type token for a List of AccountListBean, used for decrypted account data.
 */
package com.hd.zxc.ui.page.mine.device

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.AccountListBean

class AccountListDecryptedTypeToken : TypeToken<List<AccountListBean>>() {

}
