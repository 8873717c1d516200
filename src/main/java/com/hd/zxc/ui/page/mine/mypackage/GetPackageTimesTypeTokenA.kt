/*
 * Gson type token for deserializing a PackageTimesBean response.
 */
package com.hd.zxc.ui.page.mine.mypackage

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.PackageTimesBean

class GetPackageTimesTypeTokenA : TypeToken<PackageTimesBean>()
