/*
 * Holds one toggle entry: its normal and selected icons, its name and whether it is open.
 */
package unnamed

data class ToggleItem(val normalIc:Int,val selectIc:Int,val name: String,val isOpen: Boolean)
