/*
 * Names a SimpleParser subclass fixed to String responses, adding no behavior of its own.
 */
package com.hd.zxc.ui.page.zhuan

import rxhttp.wrapper.parse.SimpleParser

class MoreDealParser : SimpleParser<String>()
