/*
 * A subclass of ResponseParser typed to String that adds no members of its own.
 */
package com.hd.zxc.ui.page.zhuan

import com.hd.libs.net.ResponseParser

private class JtkProvinceListResponseParser : ResponseParser<String>()
