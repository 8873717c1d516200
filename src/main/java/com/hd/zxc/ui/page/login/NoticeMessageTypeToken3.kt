/*
 * A second Gson type token for MessageItem, the same type as NoticeMessageTypeToken2.
 */
package com.hd.zxc.ui.page.login

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.MessageItem

class NoticeMessageTypeToken3 : TypeToken<MessageItem>()
