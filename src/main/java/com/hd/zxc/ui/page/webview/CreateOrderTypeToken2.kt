/*
 * Declares a Gson TypeToken subclass that captures the ChongzhiOrderBean type for deserialization.
 */
package com.hd.zxc.ui.page.webview

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.ChongzhiOrderBean

class CreateOrderTypeToken2 : TypeToken<ChongzhiOrderBean>()
