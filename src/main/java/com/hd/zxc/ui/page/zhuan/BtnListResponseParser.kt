/*
 * Response parser typed to produce a list of ZhuanBean.
 */
package com.hd.zxc.ui.page.zhuan

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.ZhuanBean

class BtnListResponseParser : ResponseParser<List<ZhuanBean>>()
