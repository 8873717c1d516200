/*
 * Declares a ResponseParser typed to a list of DeviceIncomeListBean.
 */
package com.hd.zxc.ui.page.mine.device

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.DeviceIncomeListBean

class IncomeListResponseParser : ResponseParser<List<DeviceIncomeListBean>>()
