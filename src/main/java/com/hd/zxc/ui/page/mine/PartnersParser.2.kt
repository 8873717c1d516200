package com.hd.zxc.ui.page.mine

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.PantnerBean

/**
 * Parses the plain partners response directly into PantnerBean.
 */
class PartnersParser : ResponseParser<PantnerBean>()
