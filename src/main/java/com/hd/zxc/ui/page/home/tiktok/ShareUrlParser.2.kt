package com.hd.zxc.ui.page.home.tiktok

import rxhttp.wrapper.parse.SimpleParser

/**
 * SimpleParser that returns the response body as a String.
 */
class ShareUrlParser : SimpleParser<String>()
