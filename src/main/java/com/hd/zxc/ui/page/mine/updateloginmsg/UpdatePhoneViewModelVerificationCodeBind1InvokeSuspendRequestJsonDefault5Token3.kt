package com.hd.zxc.ui.page.mine.updateloginmsg

import com.google.gson.reflect.TypeToken

/**
 * String type token used for empty "[]" or "{}" data bodies.
 */
class UpdatePhoneViewModelVerificationCodeBind1InvokeSuspendRequestJsonDefault5Token3 : TypeToken<String>()
