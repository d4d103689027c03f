package com.galvino.ne.views.imageslider.SliderTypes;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.galvino.ne.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;

/**
 * One slide: its picture (from a URL, a file or a resource), description and listeners, built
 * with chained calls. A subclass inflates the slide's view and hands it to bindEventAndShow.
 */
public abstract class BaseSliderView {

    protected Context mContext;

    private Bundle mBundle;

    private int mErrorPlaceHolderRes;

    private int mEmptyPlaceHolderRes;

    private String mUrl;

    private File mFile;

    private int mRes;

    protected OnSliderClickListener mOnSliderClickListener;

    private boolean mErrorDisappear;

    private ImageLoadListener mLoadListener;

    private String mDescription;

    private Picasso mPicasso;

    private ScaleType mScaleType = ScaleType.Fit;

    public enum ScaleType {
        Fit, CenterCrop, CenterInside
    }

    protected BaseSliderView(Context context) {
        mContext = context;
    }

    /** The picture shown while the image loads. */
    public BaseSliderView empty(int resId) {
        mEmptyPlaceHolderRes = resId;
        return this;
    }

    /** True drops the slide from the slider when its image fails to load. */
    public BaseSliderView errorDisappear(boolean disappear) {
        mErrorDisappear = disappear;
        return this;
    }

    /** The picture shown when the image fails to load. */
    public BaseSliderView error(int resId) {
        mErrorPlaceHolderRes = resId;
        return this;
    }

    public BaseSliderView description(String description) {
        mDescription = description;
        return this;
    }

    public BaseSliderView image(String url) {
        mUrl = url;
        return this;
    }

    public BaseSliderView image(File file) {
        mFile = file;
        return this;
    }

    public BaseSliderView image(int res) {
        mRes = res;
        return this;
    }

    /** Any values the click listener wants to find on the slide. */
    public BaseSliderView bundle(Bundle bundle) {
        mBundle = bundle;
        return this;
    }

    public String getUrl() {
        return mUrl;
    }

    public boolean isErrorDisappear() {
        return mErrorDisappear;
    }

    public int getEmpty() {
        return mEmptyPlaceHolderRes;
    }

    public int getError() {
        return mErrorPlaceHolderRes;
    }

    public String getDescription() {
        return mDescription;
    }

    public Context getContext() {
        return mContext;
    }

    public Bundle getBundle() {
        return mBundle;
    }

    public BaseSliderView setOnSliderClickListener(OnSliderClickListener listener) {
        mOnSliderClickListener = listener;
        return this;
    }

    public BaseSliderView setScaleType(ScaleType type) {
        mScaleType = type;
        return this;
    }

    public ScaleType getScaleType() {
        return mScaleType;
    }

    public void setOnImageLoadListener(ImageLoadListener listener) {
        mLoadListener = listener;
    }

    public static ImageLoadListener getLoadListener(BaseSliderView slider) {
        return slider.mLoadListener;
    }

    /** The Picasso set for this slide; null loads with Picasso.with(context). */
    public Picasso getPicasso() {
        return mPicasso;
    }

    public void setPicasso(Picasso picasso) {
        mPicasso = picasso;
    }

    /**
     * Makes the slide's view report clicks and loads its image into targetImageView, showing the
     * view's loading_bar until the load ends.
     */
    protected void bindEventAndShow(View v, ImageView targetImageView) {
        v.setOnClickListener(new BaseSliderView$1(this, this));

        if (targetImageView == null) {
            return;
        }
        if (mLoadListener != null) {
            mLoadListener.onStart(this);
        }

        Picasso picasso = mPicasso != null ? mPicasso : Picasso.with(mContext);
        RequestCreator request;
        if (mUrl != null) {
            request = picasso.load(mUrl);
        } else if (mFile != null) {
            request = picasso.load(mFile);
        } else if (mRes != 0) {
            request = picasso.load(mRes);
        } else {
            return;
        }

        if (getEmpty() != 0) {
            request.placeholder(getEmpty());
        }
        if (getError() != 0) {
            request.error(getError());
        }
        switch (BaseSliderView$3.scaleTypeSwitchMap[mScaleType.ordinal()]) {
            case 1:
                request.fit();
                break;
            case 2:
                request.fit().centerCrop();
                break;
            case 3:
                request.fit().centerInside();
                break;
        }

        View loadingBar = v.findViewById(R.id.loading_bar);
        if (loadingBar != null) {
            loadingBar.setVisibility(View.VISIBLE);
        }
        request.into(targetImageView, new BaseSliderView$2(this, v, this));
    }

    /** The slide's view, with its image on the way. */
    public abstract View getView();

    public interface OnSliderClickListener {
        void onSliderClick(BaseSliderView slider);
    }

    public interface ImageLoadListener {
        void onStart(BaseSliderView target);

        void onEnd(boolean result, BaseSliderView target);
    }
}
