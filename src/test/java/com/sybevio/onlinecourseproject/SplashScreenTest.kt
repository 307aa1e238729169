/*
 * Checks where SplashScreen sends the user, and when. Nothing starts within 1.9 seconds of
 * main-looper time, and the next screen has started by 2 seconds. The destination depends on the
 * stored preferences and on a type extra in the launching intent.
 */
package com.sybevio.onlinecourseproject

import android.content.Intent
import android.os.Looper
import com.sybevio.onlinecourseproject.home.MainActivity
import com.sybevio.onlinecourseproject.utils.SharedPrefsUtils
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashScreenTest {

    private fun routeAfterTwoSeconds(intent: Intent = Intent()): Intent? {
        val activity = Robolectric.buildActivity(SplashScreen::class.java, intent).setup().get()
        // Advancing the paused main looper in two steps brackets the delay: nothing has started at
        // 1900 ms, and something has started by 2000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900))
        assertNull(shadowOf(activity).peekNextStartedActivity())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun opensOrganisationSearchWhenNothingIsRemembered() {
        // With no rememberMe stored, the splash screen opens the organisation search.
        assertEquals(SearchOrganisationActivity::class.java.name, routeAfterTwoSeconds()!!.component!!.className)
    }

    @Test
    fun opensHomeWithTheStoredUrlWhenRemembered() {
        val context = RuntimeEnvironment.getApplication()
        // The same two keys that LoginActivity writes after a successful login with remember-me
        // checked.
        SharedPrefsUtils.setBooleanPreference(context, "rememberMe", true)
        SharedPrefsUtils.setStringPreference(context, "web_view_url", "https://portal.course.example/sa")
        val next = routeAfterTwoSeconds()!!
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals("https://portal.course.example/sa", next.getStringExtra("webview_url"))
    }

    @Test
    fun restartsItselfForANotification() {
        // A launch carrying a type extra makes the splash screen start itself again.
        val next = routeAfterTwoSeconds(Intent().putExtra("type", "course"))!!
        assertEquals(SplashScreen::class.java.name, next.component!!.className)
        // The restarted splash screen gets no extras, so it does not take this branch again.
        assertNull(next.extras)
    }
}
