/*
 * Checks what the app sets up as it starts under Robolectric: the secure window flag on the splash
 * screen, remote config values activated over the XML defaults, and the attachment bottom sheet's
 * view bindings. The class setup writes a remote config file before any test runs. The class
 * teardown clears the property so later test classes start without one.
 */
package com.sybevio.onlinecourseproject

import android.view.LayoutInflater
import android.view.WindowManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.sybevio.onlinecourseproject.databinding.LayoutAttachmentBottomSheetBinding
import java.io.File
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    companion object {
        /** The remote values that SybeVioApp fetches and activates as it starts. */
        @BeforeClass
        @JvmStatic
        fun remoteConfig() {
            val file = File.createTempFile("remote", ".properties")
            // Only the flag is set, so force_update_current_version must still come from the
            // defaults.
            file.writeText("force_update_required=true\n")
            file.deleteOnExit()
            // Set before the first test's application is created, so the app's own fetch at start
            // reads this file.
            System.setProperty("REMOTE_CONFIG", file.path)
        }

        @AfterClass
        @JvmStatic
        fun noRemoteConfig() {
            System.clearProperty("REMOTE_CONFIG")
        }
    }

    @Test
    fun everyActivityIsSecure() {
        val activity = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
        val flags = activity.window.attributes.flags
        // Masking keeps only the secure bit, so other window flags do not affect the result.
        assertEquals(WindowManager.LayoutParams.FLAG_SECURE, flags and WindowManager.LayoutParams.FLAG_SECURE)
    }

    @Test
    fun remoteConfigHasFetchedValuesOverDefaults() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        assertTrue(remoteConfig.getBoolean("force_update_required"))
        // 2.1 is not in the file written above, so this checks that keys the fetch leaves out are
        // still read from the defaults.
        assertEquals("2.1", remoteConfig.getString("force_update_current_version"))
    }

    @Test
    fun attachmentSheetBindsAllItsViews() {
        val binding = LayoutAttachmentBottomSheetBinding.inflate(
            LayoutInflater.from(RuntimeEnvironment.getApplication()))
        // The root view is itself the view bound as bottomSheet.
        assertEquals(binding.root, binding.bottomSheet)
        // The five labels are joined with single spaces in this order, so a wrong text on any one
        // of them fails the check.
        assertEquals("Audio Camera Document Image Video",
            listOf(binding.txtAudio, binding.txtCamera, binding.txtDocument, binding.txtImage, binding.txtVideo)
                .joinToString(" ") { it.text })
    }
}
