package com.dip.gtsdetect

import org.robolectric.RuntimeEnvironment
import com.lorvaria.cleaner.application.base.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun manifestApplicationStartsWithItsResources() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is BaseApplication)
        assertEquals("Cleaner", app.getString(R.string.app_name))
    }
}
