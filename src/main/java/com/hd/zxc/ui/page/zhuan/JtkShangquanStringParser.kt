/*
 * Concrete SimpleParser subclass that keeps the response body as a String.
 */
package com.hd.zxc.ui.page.zhuan

import rxhttp.wrapper.parse.SimpleParser

class JtkShangquanStringParser : SimpleParser<String>() {

}
