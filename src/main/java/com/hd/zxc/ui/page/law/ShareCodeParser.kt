/*
 * Declares an empty SimpleParser subclass typed to String, adding no behaviour of its own.
 */
package com.hd.zxc.ui.page.law

import rxhttp.wrapper.parse.SimpleParser

class ShareCodeParser : SimpleParser<String>()
