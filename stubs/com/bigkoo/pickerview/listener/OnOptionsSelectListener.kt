// Stand-in for Android-PickerView (com.bigkoo.pickerview.listener.OnOptionsSelectListener, not
// served by any reachable registry): told the chosen positions when the picker is confirmed.
package com.bigkoo.pickerview.listener

import android.view.View

interface OnOptionsSelectListener {
    fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?)
}
