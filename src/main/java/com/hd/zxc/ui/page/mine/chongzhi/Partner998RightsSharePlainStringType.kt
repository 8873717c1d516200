/*
 * A TypeToken subclass so Gson can be given the String type.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.google.gson.reflect.TypeToken

internal class Partner998RightsSharePlainStringType : TypeToken<String>()
