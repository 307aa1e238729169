package com.sybevio.onlinecourseproject

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import java.nio.file.Path
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import portal.PortalServer

/**
 * Starts the app under Robolectric as Android would (see README): the portal stand-in on 127.0.0.1,
 * with BASE_URL pointing at it, then the launcher activity from its MAIN/LAUNCHER intent and each
 * activity that the app asks for, printing each screen. The properties org, user and password are
 * typed into the search and login screens; without them the run ends on that screen.
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {

    @Test
    fun start() {
        val portal = PortalServer.start(0, Path.of("stubs/portal/portal-data.txt"))
        System.setProperty("BASE_URL", "http://127.0.0.1:${portal.address.port}/Api/")
        val app = RuntimeEnvironment.getApplication()
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        while (intent != null) {
            val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            val title = (activity as? AppCompatActivity)?.supportActionBar?.title ?: activity.title
            println("Screen: ${type.simpleName} \"$title\"")
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)
                ?.let { println("Dialog: ${it.text}") }
            val typed = when (activity) {
                is SearchOrganisationActivity -> type(activity, R.id.btnSubmit, R.id.edtSearch to "org")
                is com.sybevio.onlinecourseproject.authentication.view.LoginActivity ->
                    type(activity, R.id.btnLogin, R.id.edtUserName to "user", R.id.edtPassword to "password")
                else -> true
            }
            intent = if (typed) nextScreen(activity) else null
        }
        portal.stop(0)
    }

    /** Types each property into its field and clicks the button, or does nothing if one is not given. */
    private fun type(activity: Activity, button: Int, vararg fields: Pair<Int, String>): Boolean {
        if (fields.any { System.getProperty(it.second) == null }) return false
        fields.forEach { activity.findViewById<EditText>(it.first)!!.setText(System.getProperty(it.second)) }
        activity.findViewById<View>(button)!!.performClick()
        return true
    }

    /** Runs the main looper until the app asks for another activity, or shows a message and stays. */
    private fun nextScreen(activity: Activity): Intent? {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shadowOf(activity).nextStartedActivity?.let { return it }
            activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.let {
                println("Message: ${it.text}")
                return null
            }
            Thread.sleep(50)
        }
        return null
    }
}
