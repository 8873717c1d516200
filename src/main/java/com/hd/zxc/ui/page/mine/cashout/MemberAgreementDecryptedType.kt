/*
 * Gson type token for WebBean, used when reading decrypted agreement data.
 */
package com.hd.zxc.ui.page.mine.cashout

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.WebBean

class MemberAgreementDecryptedType : TypeToken<WebBean>()
