package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.JinDouDKBean

/**
 * Parses the unencrypted response straight into the bean, the type VipPayMyJindouSuccessCollector takes.
 */
class VipPayMyJindouResponseParser : ResponseParser<JinDouDKBean?>()
