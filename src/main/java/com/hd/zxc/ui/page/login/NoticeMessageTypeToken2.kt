/*
 * Gson type token that captures MessageItem as a type for deserialization.
 */
package com.hd.zxc.ui.page.login

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.MessageItem

class NoticeMessageTypeToken2 : TypeToken<MessageItem>()
