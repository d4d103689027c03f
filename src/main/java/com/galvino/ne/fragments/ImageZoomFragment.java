/*
 * Shows the picture at the "image" argument's address in a ZoomableImageView. The fragment must be
 * created with arguments that hold "image", because without arguments getArguments() returns null
 * and onCreateView fails.
 */
package com.galvino.ne.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galvino.ne.R;
import com.galvino.ne.views.ZoomableImageView;
import com.squareup.picasso.Picasso;

/**
 * Shows the picture at the address given as "image" in a ZoomableImageView (pinch or double-tap
 * to zoom, drag to move).
 */
public class ImageZoomFragment extends Fragment {

    public static final long serialVersionUID = 0L;

    public View view;
    public ZoomableImageView zoomableImageView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_image_zoom, container, false);

        zoomableImageView = (ZoomableImageView) view.findViewById(R.id.zoomableImageView);
        // Picasso loads in the background, so the picture appears some time after the view is
        // returned.
        Picasso.with(getActivity()).load(getArguments().getString("image")).into(zoomableImageView);

        return view;
    }
}
