/*
 * Parser type that yields the response as a String, adding no members.
 */
package com.hd.zxc.ui.page.mine.device

import rxhttp.wrapper.parse.SimpleParser

class DeviceCodeListStringParser : SimpleParser<String>()
