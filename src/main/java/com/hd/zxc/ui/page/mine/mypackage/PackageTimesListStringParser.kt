/*
 * Subclass fixes SimpleParser's type to String, so bodies parse as strings.
 */
package com.hd.zxc.ui.page.mine.mypackage

import rxhttp.wrapper.parse.SimpleParser

class PackageTimesListStringParser : SimpleParser<String>()
