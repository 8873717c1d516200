/*
 * Gson TypeToken that captures String for parsing the decrypted sign payload.
 */
package com.hd.zxc.ui.page.login

import com.google.gson.reflect.TypeToken

class UserSignDecryptedTypeToken : TypeToken<String>()
