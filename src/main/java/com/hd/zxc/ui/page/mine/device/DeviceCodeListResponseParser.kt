/*
 * Parser type that reads a response as a list of DeviceCodeListBean.
 */
package com.hd.zxc.ui.page.mine.device

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.DeviceCodeListBean

class DeviceCodeListResponseParser : ResponseParser<List<DeviceCodeListBean>>()
