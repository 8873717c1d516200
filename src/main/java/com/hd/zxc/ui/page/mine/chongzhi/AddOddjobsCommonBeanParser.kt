/*
 * Declares a ResponseParser for CommonBean that adds no members.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.CommonBean

class AddOddjobsCommonBeanParser : ResponseParser<CommonBean>()
