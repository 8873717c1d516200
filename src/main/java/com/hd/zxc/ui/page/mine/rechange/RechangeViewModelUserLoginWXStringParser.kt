/*
 * Fixes rxhttp SimpleParser's result type to String, yielding the raw body.
 */
package com.hd.zxc.ui.page.mine.rechange

import rxhttp.wrapper.parse.SimpleParser

class RechangeViewModelUserLoginWXStringParser : SimpleParser<String>(){
}
