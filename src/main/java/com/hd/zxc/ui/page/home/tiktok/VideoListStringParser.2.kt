package com.hd.zxc.ui.page.home.tiktok

import rxhttp.wrapper.parse.SimpleParser

/**
 * Returns the raw response body so encrypted lists can be decrypted manually.
 */
class VideoListStringParser: SimpleParser<String>()
