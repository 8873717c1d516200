/*
 * Gson type token for WebBean, used by the collector to parse decrypted JSON.
 */
package com.hd.zxc.ui.page.mine.merchant

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.WebBean

class MemberAgreementWebBeanToken : TypeToken<WebBean>()
