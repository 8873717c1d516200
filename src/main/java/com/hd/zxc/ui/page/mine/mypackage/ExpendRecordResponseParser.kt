package com.hd.zxc.ui.page.mine.mypackage

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.PackageTimesExpendRecordBean

/**
 * 消费记录列表的响应解析器
 */
internal class ExpendRecordResponseParser : ResponseParser<List<PackageTimesExpendRecordBean>>()
