/*
 * Gson type token carrying H5Item as the target type for parsing empty data.
 */
package com.hd.zxc.ui.page.zhuan

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.H5Item

class ChildSystemAddressEmptyToken : TypeToken<H5Item>()
