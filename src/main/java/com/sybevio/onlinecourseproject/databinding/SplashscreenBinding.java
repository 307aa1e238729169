/*
 * Binds the splashscreen layout: inflate creates the view tree, and bind looks up an ImageView and
 * a TextView by id under the root RelativeLayout. If either is missing, bind throws a
 * NullPointerException naming the first absent id, with imgLogo checked before tvLogin.
 */
package com.sybevio.onlinecourseproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevio.onlinecourseproject.R;

public final class SplashscreenBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgLogo;

    @NonNull
    public final TextView tvLogin;

    /**
     * Reached only from bind once both lookups succeed; here the root is kept in a single private
     * field, with no public copy.
     */
    private SplashscreenBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgLogo,
            @NonNull TextView tvLogin) {
        this.rootView = rootView;
        this.imgLogo = imgLogo;
        this.tvLogin = tvLogin;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SplashscreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplashscreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root; when attachToParent is true
        // it is added to parent by hand, so parent must then be non-null.
        View root = inflater.inflate(R.layout.splashscreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplashscreenBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.imgLogo;
            ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgLogo == null) {
                break missingId;
            }

            id = R.id.tvLogin;
            TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvLogin == null) {
                break missingId;
            }

            // The cast assumes the layout's top view is a RelativeLayout; any other type throws
            // ClassCastException here, after both children were found.
            return new SplashscreenBinding((RelativeLayout) rootView, imgLogo, tvLogin);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
