/*
 * Another TypeToken capturing List<DeviceIncomeListBean>, for Gson decoding of the income list.
 */
package com.hd.zxc.ui.page.mine.device

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.DeviceIncomeListBean

class IncomeListOwnerTypeTokenCopy : TypeToken<List<DeviceIncomeListBean>>()
