/*
 * Captures List<DeviceListBean> for Gson when building the empty list result.
 */
package com.hd.zxc.ui.page.mine.device

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.DeviceListBean

class DeviceListPlainToken : TypeToken<List<DeviceListBean>>()
