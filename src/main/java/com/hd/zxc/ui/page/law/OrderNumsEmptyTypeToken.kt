/*
 * Gson type token used to build a default OrderNumsBean from empty data.
 */
package com.hd.zxc.ui.page.law

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.OrderNumsBean

class OrderNumsEmptyTypeToken : TypeToken<OrderNumsBean?>()
