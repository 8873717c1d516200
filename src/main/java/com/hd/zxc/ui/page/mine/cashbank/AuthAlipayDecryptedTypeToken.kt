package com.hd.zxc.ui.page.mine.cashbank

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.AlipayAuthBean

/** TypeToken for the decrypted [AddCashBankViewModel.authAlipay] response body. */
class AuthAlipayDecryptedTypeToken : TypeToken<AlipayAuthBean>()
