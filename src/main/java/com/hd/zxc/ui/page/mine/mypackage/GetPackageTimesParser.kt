/*
 * Parser that returns the response body as a plain string.
 */
package com.hd.zxc.ui.page.mine.mypackage

import rxhttp.wrapper.parse.SimpleParser

class GetPackageTimesParser : SimpleParser<String>()
