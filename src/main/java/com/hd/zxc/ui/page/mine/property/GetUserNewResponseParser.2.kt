package com.hd.zxc.ui.page.mine.property

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.UserBean

/**
 * 自定义解析器返回数据
 */
class GetUserNewResponseParser : ResponseParser<UserBean>()
