/*
 * Parses the response body into a String through RxHttp's SimpleParser.
 */
package com.hd.zxc.ui.page.login

import rxhttp.wrapper.parse.SimpleParser

internal class AppVersionStringParser : SimpleParser<String>()
