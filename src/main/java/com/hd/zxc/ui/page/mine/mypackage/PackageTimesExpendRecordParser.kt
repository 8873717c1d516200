/*
 * Declares an internal SimpleParser for String responses that adds no behaviour of its own.
 */
package com.hd.zxc.ui.page.mine.mypackage

import rxhttp.wrapper.parse.SimpleParser

internal class PackageTimesExpendRecordParser : SimpleParser<String>() {

}
