package com.hd.zxc.ui.page.mine.mypackage

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.PackageTimesPayRecordBean

/**
 * 自定义响应解析
 */
class PackageTimesResponseParser : ResponseParser<List<PackageTimesPayRecordBean>>()
