/*
 * Response parser fixed to String results, adding nothing to its base class.
 */
package com.hd.zxc.ui.page.mine.cashbank

import com.hd.libs.net.ResponseParser

class UpdateBankCardResponseParser : ResponseParser<String>() {}
