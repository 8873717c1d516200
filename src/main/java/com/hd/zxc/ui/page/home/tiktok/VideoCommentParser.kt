/*
 * Empty RxHttp SimpleParser subclass that yields responses as String.
 */
package com.hd.zxc.ui.page.home.tiktok

import rxhttp.wrapper.parse.SimpleParser

class VideoCommentParser : SimpleParser<String>() {

}
