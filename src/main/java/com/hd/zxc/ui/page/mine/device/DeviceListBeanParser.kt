/*
 * Gives a typed response parser that yields a list of DeviceListBean.
 */
package com.hd.zxc.ui.page.mine.device

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.DeviceListBean

class DeviceListBeanParser : ResponseParser<List<DeviceListBean>>()
