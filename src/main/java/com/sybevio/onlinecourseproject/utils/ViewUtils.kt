/*
 * Small view helpers shared by the screens: they toggle visibility, close the soft keyboard and
 * show long snackbars.
 */
package com.sybevio.onlinecourseproject.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.google.android.material.snackbar.Snackbar
import com.sybevio.onlinecourseproject.R

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    // GONE, not INVISIBLE, so the view also gives up its layout space; the tests check for GONE.
    visibility = View.GONE
}

fun Activity.hideKeyboard() {
    // With no focused view there is no window token to close the keyboard for, so it returns
    // without doing anything.
    val view = currentFocus ?: return
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

fun showSnackMessage(view: View, message: String) {
    Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
}

fun showApiParsingErrorSnack(view: View) {
    showSnackMessage(view, view.context.getString(R.string.api_parsing_error))
}
