/*
 * Declares an rxhttp SimpleParser typed to String, with no added behaviour.
 */
package com.hd.zxc.ui.page.mine.device

import rxhttp.wrapper.parse.SimpleParser

class IncomeListStringParser : SimpleParser<String>()
