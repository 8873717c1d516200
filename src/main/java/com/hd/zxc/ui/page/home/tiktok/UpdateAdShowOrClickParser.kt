/*
 * Parses the response into a String for the collector to decode.
 */
package com.hd.zxc.ui.page.home.tiktok

import rxhttp.wrapper.parse.SimpleParser

class UpdateAdShowOrClickParser : SimpleParser<String>()
