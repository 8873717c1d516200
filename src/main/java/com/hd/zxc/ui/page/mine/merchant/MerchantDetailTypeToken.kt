/*
 * Supplies Gson with the list type used when building the empty-data list.
 */
package com.hd.zxc.ui.page.mine.merchant

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.MerchantDetailBean

class MerchantDetailTypeToken : TypeToken<List<MerchantDetailBean>>()
