/*
 * Declares a second Gson TypeToken subclass that captures the same ChongzhiOrderBean type.
 */
package com.hd.zxc.ui.page.webview

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.ChongzhiOrderBean

class CreateOrderTypeToken3 : TypeToken<ChongzhiOrderBean>()
