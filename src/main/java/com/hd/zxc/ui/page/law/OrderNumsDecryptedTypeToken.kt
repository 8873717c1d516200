/*
 * Gson type token used to read decrypted order-count JSON into a nullable OrderNumsBean.
 */
package com.hd.zxc.ui.page.law

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.OrderNumsBean

class OrderNumsDecryptedTypeToken : TypeToken<OrderNumsBean?>()
