/*
 * Parser for plain transform replies, yielding a nullable JTKActTransformBean via ResponseParser.
 */
package com.hd.zxc.ui.page.zhuan

class JtkActTransformResponseParser : com.hd.libs.net.ResponseParser<com.hd.zxc.bean.JTKActTransformBean?>()
