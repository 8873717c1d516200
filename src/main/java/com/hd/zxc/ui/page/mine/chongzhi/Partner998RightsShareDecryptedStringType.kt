/*
 * A TypeToken subclass that gives Gson the String type for decrypted data.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.google.gson.reflect.TypeToken

internal class Partner998RightsShareDecryptedStringType : TypeToken<String>()
