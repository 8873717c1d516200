/*
 * RxHttp ResponseParser specialized to a nullable OrderNumsBean result.
 */
package com.hd.zxc.ui.page.law

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.OrderNumsBean

class OrderNumsResponseParser : ResponseParser<OrderNumsBean?>()
