/*
 * A ResponseParser typed to ChongzhiOrderBean that adds no behaviour.
 */
package com.hd.zxc.ui.page.mine.merchant

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.ChongzhiOrderBean

class ChongzhiOrderBeanParser : ResponseParser<ChongzhiOrderBean>()
