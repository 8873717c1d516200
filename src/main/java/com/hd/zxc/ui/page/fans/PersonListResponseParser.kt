/*
 * Parser subclass that fixes the shared ResponseParser to a MySharePersonListBean list.
 */
package com.hd.zxc.ui.page.fans

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.MySharePersonListBean

class PersonListResponseParser: ResponseParser<List<MySharePersonListBean>>()
