/*
 * Declares a ResponseParser for CommonBean and adds no members of its own.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.CommonBean

class CommonBeanParser: ResponseParser<CommonBean>()
