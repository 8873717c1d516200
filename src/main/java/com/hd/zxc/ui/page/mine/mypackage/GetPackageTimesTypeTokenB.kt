/*
 * Second Gson type token with the same PackageTimesBean target type.
 */
package com.hd.zxc.ui.page.mine.mypackage

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.PackageTimesBean

class GetPackageTimesTypeTokenB : TypeToken<PackageTimesBean>()
