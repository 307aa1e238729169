/*
 * Binds the activity_search_org layout to typed fields: inflate creates the view tree, and bind
 * looks up seven child views by id, among them a MaterialButton, a TextInputEditText with a
 * TextInputLayout, an image view, a ProgressBar, a RelativeLayout and a TextView. bind checks the
 * lookups in a fixed order and stops at the first null, throwing a NullPointerException with that
 * id's resource name. The root RelativeLayout is kept both in a private field returned by getRoot
 * and in the public rootView field.
 */
package com.sybevio.onlinecourseproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sybevio.onlinecourseproject.R;

public final class ActivitySearchOrgBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView_;

    /**
     * Refers to the same RelativeLayout as rootView_; bind passes the single cast root for both
     * constructor slots.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final MaterialButton btnSubmit;

    @NonNull
    public final TextInputEditText edtSearch;

    @NonNull
    public final AppCompatImageView imgLogo;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final RelativeLayout rlProgress;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final TextInputLayout txtLayout;

    /**
     * Only bind calls this, after every lookup has returned non-null, so each field is set once to
     * a view that was found.
     */
    private ActivitySearchOrgBinding(@NonNull RelativeLayout rootView_,
            @NonNull MaterialButton btnSubmit, @NonNull TextInputEditText edtSearch,
            @NonNull AppCompatImageView imgLogo, @NonNull ProgressBar progress,
            @NonNull RelativeLayout rlProgress, @NonNull RelativeLayout rootView,
            @NonNull TextView tvLogin, @NonNull TextInputLayout txtLayout) {
        this.rootView_ = rootView_;
        this.btnSubmit = btnSubmit;
        this.edtSearch = edtSearch;
        this.imgLogo = imgLogo;
        this.progress = progress;
        this.rlProgress = rlProgress;
        this.rootView = rootView;
        this.tvLogin = tvLogin;
        this.txtLayout = txtLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ActivitySearchOrgBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the root gets no parent layout
        // params and is not added anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchOrgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, so the returned View is the layout root
        // rather than parent; addView below attaches it when asked, which requires parent to be
        // non-null.
        View root = inflater.inflate(R.layout.activity_search_org, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchOrgBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which is reported below.
        int id;
        missingId: {
            // Setting id before each lookup is what lets the code after the block report which
            // view was missing; for example, if btnSubmit and edtSearch are found but imgLogo is
            // not, id still holds R.id.imgLogo when break runs.
            id = R.id.btnSubmit;
            MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.edtSearch;
            TextInputEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
            if (edtSearch == null) {
                break missingId;
            }

            id = R.id.imgLogo;
            AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgLogo == null) {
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

            RelativeLayout rootView_ = (RelativeLayout) rootView;

            id = R.id.tvLogin;
            TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvLogin == null) {
                break missingId;
            }

            id = R.id.txtLayout;
            TextInputLayout txtLayout = ViewBindings.findChildViewById(rootView, id);
            if (txtLayout == null) {
                break missingId;
            }

            return new ActivitySearchOrgBinding((RelativeLayout) rootView, btnSubmit, edtSearch,
                    imgLogo, progress, rlProgress, rootView_, tvLogin, txtLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
