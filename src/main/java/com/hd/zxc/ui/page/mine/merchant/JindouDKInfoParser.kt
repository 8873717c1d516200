/*
 * SimpleParser subclass that fixes String as the parsed type, so responses arrive as raw text.
 */
package com.hd.zxc.ui.page.mine.merchant

import rxhttp.wrapper.parse.SimpleParser

class JindouDKInfoParser : SimpleParser<String>() {

}
