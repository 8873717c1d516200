/*
 * Binds rxhttp's SimpleParser to String, so a request awaits its response as text.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import rxhttp.wrapper.parse.SimpleParser

class Partner998ShareParser : SimpleParser<String>()
