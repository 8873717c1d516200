/*
 * Gson type token for List<CommonBean>, the decrypted-data counterpart of DictTypePlainTypeToken.
 */
package com.hd.zxc.ui.page.mine.cashbank

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.CommonBean

class DictTypeDecryptedTypeToken :
    TypeToken<List<CommonBean>>()
