/*
 * Captures the String type through a Gson TypeToken subclass, with no members of its own.
 */
package com.hd.zxc.ui.page.mine.cashbank

import com.google.gson.reflect.TypeToken

class AddBankCardStringType3 : TypeToken<String>() {

}
