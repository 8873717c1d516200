/*
 * Parser that keeps the response body as a plain String.
 */
package com.hd.zxc.ui.page.mine.device

import rxhttp.wrapper.parse.SimpleParser

class DeviceListStringParser : SimpleParser<String>()
