/*
 * Gson type token for WebBean, used to build an empty WebBean from {}.
 */
package com.hd.zxc.ui.page.mine.cashout

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.WebBean

class MemberAgreementUnencryptedType : TypeToken<WebBean>()
