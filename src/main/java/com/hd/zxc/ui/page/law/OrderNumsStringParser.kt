/*
 * RxHttp SimpleParser that returns the response body as a plain String.
 */
package com.hd.zxc.ui.page.law

import rxhttp.wrapper.parse.SimpleParser

class OrderNumsStringParser : SimpleParser<String>()
