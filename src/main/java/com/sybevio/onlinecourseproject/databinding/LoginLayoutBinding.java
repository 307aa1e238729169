/*
 * Binds the login_layout layout: inflate creates the view tree, and bind resolves fifteen child
 * views by id. These include two TextInputEditTexts with two TextInputLayouts, a MaterialButton, a
 * checkbox, image and text views, a LinearLayout, a ProgressBar and further RelativeLayouts. The
 * lookups run in a fixed order, and the first missing one aborts with a NullPointerException
 * naming that id. The root RelativeLayout is held twice, privately for getRoot and publicly as
 * rootView, and both fields hold the same object.
 */
package com.sybevio.onlinecourseproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sybevio.onlinecourseproject.R;

public final class LoginLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView_;

    /**
     * Points at the same RelativeLayout as rootView_; bind passes its one cast root into both
     * constructor slots.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final MaterialButton btnLogin;

    @NonNull
    public final AppCompatCheckBox ckbRememberMe;

    @NonNull
    public final TextInputEditText edtPassword;

    @NonNull
    public final TextInputEditText edtUserName;

    /**
     * A RelativeLayout found by its own id, separate from the root; it is required like every
     * other child.
     */
    @NonNull
    public final RelativeLayout forgotid;

    @NonNull
    public final AppCompatImageView imgOrgLogo;

    @NonNull
    public final LinearLayout log;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final RelativeLayout rlProgress;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final AppCompatTextView tvOrgName;

    @NonNull
    public final AppCompatTextView txtForgotPassword;

    @NonNull
    public final AppCompatTextView txtLoginForLabel;

    @NonNull
    public final TextInputLayout txtPasswordLayout;

    @NonNull
    public final TextInputLayout txtUserIdLayout;

    /**
     * Private, so instances come only from bind, which passes the root first and again as the
     * eleventh argument, with every child already checked non-null.
     */
    private LoginLayoutBinding(@NonNull RelativeLayout rootView_, @NonNull MaterialButton btnLogin,
            @NonNull AppCompatCheckBox ckbRememberMe, @NonNull TextInputEditText edtPassword,
            @NonNull TextInputEditText edtUserName, @NonNull RelativeLayout forgotid,
            @NonNull AppCompatImageView imgOrgLogo, @NonNull LinearLayout log,
            @NonNull ProgressBar progress, @NonNull RelativeLayout rlProgress,
            @NonNull RelativeLayout rootView, @NonNull TextView tvLogin,
            @NonNull AppCompatTextView tvOrgName, @NonNull AppCompatTextView txtForgotPassword,
            @NonNull AppCompatTextView txtLoginForLabel, @NonNull TextInputLayout txtPasswordLayout,
            @NonNull TextInputLayout txtUserIdLayout) {
        this.rootView_ = rootView_;
        this.btnLogin = btnLogin;
        this.ckbRememberMe = ckbRememberMe;
        this.edtPassword = edtPassword;
        this.edtUserName = edtUserName;
        this.forgotid = forgotid;
        this.imgOrgLogo = imgOrgLogo;
        this.log = log;
        this.progress = progress;
        this.rlProgress = rlProgress;
        this.rootView = rootView;
        this.tvLogin = tvLogin;
        this.tvOrgName = tvOrgName;
        this.txtForgotPassword = txtForgotPassword;
        this.txtLoginForLabel = txtLoginForLabel;
        this.txtPasswordLayout = txtPasswordLayout;
        this.txtUserIdLayout = txtUserIdLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the top-level RelativeLayout of the inflated layout, the same object as the
        // public rootView field.
        return rootView_;
    }

    @NonNull
    public static LoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller places getRoot() wherever
        // it is needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the result is the layout root and not parent; it is attached
        // below only when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.login_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginLayoutBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which is reported below.
        int id;
        missingId: {
            // Each id is set before its lookup, so after a break the code below reports exactly
            // the view that was missing.
            id = R.id.btnLogin;
            MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
                break missingId;
            }

            id = R.id.ckbRememberMe;
            AppCompatCheckBox ckbRememberMe = ViewBindings.findChildViewById(rootView, id);
            if (ckbRememberMe == null) {
                break missingId;
            }

            id = R.id.edtPassword;
            TextInputEditText edtPassword = ViewBindings.findChildViewById(rootView, id);
            if (edtPassword == null) {
                break missingId;
            }

            id = R.id.edtUserName;
            TextInputEditText edtUserName = ViewBindings.findChildViewById(rootView, id);
            if (edtUserName == null) {
                break missingId;
            }

            id = R.id.forgotid;
            RelativeLayout forgotid = ViewBindings.findChildViewById(rootView, id);
            if (forgotid == null) {
                break missingId;
            }

            id = R.id.imgOrgLogo;
            AppCompatImageView imgOrgLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgOrgLogo == null) {
                break missingId;
            }

            id = R.id.log;
            LinearLayout log = ViewBindings.findChildViewById(rootView, id);
            if (log == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.rlProgress;
            RelativeLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
            if (rlProgress == null) {
                break missingId;
            }

            // The root is cast only after nine successful lookups; a root that is not a
            // RelativeLayout fails here with ClassCastException rather than the
            // NullPointerException used for missing views.
            RelativeLayout rootView_ = (RelativeLayout) rootView;

            id = R.id.tvLogin;
            TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvLogin == null) {
                break missingId;
            }

            id = R.id.tvOrgName;
            AppCompatTextView tvOrgName = ViewBindings.findChildViewById(rootView, id);
            if (tvOrgName == null) {
                break missingId;
            }

            id = R.id.txtForgotPassword;
            AppCompatTextView txtForgotPassword = ViewBindings.findChildViewById(rootView, id);
            if (txtForgotPassword == null) {
                break missingId;
            }

            id = R.id.txtLoginForLabel;
            AppCompatTextView txtLoginForLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtLoginForLabel == null) {
                break missingId;
            }

            id = R.id.txtPasswordLayout;
            TextInputLayout txtPasswordLayout = ViewBindings.findChildViewById(rootView, id);
            if (txtPasswordLayout == null) {
                break missingId;
            }

            // Last lookup; reaching the return means all fifteen children were found, while a
            // layout lacking only txtUserIdLayout still fails here after fourteen successful
            // searches.
            id = R.id.txtUserIdLayout;
            TextInputLayout txtUserIdLayout = ViewBindings.findChildViewById(rootView, id);
            if (txtUserIdLayout == null) {
                break missingId;
            }

            // The root goes in twice, once as the cast argument and once as the earlier rootView_
            // local, so both root fields end up equal.
            return new LoginLayoutBinding((RelativeLayout) rootView, btnLogin, ckbRememberMe,
                    edtPassword, edtUserName, forgotid, imgOrgLogo, log, progress, rlProgress,
                    rootView_, tvLogin, tvOrgName, txtForgotPassword, txtLoginForLabel,
                    txtPasswordLayout, txtUserIdLayout);
        }
        // Reached only through break; id then holds the first missing view's id, which
        // getResourceName expands to its package-qualified name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
