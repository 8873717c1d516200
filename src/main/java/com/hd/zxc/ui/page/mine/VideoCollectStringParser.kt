package com.hd.zxc.ui.page.mine

import rxhttp.wrapper.parse.SimpleParser

/**
 * RxHttp SimpleParser that returns the response body as a String.
 */
class VideoCollectStringParser : SimpleParser<String>()
