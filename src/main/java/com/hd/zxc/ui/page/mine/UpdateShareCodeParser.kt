package com.hd.zxc.ui.page.mine

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.AdChannelBean

/**
 * Specialises ResponseParser to AdChannelBean without adding any members of its own.
 */
class UpdateShareCodeParser : ResponseParser<AdChannelBean>()
