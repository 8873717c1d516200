/*
 * Declares an rxhttp SimpleParser that yields the response body as a String.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import rxhttp.wrapper.parse.SimpleParser

class StringParser: SimpleParser<String>()
