package com.hd.zxc.ui.page.login

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.UserBean

// rxhttp 自动解析
    class OneKeyBindUserParser : ResponseParser<UserBean>()
