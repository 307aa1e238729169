/*
 * Drives LoginActivity and MainActivity under Robolectric against the local portal server that
 * TestSupport starts. Each test builds the login screen through login with an organisation extra,
 * types the fields and clicks. Where a call is expected, it waits with waitUntil while the call
 * runs on its own thread, then reads the started intent, the stored preferences or the snackbar.
 * Tests that expect no call read the result straight after the click, because validation answers
 * on the main thread at once.
 */
package com.sybevio.onlinecourseproject

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.sybevio.onlinecourseproject.TestSupport.snackText
import com.sybevio.onlinecourseproject.TestSupport.waitUntil
import com.sybevio.onlinecourseproject.authentication.view.LoginActivity
import com.sybevio.onlinecourseproject.home.MainActivity
import com.sybevio.onlinecourseproject.models.SearchOrgResponse
import com.sybevio.onlinecourseproject.utils.SharedPrefsUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @Before
    fun portal() {
        // Points BASE_URL at the local portal server; each test clears it again afterwards.
        TestSupport.usePortal()
    }

    @After
    fun reset() {
        System.clearProperty("BASE_URL")
    }

    private fun login(userId: String, password: String = "", rememberMe: Boolean = false): LoginActivity {
        // Built directly rather than fetched, so the login tests do not depend on the search
        // screen.
        val organisation = SearchOrgResponse("https://portal.course.example/logos/sa.png", "Organisation found",
            "ORG-SA-7F3K", "Sybe Academy", "SA", 200, "tok-sa-51c2")
        val intent = Intent().putExtra("organisation_obj", organisation)
        val activity = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        // Confirms that onCreate read the extra before any typing.
        assertEquals("Sybe Academy", activity.findViewById<android.widget.TextView>(R.id.tvOrgName).text)
        activity.findViewById<EditText>(R.id.edtUserName).setText(userId)
        activity.findViewById<EditText>(R.id.edtPassword).setText(password)
        // Remember-me is set before the click, since handleLoginResponse reads the checkbox only
        // when the answer arrives.
        activity.findViewById<CheckBox>(R.id.ckbRememberMe).isChecked = rememberMe
        return activity
    }

    @Test
    fun goodCredentialsOpenTheHomeWithThePortalUrl() {
        val activity = login("sa1001", "meera@123", rememberMe = true)
        activity.findViewById<View>(R.id.btnLogin).performClick()
        // Visible straight after the click, before any waiting: the overlay is shown as the call
        // is subscribed, not when it answers.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.rlProgress).visibility)
        // Polls the main looper for up to ten seconds until an activity start is recorded. Peeking
        // leaves the intent in place for the next line to take.
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val home = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        assertEquals("https://portal.course.example/sa/student/sa1001", home.getStringExtra("webview_url"))
        // Both the intent extra and the stored preference carry the url from the login answer.
        assertEquals("https://portal.course.example/sa/student/sa1001",
            SharedPrefsUtils.getStringPreference(activity, "web_view_url"))
        // The checked box is stored as rememberMe true, the preference SplashScreen uses to go
        // straight to the home screen.
        assertTrue(SharedPrefsUtils.getBooleanPreference(activity, "rememberMe", false))
    }

    @Test
    fun aWrongPasswordShowsTheServersMessage() {
        val activity = login("sa1001", "wrong")
        activity.findViewById<View>(R.id.btnLogin).performClick()
        waitUntil { snackText(activity) != null }
        assertEquals("Invalid user id or password", snackText(activity))
        // The overlay is hidden again after an answer that is not a success.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.rlProgress).visibility)
    }

    @Test
    fun anEmptyPasswordAsksForItAndCallsNothing() {
        val activity = login("sa1001")
        activity.findViewById<View>(R.id.btnLogin).performClick()
        // No wait is needed: the prompt comes from validation on the main thread, and the hidden
        // overlay shows that no call was started.
        assertEquals(activity.getString(R.string.please_enter_password), snackText(activity))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.rlProgress).visibility)
    }

    @Test
    fun forgotPasswordShowsTheServersAnswer() {
        val activity = login("sa1002")
        activity.findViewById<View>(R.id.txtForgotPassword).performClick()
        waitUntil { snackText(activity) != null }
        // The text is the server's errorMessage. It is shown because forgot password turns every
        // answer into a message.
        assertEquals("A password reset link has been sent to tom@sybe.example", snackText(activity))
    }

    @Test
    fun forgotPasswordAsksForTheUserId() {
        val activity = login("")
        activity.findViewById<View>(R.id.txtForgotPassword).performClick()
        // With an empty user id the prompt appears at once and no request is made.
        assertEquals(activity.getString(R.string.please_enter_user_id), snackText(activity))
    }

    @Test
    fun homeLoadsThePortalUrl() {
        val intent = Intent().putExtra("webview_url", "https://portal.course.example/sa/student/sa1001")
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val webView = activity.findViewById<android.webkit.WebView>(R.id.webView)
        // The url comes from the intent extra alone; no login is involved.
        assertEquals("https://portal.course.example/sa/student/sa1001", shadowOf(webView).lastLoadedUrl)
        assertTrue(webView.settings.javaScriptEnabled)
        val progress = activity.findViewById<View>(R.id.rlProgress)
        // Calling the client's callbacks directly tests the overlay toggling without depending on
        // a real page load.
        webView.webViewClient.onPageStarted(webView, shadowOf(webView).lastLoadedUrl, null)
        assertEquals(View.VISIBLE, progress.visibility)
        webView.webViewClient.onPageFinished(webView, shadowOf(webView).lastLoadedUrl)
        assertEquals(View.GONE, progress.visibility)
    }
}
