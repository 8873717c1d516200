/*
 * A SimpleParser fixed to String that adds no behavior of its own.
 */
package com.hd.zxc.ui.page.mine.property

import rxhttp.wrapper.parse.SimpleParser

class QianbaoViewModelMyJindouParser : SimpleParser<String>()
