/*
 * Parser that hands back the response body as an unprocessed String.
 */
package com.hd.zxc.ui.page.home

import rxhttp.wrapper.parse.SimpleParser

internal class VideoListStringParser : SimpleParser<String>()
