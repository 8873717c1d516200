/*
 * Parser that reads the pay-record response body as a raw String.
 */
package com.hd.zxc.ui.page.mine.mypackage

import rxhttp.wrapper.parse.SimpleParser

class PackageTimesPayRecordParser : SimpleParser<String>()
