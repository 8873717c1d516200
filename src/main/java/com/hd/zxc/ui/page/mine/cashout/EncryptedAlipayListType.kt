/*
 * Gson TypeToken for List<AlipayItem>, used when reading the decrypted response list.
 */
package com.hd.zxc.ui.page.mine.cashout

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.AlipayItem

internal class EncryptedAlipayListType : TypeToken<List<AlipayItem>>()
