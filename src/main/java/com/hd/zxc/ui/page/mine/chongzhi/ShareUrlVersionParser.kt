/*
 * Declares a ResponseParser for AppVersionBean without adding any members of its own.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.AppVersionBean

class ShareUrlVersionParser : ResponseParser<AppVersionBean>()
