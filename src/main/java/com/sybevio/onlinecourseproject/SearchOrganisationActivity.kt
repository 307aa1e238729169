/*
 * Lets the user type an organisation name, looks it up through AppService on an IO thread, and on
 * status 200 saves the returned name and opens LoginActivity carrying the whole response; any
 * other status shows the server's message. On creation it also starts ForceUpdateChecker with this
 * activity as its listener, so onUpdateNeeded can show an update dialog. One CompositeDisposable
 * holds the single running request. It is cleared before each new search and again on destroy.
 */
package com.sybevio.onlinecourseproject

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.sybevio.onlinecourseproject.authentication.view.LoginActivity
import com.sybevio.onlinecourseproject.databinding.ActivitySearchOrgBinding
import com.sybevio.onlinecourseproject.models.SearchOrgResponse
import com.sybevio.onlinecourseproject.repository.AppService
import com.sybevio.onlinecourseproject.repository.RxUtils
import com.sybevio.onlinecourseproject.utils.ForceUpdateChecker
import com.sybevio.onlinecourseproject.utils.SharedPrefsUtils
import com.sybevio.onlinecourseproject.utils.hide
import com.sybevio.onlinecourseproject.utils.hideKeyboard
import com.sybevio.onlinecourseproject.utils.show
import com.sybevio.onlinecourseproject.utils.showApiParsingErrorSnack
import com.sybevio.onlinecourseproject.utils.showSnackMessage
import io.reactivex.disposables.CompositeDisposable

class SearchOrganisationActivity : AppCompatActivity(), ForceUpdateChecker.OnUpdateNeededListener {
    private lateinit var binding: ActivitySearchOrgBinding
    /**
     * Holds the in-flight search subscription; it is created in onCreate, after the binding.
     */
    private var disposable: CompositeDisposable? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchOrgBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbarData()
        disposable = CompositeDisposable()
        binding.btnSubmit.setOnClickListener {
            hideKeyboard()
            // Trimming makes input of only spaces count as empty, so it shows the prompt instead
            // of sending a request.
            val orgName = binding.edtSearch.text.toString().trim()
            if (orgName.isNotEmpty()) {
                requestForSearchOrganization(orgName)
            } else {
                showSnackMessage(binding.rootView, getString(R.string.please_enter_organization_name))
            }
        }
        // Runs on each onCreate, so a recreated activity checks again.
        checkPlayStoreUpdate()
    }

    private fun checkPlayStoreUpdate() {
        ForceUpdateChecker.with(this).onUpdateNeeded(this).check()
    }

    private fun setToolbarData() {
        supportActionBar?.title = getString(R.string.title_search_organization)
    }


    private fun requestForSearchOrganization(orgName: String) {
        // Clearing first disposes any earlier search, so a second tap cancels the first and only
        // the latest result reaches handleSearchOrgResponse.
        disposable?.clear()
        disposable?.add(
            AppService.Factory.create()
                .getCheckOrganisation(orgName = orgName)
                .subscribeOn(RxUtils.ioThread())
                .doOnSubscribe { showProgress() }
                .observeOn(RxUtils.androidThread())
                .subscribe(
                    { response ->
                        handleSearchOrgResponse(response)
                    },
                    {
                        // On success, handleSearchOrgResponse hides the progress view; this error
                        // path hides it itself and shows a generic parsing-error snack.
                        hideProgress()
                        showApiParsingErrorSnack(binding.rootView)
                    }
                )
        )

    }

    private fun handleSearchOrgResponse(response: SearchOrgResponse) {
        val intent: Intent
        // Only status 200 counts as found. Any other status, for example 404, keeps the user here
        // and shows response.message, or the generic text when that is null.
        if(response.status == 200){
            // The name stored is the server's orgName, not the text the user typed.
            SharedPrefsUtils.setStringPreference(this, "orgname", response.orgName)
            intent = Intent(this, LoginActivity::class.java)
            val bundle = Bundle()
            // The response is passed whole as a Parcelable under "organisation_obj".
            bundle.putParcelable("organisation_obj", response)
            intent.putExtras(bundle)
            startActivity(intent)
            // Finishing removes this screen from the back stack, so Back from login does not
            // return here.
            finish()
        }else{
            val message = response.message ?: getString(R.string.something_went_wrong)
            showSnackMessage(binding.rootView, message)
        }
        // Runs on both branches, after startActivity on success.
        hideProgress()
    }

    private fun hideProgress() {
        binding.rlProgress.hide()
    }

    private fun showProgress() {
        binding.rlProgress.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops a late response from touching the views of a destroyed activity.
        disposable?.clear()
    }


    /**
     * Only mandatoryUpdate == true makes the dialog uncancellable with no decline button. Both
     * null and false give the optional form.
     */
    override fun onUpdateNeeded(updateUrl: String?, mandatoryUpdate: Boolean?) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        if(mandatoryUpdate == true){
            builder.setCancelable(false)
        }else{
            builder.setCancelable(true)
            builder.setNegativeButton( "No, Thanks"
            ) { dialog, which -> dialog.dismiss() }
        }
        builder.setTitle( "New version available")
            .setPositiveButton( "Update"
            ) { dialog, which ->
                dialog.dismiss()
                // The dialog is dismissed first. After that, nothing here shows it again until the
                // next check in a later onCreate.
                redirectStore(updateUrl)
            }.setMessage(getString(R.string.update_available_description_dialog)).show()

    }

    private fun redirectStore(updateUrl: String?) {
        // updateUrl is parsed as given, and the platform chooses which app handles the view
        // intent.
        val intent = Intent(Intent.ACTION_VIEW).setData( Uri.parse(updateUrl))
        startActivity(intent)
    }
}
