// Stand-in for SmartShow's smart_dialog (com.coder.vincent.smart_dialog.click_list.ClickedItem, not
// served by any reachable registry): the item of a clicked list that was tapped.
package com.coder.vincent.smart_dialog.click_list

class ClickedItem(val value: String)
