/*
 * Decides from remote config whether the installed app must be updated, and reports that to an
 * optional listener. Callers go through with(context), optionally onUpdateNeeded, then
 * Builder.check. Builder.check builds the checker and runs check at once, so the remote values
 * must already be activated by then.
 */
package com.sybevio.onlinecourseproject.utils

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Tells its listener when remote config requires a version other than the one installed.
 */
class ForceUpdateChecker(private val context: Context,
                         private val onUpdateNeededListener: OnUpdateNeededListener?) {

    interface OnUpdateNeededListener {
        fun onUpdateNeeded(updateUrl: String?, mandatoryUpdate: Boolean?)
    }

    fun check() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // The flag gates the version test: while it is false no update is reported, whatever
        // version is configured.
        if (remoteConfig.getBoolean(KEY_UPDATE_REQUIRED)) {
            val currentVersion = remoteConfig.getString(KEY_CURRENT_VERSION)
            val appVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName
            // Plain string equality, not an ordering: with installed version 2.1, a configured 2.2
            // triggers the listener and so would 2.0; only an exact 2.1 stays silent.
            if (currentVersion != appVersion) {
                // With a null listener the whole check has no effect.
                onUpdateNeededListener?.onUpdateNeeded(remoteConfig.getString(KEY_UPDATE_URL),
                    remoteConfig.getBoolean(KEY_UPDATE_MANDATORY))
            }
        }
    }

    class Builder(private val context: Context) {
        private var onUpdateNeededListener: OnUpdateNeededListener? = null

        fun onUpdateNeeded(onUpdateNeededListener: OnUpdateNeededListener): Builder {
            this.onUpdateNeededListener = onUpdateNeededListener
            return this
        }

        fun check(): ForceUpdateChecker {
            val forceUpdateChecker = ForceUpdateChecker(context, onUpdateNeededListener)
            forceUpdateChecker.check()
            return forceUpdateChecker
        }
    }

    companion object {
        const val KEY_UPDATE_REQUIRED = "force_update_required"
        const val KEY_CURRENT_VERSION = "force_update_current_version"
        const val KEY_UPDATE_MANDATORY = "force_update_mandatory"
        const val KEY_UPDATE_URL = "force_update_store_url"

        fun with(context: Context): Builder = Builder(context)
    }
}
