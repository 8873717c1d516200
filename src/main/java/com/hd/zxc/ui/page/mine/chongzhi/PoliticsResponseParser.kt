package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.CommonBean

/**
 * 解析使用的实体类（响应解析器）
 */
internal class PoliticsResponseParser : ResponseParser<List<CommonBean?>?>()
