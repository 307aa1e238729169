package com.sybevio.onlinecourseproject

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.sybevio.onlinecourseproject.TestSupport.snackText
import com.sybevio.onlinecourseproject.TestSupport.waitUntil
import com.sybevio.onlinecourseproject.authentication.view.LoginActivity
import com.sybevio.onlinecourseproject.models.SearchOrgResponse
import com.sybevio.onlinecourseproject.utils.SharedPrefsUtils
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SearchOrganisationTest {

    @After
    fun reset() {
        System.clearProperty("BASE_URL")
        System.clearProperty("REMOTE_CONFIG")
    }

    private fun search(name: String): SearchOrganisationActivity {
        val activity = Robolectric.buildActivity(SearchOrganisationActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.edtSearch).setText(name)
        activity.findViewById<View>(R.id.btnSubmit).performClick()
        return activity
    }

    @Test
    fun aKnownOrganisationOpensLogin() {
        TestSupport.usePortal()
        // Spaces around the name are trimmed: the lookup still finds the organisation, and the
        // stored orgname has none.
        val activity = search(" Sybe Academy ")
        // Visible right after the click, while the lookup is still running.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.rlProgress).visibility)
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        // The whole SearchOrgResponse travels as a parcelable extra; its orgAuth is what
        // LoginActivity later sends with the login call.
        assertEquals("ORG-SA-7F3K", next.getParcelableExtra<SearchOrgResponse>("organisation_obj")!!.orgAuth)
        assertEquals("Sybe Academy", SharedPrefsUtils.getStringPreference(activity, "orgname"))
    }

    @Test
    fun anUnknownOrganisationShowsTheServersMessage() {
        TestSupport.usePortal()
        val activity = search("Nowhere")
        waitUntil { snackText(activity) != null }
        assertEquals("No organisation is registered as Nowhere", snackText(activity))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.rlProgress).visibility)
    }

    @Test
    fun blankInputAsksForANameAndCallsNothing() {
        // A port where calls fail: if validation let a blank name through, the test would see the
        // API error instead of the prompt.
        System.setProperty("BASE_URL", "http://127.0.0.1:1/Api/")
        val activity = search("   ")
        // Three spaces count as no name, so the prompt shows at once without waiting.
        assertEquals(activity.getString(R.string.please_enter_organization_name), snackText(activity))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.rlProgress).visibility)
    }

    @Test
    fun aFailedCallShowsTheApiErrorAndHidesTheProgress() {
        // Nothing answers on this port, so the call errors and the screen shows the API error
        // snackbar rather than a server message.
        System.setProperty("BASE_URL", "http://127.0.0.1:1/Api/")
        val activity = search("Sybe Academy")
        waitUntil { snackText(activity) != null }
        assertEquals(activity.getString(R.string.api_parsing_error), snackText(activity))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.rlProgress).visibility)
    }

    /**
     * Set by updateDialog so a test can read the activity that the dialog's buttons start.
     */
    private lateinit var searchScreen: SearchOrganisationActivity

    /** Activates remote values as the app does at start, then opens the search screen. */
    private fun updateDialog(values: String): AlertDialog? {
        val file = File.createTempFile("remote", ".properties")
        file.writeText(values)
        file.deleteOnExit()
        System.setProperty("REMOTE_CONFIG", file.path)
        // Activated first, since the dialog is read straight after the screen is set up.
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        searchScreen = Robolectric.buildActivity(SearchOrganisationActivity::class.java).setup().get()
        // Null when no update was reported and so no dialog was shown.
        return ShadowDialog.getLatestDialog() as AlertDialog?
    }

    @Test
    fun aMandatoryUpdateCannotBeDismissed() {
        val dialog = updateDialog("force_update_required=true\nforce_update_current_version=2.2\nforce_update_mandatory=true\n")!!
        // A mandatory update cannot be closed by Back or an outside touch, and its negative button
        // is hidden.
        assertFalse(shadowOf(dialog).isCancelable)
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).visibility)
    }

    @Test
    fun anOptionalUpdateOffersNoThanksAndUpdateOpensTheStore() {
        // force_update_mandatory is left out, so it reads as false and the update is optional.
        val dialog = updateDialog("force_update_required=true\nforce_update_current_version=2.2\n")!!
        assertEquals("No, Thanks", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).text)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // AlertDialog delivers button clicks through a handler on the main looper, so the looper
        // is run before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle()
        val store = shadowOf(searchScreen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.sybevio.onlinecourseproject.student",
            store.dataString)
    }

    @Test
    fun theLatestVersionNeedsNoUpdate() {
        // The configured 2.1 equals the installed version exactly, so no dialog is shown.
        assertNull(updateDialog("force_update_required=true\nforce_update_current_version=2.1\n"))
        // The flag is false, so even a different version shows no dialog. Each call builds a new
        // screen and activates its own file.
        assertNull(updateDialog("force_update_required=false\nforce_update_current_version=2.2\n"))
    }
}
