/*
 * A SimpleParser that reads the response body as a String.
 */
package com.hd.zxc.ui.page.mine.device

import rxhttp.wrapper.parse.SimpleParser

class IncomeListOwnerParser : SimpleParser<String>()
