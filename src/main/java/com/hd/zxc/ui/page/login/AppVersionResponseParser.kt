/*
 * Parses responses into AppVersionBean with the inherited ResponseParser logic, adding no members.
 */
package com.hd.zxc.ui.page.login

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.AppVersionBean

internal class AppVersionResponseParser : ResponseParser<AppVersionBean>()
