/*
 * Runs once at process start. It configures Firebase Remote Config with defaults from an XML
 * resource and starts a fetch. It then registers lifecycle callbacks that mark each activity's
 * window secure as that activity is created.
 */
package com.sybevio.onlinecourseproject

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.WindowManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

class SybeVioApp : Application() {

    override fun onCreate() {
        super.onCreate()
        initFirebaseRemoteConfig()
        setupActivityListener()
    }

    private fun initFirebaseRemoteConfig() {
        val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()


        // Fetches within 100 seconds of the last successful one are served from the cache rather
        // than the network.
        mFirebaseRemoteConfig?.setConfigSettingsAsync(
            FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(100).build()
        )
        // These defaults answer for any key until a fetched value is activated.
        mFirebaseRemoteConfig?.setDefaultsAsync(R.xml.remote_config_defaults)
        // fetchAndActivate is asynchronous. onCreate returns before it completes, so code that
        // reads config early may still see defaults or earlier activated values.
        mFirebaseRemoteConfig?.fetchAndActivate()?.addOnCompleteListener {
            if (it.isSuccessful) {
                val updated = it.result
            }
        }
    }


    private fun setupActivityListener() {
        registerActivityLifecycleCallbacks(object: Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // FLAG_SECURE blocks screenshots and hides window content in the recent-apps view.
                // Because it is set at creation, it covers every activity created in this process.
                activity.window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
            }

            // The remaining callbacks are required by the interface and do nothing.
            override fun onActivityDestroyed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
        })
    }

}
