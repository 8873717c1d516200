package com.hd.zxc.ui.page.mine.merchant

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.MerchantDetailBean

/**
 * 将响应解析为 List<MerchantDetailBean> 的 Parser
 */
class MerchantDetailListParser : ResponseParser<List<MerchantDetailBean>>()
