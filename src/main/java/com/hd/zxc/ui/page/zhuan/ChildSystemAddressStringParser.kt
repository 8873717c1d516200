/*
 * Named SimpleParser subclass that fixes String as its parsed result type.
 */
package com.hd.zxc.ui.page.zhuan

import rxhttp.wrapper.parse.SimpleParser

class ChildSystemAddressStringParser : SimpleParser<String>()
