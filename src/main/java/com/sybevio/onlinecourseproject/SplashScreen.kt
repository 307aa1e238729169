/*
 * Shows the splash layout for two seconds and then routes the user. If the launch extras contain
 * "type", the splash screen restarts. Otherwise a remembered login opens MainActivity with the
 * saved web-view URL, and anything else opens the organisation search. Each target replaces the
 * whole task.
 */
package com.sybevio.onlinecourseproject

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.sybevio.onlinecourseproject.databinding.SplashscreenBinding
import com.sybevio.onlinecourseproject.home.MainActivity
import com.sybevio.onlinecourseproject.utils.SharedPrefsUtils

class SplashScreen : AppCompatActivity() {
    private lateinit var binding: SplashscreenBinding
    /**
     * Bound to the main looper, so the delayed routing runs on the UI thread and can be cancelled
     * in onDestroy.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SplashscreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        runSplashTimer()
    }


    private fun showLogoAnimation() {
    }

    private fun runSplashTimer() {
        // The delay is 2000 ms, and intent.extras is read only when it ends.
        handler.postDelayed({
            handleNotificationClickFlow(intent.extras)
        }, 2000)
    }

    override fun onDestroy() {
        // A splash left before the delay ends opens nothing
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun handleNotificationClickFlow(bundle: Bundle?){
        if(bundle != null){
            if(bundle.containsKey("type")){
                // The new Intent has no extras, so the relaunched splash waits another two seconds
                // and then takes the regular flow.
                startNewActivity(Intent(this, SplashScreen::class.java))
            }else{
                handleRegularFlow()
            }
        }else{
            handleRegularFlow()
        }
    }

    private fun handleRegularFlow() {
        // rememberMe defaults to false when it was never stored, which sends the user to
        // organisation search.
        val rememberMe = SharedPrefsUtils.getBooleanPreference(this, "rememberMe", false)
        val intent: Intent
        if(rememberMe){
            val url = SharedPrefsUtils.getStringPreference(this, "web_view_url")
            intent = Intent(this, MainActivity::class.java)
            intent.putExtra("webview_url", url)
            // The saved URL and a marker naming this screen ride along as extras for MainActivity.
            intent.putExtra("coming_from", "SplashScreen")
        }else{
            intent = Intent(this@SplashScreen, SearchOrganisationActivity::class.java)
        }
        startNewActivity(intent)
    }

    private fun startNewActivity(intent: Intent){
        // CLEAR_TASK together with NEW_TASK removes every existing activity in the task, so Back
        // from the target leaves the app instead of returning to the splash.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }
}
