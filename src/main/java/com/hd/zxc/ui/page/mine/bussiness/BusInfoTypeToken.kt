/*
 * Captures `BusInfoBean` as a Gson type for parsing the decrypted payload.
 */
package com.hd.zxc.ui.page.mine.bussiness

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.BusInfoBean

class BusInfoTypeToken : TypeToken<BusInfoBean>()
