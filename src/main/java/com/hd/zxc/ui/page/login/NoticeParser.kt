/*
 * RxHttp parser that fixes the result type to the raw response String.
 */
package com.hd.zxc.ui.page.login

import rxhttp.wrapper.parse.SimpleParser

class NoticeParser : SimpleParser<String>()
