/*
 * Gson TypeToken that captures the String type through an anonymous subclass.
 */
package com.hd.zxc.ui.page.login

import com.google.gson.reflect.TypeToken

class UserSignEmptyTypeToken : TypeToken<String>()
