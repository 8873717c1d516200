/*
 * Subclassing TypeToken captures List<DeviceIncomeListBean> so Gson can decode that generic type
 * at runtime.
 */
package com.hd.zxc.ui.page.mine.device

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.DeviceIncomeListBean

class IncomeListOwnerTypeToken : TypeToken<List<DeviceIncomeListBean>>()
