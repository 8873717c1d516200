// Stand-in for SmartShow's smart_dialog 4.x (com.coder.vincent.smart_dialog.SmartDialog, not served
// by any reachable registry): a titled list of items on an Android AlertDialog; a tap hands the
// dialog and the tapped item to the listener.
package com.coder.vincent.smart_dialog

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import com.coder.vincent.smart_dialog.click_list.ClickedItem

object SmartDialog {

    @JvmStatic
    fun builderOfClickedList() = ClickedListBuilder()

    class ClickedListBuilder {
        private var title: CharSequence? = null
        private var items: List<String> = emptyList()
        private var cancelOnTouchOutside = true
        private var listener: ((DialogInterface, ClickedItem) -> Unit)? = null

        fun title(title: CharSequence) = apply { this.title = title }

        fun items(items: List<String>) = apply { this.items = items }

        fun cancelOnTouchOutside(cancel: Boolean) = apply { cancelOnTouchOutside = cancel }

        fun itemClickedListener(listener: (DialogInterface, ClickedItem) -> Unit) = apply { this.listener = listener }

        fun build(activity: Activity): Dialog {
            val dialog = AlertDialog.Builder(activity)
                .setTitle(title)
                .setItems(items.toTypedArray()) { dialog, which -> listener?.invoke(dialog, ClickedItem(items[which])) }
                .create()
            dialog.setCanceledOnTouchOutside(cancelOnTouchOutside)
            return dialog
        }
    }
}
