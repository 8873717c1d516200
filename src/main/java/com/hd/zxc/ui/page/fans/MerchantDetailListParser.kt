/*
 * Typed response parser whose result is a list of merchant detail beans.
 */
package com.hd.zxc.ui.page.fans

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.MerchantDetailBean

internal class MerchantDetailListParser : ResponseParser<List<MerchantDetailBean>>()
