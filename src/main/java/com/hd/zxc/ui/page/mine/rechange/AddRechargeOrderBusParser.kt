/*
 * Parses the unencrypted add-recharge-order response into a ChongzhiOrderBean through
 * ResponseParser.
 */
package com.hd.zxc.ui.page.mine.rechange

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.ChongzhiOrderBean

class AddRechargeOrderBusParser : ResponseParser<ChongzhiOrderBean>()
