/*
 * Declares a String-typed SimpleParser subclass that adds no behavior.
 */
package com.hd.zxc.ui.page.mine.bussiness

import rxhttp.wrapper.parse.SimpleParser

class BusAccountParser : SimpleParser<String>() {

}
