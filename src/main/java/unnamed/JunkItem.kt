/*
 * Holds the state of one junk-category row: its label, icons, counts, size and whether it is
 * checked.
 */
package unnamed

data class JunkItem(var title:String, var icon:Int, var junkCount:Pair<String,String>, var junkSize:Long
                    , var checkIcon:Int, var isCheck:Boolean)
