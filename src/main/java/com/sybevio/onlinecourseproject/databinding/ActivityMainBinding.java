/*
 * Binds the views of the activity_main layout: inflate builds the view tree and hands its root to
 * bind, which looks up a ProgressBar, a RelativeLayout and a WebView by id and stores them in
 * final fields. A missing child aborts binding with a NullPointerException naming the first id not
 * found, so a returned instance always holds every view. The root ConstraintLayout is stored
 * twice, privately for getRoot and publicly as rootView, and both fields refer to the same object.
 */
package com.sybevio.onlinecourseproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevio.onlinecourseproject.R;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView_;

    /**
     * Same object as rootView_; bind passes its one cast root into both constructor slots.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final RelativeLayout rlProgress;

    @NonNull
    public final WebView webView;

    private ActivityMainBinding(@NonNull ConstraintLayout rootView_, @NonNull ProgressBar progress,
            @NonNull RelativeLayout rlProgress, @NonNull ConstraintLayout rootView,
            @NonNull WebView webView) {
        this.rootView_ = rootView_;
        this.progress = progress;
        this.rlProgress = rlProgress;
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and adding by hand below lets parent supply layout params while
        // attachToParent decides attaching; true needs a non-null parent, since addView is then
        // called on it.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which is reported below.
        int id;
        missingId: {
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

            // This cast throws ClassCastException if the layout's top view is not a
            // ConstraintLayout, and it runs only after the first two lookups have succeeded.
            ConstraintLayout rootView_ = (ConstraintLayout) rootView;

            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            return new ActivityMainBinding((ConstraintLayout) rootView, progress, rlProgress,
                    rootView_, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
