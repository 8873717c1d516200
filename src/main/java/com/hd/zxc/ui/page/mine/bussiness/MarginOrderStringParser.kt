/*
 * Fixes SimpleParser to String, so the response comes back as unparsed text.
 */
package com.hd.zxc.ui.page.mine.bussiness

import rxhttp.wrapper.parse.SimpleParser

class MarginOrderStringParser : SimpleParser<String>()
