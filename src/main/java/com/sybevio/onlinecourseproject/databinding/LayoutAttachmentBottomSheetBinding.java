/*
 * Binds the layout_attachment_bottom_sheet layout, whose root ConstraintLayout holds five
 * ImageViews and five TextViews named for audio, camera, document, image and video. inflate
 * creates the tree and passes its root to bind, which casts the root and then looks up all ten
 * children by id in a fixed order. The first lookup that returns null ends binding with a
 * NullPointerException naming that id, so a returned instance has every field set.
 */
package com.sybevio.onlinecourseproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevio.onlinecourseproject.R;

public final class LayoutAttachmentBottomSheetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not a child view: bind stores the root itself here, so this field and getRoot return the
     * same ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout bottomSheet;

    @NonNull
    public final ImageView imgAudio;

    @NonNull
    public final ImageView imgCamera;

    @NonNull
    public final ImageView imgDocument;

    @NonNull
    public final ImageView imgImage;

    @NonNull
    public final ImageView imgVideo;

    @NonNull
    public final TextView txtAudio;

    @NonNull
    public final TextView txtCamera;

    @NonNull
    public final TextView txtDocument;

    @NonNull
    public final TextView txtImage;

    @NonNull
    public final TextView txtVideo;

    /**
     * Called only from bind, with the root in both the first and second slots and then the ten
     * found children in declaration order.
     */
    private LayoutAttachmentBottomSheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout bottomSheet, @NonNull ImageView imgAudio,
            @NonNull ImageView imgCamera, @NonNull ImageView imgDocument,
            @NonNull ImageView imgImage, @NonNull ImageView imgVideo, @NonNull TextView txtAudio,
            @NonNull TextView txtCamera, @NonNull TextView txtDocument, @NonNull TextView txtImage,
            @NonNull TextView txtVideo) {
        this.rootView = rootView;
        this.bottomSheet = bottomSheet;
        this.imgAudio = imgAudio;
        this.imgCamera = imgCamera;
        this.imgDocument = imgDocument;
        this.imgImage = imgImage;
        this.imgVideo = imgVideo;
        this.txtAudio = txtAudio;
        this.txtCamera = txtCamera;
        this.txtDocument = txtDocument;
        this.txtImage = txtImage;
        this.txtVideo = txtVideo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAttachmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the inflated root gets no layout params from a container and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAttachmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the call returns the layout root; attaching is done by hand
        // below and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_attachment_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAttachmentBottomSheetBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which is reported below.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException before any missing child can be reported.
            ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

            // Each id is written before its lookup so the reporting code below names the one that
            // failed; for example, with imgAudio through imgVideo present but txtAudio absent, the
            // message names txtAudio and the last four TextViews are never searched.
            id = R.id.imgAudio;
            ImageView imgAudio = ViewBindings.findChildViewById(rootView, id);
            if (imgAudio == null) {
                break missingId;
            }

            id = R.id.imgCamera;
            ImageView imgCamera = ViewBindings.findChildViewById(rootView, id);
            if (imgCamera == null) {
                break missingId;
            }

            id = R.id.imgDocument;
            ImageView imgDocument = ViewBindings.findChildViewById(rootView, id);
            if (imgDocument == null) {
                break missingId;
            }

            id = R.id.imgImage;
            ImageView imgImage = ViewBindings.findChildViewById(rootView, id);
            if (imgImage == null) {
                break missingId;
            }

            id = R.id.imgVideo;
            ImageView imgVideo = ViewBindings.findChildViewById(rootView, id);
            if (imgVideo == null) {
                break missingId;
            }

            id = R.id.txtAudio;
            TextView txtAudio = ViewBindings.findChildViewById(rootView, id);
            if (txtAudio == null) {
                break missingId;
            }

            id = R.id.txtCamera;
            TextView txtCamera = ViewBindings.findChildViewById(rootView, id);
            if (txtCamera == null) {
                break missingId;
            }

            id = R.id.txtDocument;
            TextView txtDocument = ViewBindings.findChildViewById(rootView, id);
            if (txtDocument == null) {
                break missingId;
            }

            id = R.id.txtImage;
            TextView txtImage = ViewBindings.findChildViewById(rootView, id);
            if (txtImage == null) {
                break missingId;
            }

            id = R.id.txtVideo;
            TextView txtVideo = ViewBindings.findChildViewById(rootView, id);
            if (txtVideo == null) {
                break missingId;
            }

            return new LayoutAttachmentBottomSheetBinding((ConstraintLayout) rootView, bottomSheet,
                    imgAudio, imgCamera, imgDocument, imgImage, imgVideo, txtAudio, txtCamera,
                    txtDocument, txtImage, txtVideo);
        }
        // Turns the numeric id into its full resource name for the message; this runs only when a
        // break has left the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
