/*
 * Collects a user id and password for the organisation passed in by the previous screen, then
 * either logs in or asks the server to reset the password. Both buttons check their input first.
 * They then go through request, which runs the AppService call off the main thread, shows the
 * progress overlay and hands the UserDetails answer back on the main thread. A login answer with
 * status 200 stores the portal url and the remember-me choice, then opens MainActivity. Any other
 * login answer, and every forgot-password answer, becomes a snackbar message. All pending calls
 * live in one CompositeDisposable, which onDestroy hands on for disposal.
 */
package com.sybevio.onlinecourseproject.authentication.view

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.sybevio.onlinecourseproject.R
import com.sybevio.onlinecourseproject.authentication.model.UserDetails
import com.sybevio.onlinecourseproject.databinding.LoginLayoutBinding
import com.sybevio.onlinecourseproject.home.MainActivity
import com.sybevio.onlinecourseproject.models.SearchOrgResponse
import com.sybevio.onlinecourseproject.repository.AppService
import com.sybevio.onlinecourseproject.repository.RxUtils
import com.sybevio.onlinecourseproject.utils.SharedPrefsUtils
import com.sybevio.onlinecourseproject.utils.hide
import com.sybevio.onlinecourseproject.utils.hideKeyboard
import com.sybevio.onlinecourseproject.utils.show
import com.sybevio.onlinecourseproject.utils.showApiParsingErrorSnack
import com.sybevio.onlinecourseproject.utils.showSnackMessage
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

class LoginActivity : AppCompatActivity() {
    private lateinit var binding: LoginLayoutBinding
    /**
     * Set once in onCreate from the organisation_obj extra. Its orgName labels the screen, and its
     * orgAuth goes with every login call.
     */
    private lateinit var organisation: SearchOrgResponse
    private var disposable: CompositeDisposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LoginLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.title = getString(R.string.title_login)
        // Created before any click can reach request, which adds each call to it.
        disposable = CompositeDisposable()
        organisation = intent.getParcelableExtra("organisation_obj")!!
        binding.tvOrgName.text = organisation.orgName
        binding.btnLogin.setOnClickListener {
            hideKeyboard()
            // The user id is trimmed, so one made only of spaces counts as empty. The password is
            // sent exactly as typed.
            val userId = binding.edtUserName.text.toString().trim()
            val password = binding.edtPassword.text.toString()
            // The user id is checked before the password, so with both empty only the user-id
            // prompt shows, and no call is made.
            if (userId.isEmpty()) {
                showSnackMessage(binding.rootView, getString(R.string.please_enter_user_id))
            } else if (password.isEmpty()) {
                showSnackMessage(binding.rootView, getString(R.string.please_enter_password))
            } else {
                requestForLogin(userId, password)
            }
        }
        binding.txtForgotPassword.setOnClickListener {
            hideKeyboard()
            val userId = binding.edtUserName.text.toString().trim()
            // Forgot password needs only the user id; the password field is not read here.
            if (userId.isNotEmpty()) {
                requestForForgotPassword(userId)
            } else {
                showSnackMessage(binding.rootView, getString(R.string.please_enter_user_id))
            }
        }
    }

    private fun requestForLogin(userId: String, password: String) {
        // The app has no push messaging, so it sends an empty device token.
        request(AppService.Factory.create()
            .login(email = userId, password = password, auth = organisation.orgAuth, device_token = ""),
            ::handleLoginResponse)
    }

    private fun handleLoginResponse(response: UserDetails) {
        // Only status 200 counts as success. A wrong password, for example, comes back as an
        // answer that is shown through showServerMessage instead, as LoginTest checks.
        if (response.status == 200) {
            // SplashScreen reads these two preferences on the next start: with rememberMe true it
            // opens MainActivity straight at the stored url, as SplashScreenTest checks.
            SharedPrefsUtils.setStringPreference(this, "web_view_url", response.url)
            SharedPrefsUtils.setBooleanPreference(this, "rememberMe", binding.ckbRememberMe.isChecked)
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("webview_url", response.url)
            intent.putExtra("coming_from", "LoginActivity")
            startActivity(intent)
            // Finishing removes the login screen, so Back from the home screen does not return to
            // it.
            finish()
        } else {
            showServerMessage(response)
        }
    }

    private fun requestForForgotPassword(userId: String) {
        request(AppService.Factory.create().forgotPassword(email = userId), ::showServerMessage)
    }

    private fun showServerMessage(response: UserDetails) {
        // A null errorMessage falls back to the generic text.
        showSnackMessage(binding.rootView, response.errorMessage ?: getString(R.string.something_went_wrong))
    }

    /** Runs the call with the progress overlay shown, and hands its answer on the main thread to onResponse. */
    private fun request(call: Observable<UserDetails>, onResponse: (UserDetails) -> Unit) {
        // The overlay appears during the click itself, because subscribeOn delivers onSubscribe on
        // the subscribing main thread. The answer and any error then arrive on the main thread
        // through observeOn.
        disposable?.add(
            call.subscribeOn(RxUtils.ioThread())
                .doOnSubscribe { showProgress() }
                .observeOn(RxUtils.androidThread())
                .subscribe(
                    { response ->
                        hideProgress()
                        onResponse(response)
                    },
                    {
                        // Network failures and unparseable answers both end here, with the overlay
                        // hidden and the same API error snackbar.
                        hideProgress()
                        showApiParsingErrorSnack(binding.rootView)
                    }
                )
        )
    }

    private fun hideProgress() {
        binding.rlProgress.hide()
    }

    private fun showProgress() {
        binding.rlProgress.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        RxUtils.disposeIfNotNull(disposable)
    }
}
