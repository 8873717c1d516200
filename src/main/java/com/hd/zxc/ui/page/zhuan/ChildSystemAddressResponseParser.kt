/*
 * Named ResponseParser subclass whose superclass type argument records H5Item at runtime.
 */
package com.hd.zxc.ui.page.zhuan

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.H5Item

class ChildSystemAddressResponseParser : ResponseParser<H5Item>()
