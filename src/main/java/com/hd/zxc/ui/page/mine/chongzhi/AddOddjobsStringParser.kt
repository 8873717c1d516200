/*
 * Declares a SimpleParser for String responses that adds no members.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import rxhttp.wrapper.parse.SimpleParser

class AddOddjobsStringParser : SimpleParser<String>() {

}
