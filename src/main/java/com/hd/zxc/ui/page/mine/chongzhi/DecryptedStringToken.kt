/*
 * Gson type token for String, used to parse the decrypted payload as a JSON string.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.google.gson.reflect.TypeToken

class DecryptedStringToken : TypeToken<String>()
