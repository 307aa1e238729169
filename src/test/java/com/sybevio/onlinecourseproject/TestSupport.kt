package com.sybevio.onlinecourseproject

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import com.sun.net.httpserver.HttpServer
import java.nio.file.Path
import org.robolectric.Shadows.shadowOf
import portal.PortalServer

/** The portal stand-in, started once for the run, and what the tests wait for and read. */
object TestSupport {
    private val portal: HttpServer by lazy { PortalServer.start(0, Path.of("stubs/portal/portal-data.txt")) }

    /** Points the app at the portal stand-in. */
    fun usePortal() {
        System.setProperty("BASE_URL", "http://127.0.0.1:${portal.address.port}/Api/")
    }

    /** Runs the main looper until the condition holds, while the app's calls run on their own threads. */
    fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        shadowOf(Looper.getMainLooper()).idle()
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** The text of the snackbar that the activity shows, or null. */
    fun snackText(activity: Activity): String? {
        shadowOf(Looper.getMainLooper()).idle()
        val snack = activity.window.decorView
            .findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        return snack?.text?.toString()
    }
}
