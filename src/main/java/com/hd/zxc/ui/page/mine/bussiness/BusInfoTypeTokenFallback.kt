/*
 * A separate `BusInfoBean` type token, used for parsing the empty-data placeholder "{}".
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.BusInfoBean

class BusInfoTypeTokenFallback : TypeToken<BusInfoBean>()
