/*
 * Subclasses rxhttp's SimpleParser for String results, adding no behavior of its own.
 */
package com.hd.zxc.ui.page.mine.device

import rxhttp.wrapper.parse.SimpleParser

class AccountListOwnerStringParser : SimpleParser<String>() {

}
