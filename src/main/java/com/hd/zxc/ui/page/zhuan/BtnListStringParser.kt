/*
 * RxHttp SimpleParser typed to String, so the response is read as text.
 */
package com.hd.zxc.ui.page.zhuan

import rxhttp.wrapper.parse.SimpleParser

class BtnListStringParser : SimpleParser<String>()
