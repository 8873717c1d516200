/*
 * Parser that reads the comment reply as a raw String for later decoding.
 */
package com.hd.zxc.ui.page.home.tiktok

import rxhttp.wrapper.parse.SimpleParser

public class VideoCommentStringParser : SimpleParser<String>()
