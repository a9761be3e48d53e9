/*
 * Maps numeric action codes to an event report through EventReporter, with the feature name and
 * the source label as its two arguments.
 */
package unnamed

object ActionReporter {
    fun reportByCode(code:Int){
        // The tens digit picks the feature and the units digit picks the source. For example, 12
        // reports SpeedUp with the second source label. Code 14 exists only for SpeedUp. Codes not
        // listed, such as 0 or 4, report nothing.
        when(code){
            1->EventReporter.reportEvent("Cleaning","push")
            2->EventReporter.reportEvent("Cleaning","通知栏")
            3->EventReporter.reportEvent("Cleaning","widget")
            11->EventReporter.reportEvent("SpeedUp","push")
            12->EventReporter.reportEvent("SpeedUp","通知栏")
            13->EventReporter.reportEvent("SpeedUp","widget")
            14->EventReporter.reportEvent("SpeedUp","悬浮球")
            21->EventReporter.reportEvent("Cooling","push")
            22->EventReporter.reportEvent("Cooling","通知栏")
            23->EventReporter.reportEvent("Cooling","widget")
            31->EventReporter.reportEvent("PowerSaving","push")
            32->EventReporter.reportEvent("PowerSaving","通知栏")
            33->EventReporter.reportEvent("PowerSaving","widget")

        }
        val x = 12
        if(Math.floorDiv(x, 10) < 0){
            println("no, I am going to eat launch")
        }
    }
}
