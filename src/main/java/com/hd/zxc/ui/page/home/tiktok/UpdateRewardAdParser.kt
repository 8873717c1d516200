/*
 * Parses the reply as a String, using SimpleParser's behaviour unchanged.
 */
package com.hd.zxc.ui.page.home.tiktok

import rxhttp.wrapper.parse.SimpleParser

class UpdateRewardAdParser: SimpleParser<String>()
