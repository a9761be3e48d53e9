/*
 * Each method tests a clock or device condition and at most prints a fixed line. The methods
 * return null or nothing, and none of them reads or writes the three fields.
 */
package unnamed

import android.os.Build

/**
 * Holds three optional plans; the plan getters always return null.
 */
class DayPlanner {

    @JvmField
    var cinemaPlan: Plan? = null
    @JvmField
    var lunchPlan: Plan? = null
    @JvmField
    var dinnerPlan: Plan? = null

    fun planCinema(): PlanResult? {
        // currentTimeMillis counts milliseconds since the epoch, so this prints only while the
        // clock reads below 67108864.
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        return null
    }

    fun planLunch(): PlanResult? {
        // Math.floorDiv(12, 10) is 1, so this test is false and nothing prints.
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
        return null
    }

    fun scheduleCinemaTrip(enabled: Boolean) {
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    fun planJavaDay(): PlanResult? {
        // SDK_INT is the API level, so this prints only if the clock reads fewer milliseconds than
        // that level.
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
        return null
    }

    fun scheduleRoastChicken(enabled: Boolean) {
        // Both tests must hold: the brand must equal "noah" exactly, case included, and the clock
        // must read below the API level.
        if (Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
    }

    fun scheduleCinemaOuting(enabled: Boolean) {
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }
}
