/*
 * SimpleParser that yields the response as a String, the type VipRecordCollector consumes.
 */
package com.hd.zxc.ui.page.mine.bussiness

import rxhttp.wrapper.parse.SimpleParser

class VipRecordStringParser : SimpleParser<String>()
