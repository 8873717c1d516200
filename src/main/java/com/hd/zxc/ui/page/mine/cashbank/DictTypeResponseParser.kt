/*
 * RxHttp ResponseParser specialized to a List<CommonBean> result.
 */
package com.hd.zxc.ui.page.mine.cashbank

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.CommonBean

class DictTypeResponseParser :
    ResponseParser<List<CommonBean>>()
