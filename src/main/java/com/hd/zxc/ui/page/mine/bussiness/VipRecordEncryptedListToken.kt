/*
 * Gson TypeToken for List<VipRecordBean>, used to parse decrypted record JSON.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.VipRecordBean

class VipRecordEncryptedListToken : TypeToken<List<VipRecordBean>>()
