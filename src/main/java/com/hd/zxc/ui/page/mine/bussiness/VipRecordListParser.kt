/*
 * ResponseParser typed to produce a List<VipRecordBean> from a response.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.VipRecordBean

class VipRecordListParser : ResponseParser<List<VipRecordBean>>()
