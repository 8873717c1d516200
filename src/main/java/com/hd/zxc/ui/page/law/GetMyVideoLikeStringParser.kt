/*
 * Keeps the encrypted response as a raw string for later decryption.
 */
package com.hd.zxc.ui.page.law

import rxhttp.wrapper.parse.SimpleParser

class GetMyVideoLikeStringParser : SimpleParser<String>()
