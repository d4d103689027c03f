/*
 * Builds one slide that shows an image with a caption. getView inflates the render_type_text
 * layout, writes the stored description into its description TextView, then passes the slide and
 * its image view to the inherited bindEventAndShow. A patch object in the static $change field,
 * when set, replaces the constructor body and getView. The static access$super lets a patch invoke
 * superclass methods on a given instance by signature string, through private super$ wrappers that
 * each make a single super call.
 */
package com.galvino.ne.views.imageslider.SliderTypes;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.galvino.ne.R;
import com.squareup.picasso.Picasso;

import java.io.File;

/**
 * This is a slider with a description TextView.
 */
public class TextSliderView extends BaseSliderView {
    /**
     * Patch hook checked by the constructor and getView; while null, the code below runs.
     * Volatile, so a patch stored on another thread is visible to the next read.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;

    public TextSliderView(Context context) {
        super(context);
        // One read of the volatile field, so the test and the dispatch see the same patch.
        IncrementalChange incrementalChange = $change;

        // A null field fails instanceof, so no separate null check is needed.
        if (incrementalChange instanceof IncrementalChange) {
            // init$args receives a null instance slot, the context and an empty extra array, and
            // returns an array whose element 0 holds the arguments for init$body.
            Object[] initArgs = (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/galvino/ne/views/imageslider/SliderTypes/TextSliderView;Landroid/content/Context;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, context, new Object[0]});
            Object[] bodyArgs = (Object[]) initArgs[0];
            // Fill in the instance now that it exists; super(context) has already run, so the
            // patched body runs only after the superclass constructor.
            bodyArgs[0] = this;
            incrementalChange._access$dispatch("init$body.(Lcom/galvino/ne/views/imageslider/SliderTypes/TextSliderView;Landroid/content/Context;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    @Override
    public View getView() {
        IncrementalChange incrementalChange = $change;

        if (incrementalChange instanceof IncrementalChange) {
            // The patch's view is returned as is; inflation and the caption step are skipped.
            return (View) incrementalChange._access$dispatch("getView.()Landroid/view/View;", new Object[]{this});
        }
        // With no parent given, the root's layout_ attributes give no LayoutParams until the view
        // is added to a container.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.render_type_text, null);
        ImageView target = v.findViewById(R.id.daimajia_slider_image);
        // The layout must hold a TextView with this id, or the next line throws
        // NullPointerException.
        TextView description = v.findViewById(R.id.description);
        // The caption comes from the inherited description and is set before bindEventAndShow; a
        // null description leaves the TextView empty, since TextView treats null text as empty.
        description.setText(getDescription());
        // Same shared step as the image-only slide, run once the caption is in place.
        bindEventAndShow(v, target);
        return v;
    }

    /**
     * Instant Run hook that forwards a call to the superclass method selected by its signature.
     */
    public static Object access$super(TextSliderView view, String signature, Object... args) {
        // Every Throwable from the wrappers is caught below and passed on unwrapped.
        try {
            Object result;
            // Dispatch is on the signature's hash alone; each case casts args to the wrapper's
            // parameter types, so a mismatched argument throws ClassCastException.
            switch (signature.hashCode()) {
                case -2128160755:
                    result = view.super$toString();
                    break;
                case -2098344169:
                    result = view.super$image((File) args[0]);
                    break;
                case -2085448174:
                    // Boxed numbers are unwrapped through Number, so a Short 3 reaches the int
                    // parameter as 3.
                    result = view.super$error(((Number) args[0]).intValue());
                    break;
                case -1554832987:
                    // Void wrappers leave a null result.
                    view.super$finalize();
                    result = null;
                    break;
                case -1430778735: {
                    int empty = view.super$getEmpty();
                    // Primitive results are boxed to fit the Object return.
                    result = new Integer(empty);
                    break;
                }
                case -1218036149:
                    result = view.super$description((String) args[0]);
                    break;
                case -1177551885:
                    result = view.super$getDescription();
                    break;
                case -1021472056:
                    view.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -919721260:
                    view.super$setPicasso((Picasso) args[0]);
                    result = null;
                    break;
                case -825672471:
                    result = view.super$bundle((Bundle) args[0]);
                    break;
                case -800417430:
                    result = view.super$image((String) args[0]);
                    break;
                case -776611603:
                    result = view.super$empty(((Number) args[0]).intValue());
                    break;
                case -561052064:
                    result = view.super$getUrl();
                    break;
                case -512593800:
                    result = view.super$getContext();
                    break;
                case -327327920:
                    // Unboxed for the boolean parameter; a null argument throws
                    // NullPointerException.
                    result = view.super$errorDisappear((Boolean) args[0]);
                    break;
                case -12579101:
                    result = view.super$setScaleType((BaseSliderView.ScaleType) args[0]);
                    break;
                case 75198084:
                    result = view.super$getPicasso();
                    break;
                case 201261558:
                    result = view.super$getClass();
                    break;
                case 318735308: {
                    int error = view.super$getError();
                    result = new Integer(error);
                    break;
                }
                case 438544464: {
                    boolean errorDisappear = view.super$isErrorDisappear();
                    result = new Boolean(errorDisappear);
                    break;
                }
                case 530206623:
                    result = view.super$image(((Number) args[0]).intValue());
                    break;
                case 629176659:
                    result = view.super$getScaleType();
                    break;
                case 982169203:
                    result = view.super$setOnSliderClickListener((BaseSliderView.OnSliderClickListener) args[0]);
                    break;
                case 1018226882:
                    view.super$setOnImageLoadListener((BaseSliderView.ImageLoadListener) args[0]);
                    result = null;
                    break;
                case 1303442286:
                    // Takes the slide view, then its image target.
                    view.super$bindEventAndShow((View) args[0], (ImageView) args[1]);
                    result = null;
                    break;
                case 1403628309: {
                    int hashCode = view.super$hashCode();
                    result = new Integer(hashCode);
                    break;
                }
                case 1732138755:
                    result = view.super$getBundle();
                    break;
                case 1814730534: {
                    boolean equals = view.super$equals(args[0]);
                    result = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    result = view.super$clone();
                    break;
                default:
                    // Reached when no case matches the hash; the message names the signature, its
                    // hash and the class path.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()), "com/galvino/ne/views/imageslider/SliderTypes/TextSliderView"));
            }
            return result;
        } catch (Throwable undeclared) {
            // rethrow$ never returns; writing throw lets this branch end the method.
            throw rethrow$(undeclared);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased cast lets a checked exception leave without being declared or wrapped.
        throw (T) thrown;
    }

    /**
     * Each wrapper makes one super call, so a patch reaches the superclass implementation rather
     * than any override here.
     */
    private String super$toString() {
        return super.toString();
    }

    private BaseSliderView super$image(File file) {
        return super.image(file);
    }

    private BaseSliderView super$error(int resId) {
        return super.error(resId);
    }

    /**
     * Whatever finalize throws leaves through the catch in access$super.
     */
    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private int super$getEmpty() {
        return super.getEmpty();
    }

    private BaseSliderView super$description(String description) {
        return super.description(description);
    }

    private String super$getDescription() {
        return super.getDescription();
    }

    /**
     * Like Object.wait, it needs the caller to hold this object's monitor.
     */
    private void super$wait(long millis) throws InterruptedException {
        super.wait(millis);
    }

    private void super$setPicasso(Picasso picasso) {
        super.setPicasso(picasso);
    }

    private BaseSliderView super$bundle(Bundle bundle) {
        return super.bundle(bundle);
    }

    private BaseSliderView super$image(String url) {
        return super.image(url);
    }

    private BaseSliderView super$empty(int resId) {
        return super.empty(resId);
    }

    private String super$getUrl() {
        return super.getUrl();
    }

    private Context super$getContext() {
        return super.getContext();
    }

    private BaseSliderView super$errorDisappear(boolean disappear) {
        return super.errorDisappear(disappear);
    }

    private BaseSliderView super$setScaleType(BaseSliderView.ScaleType type) {
        return super.setScaleType(type);
    }

    private Picasso super$getPicasso() {
        return super.getPicasso();
    }

    /**
     * getClass is final, so this matches a direct call.
     */
    private Class super$getClass() {
        return super.getClass();
    }

    private int super$getError() {
        return super.getError();
    }

    private boolean super$isErrorDisappear() {
        return super.isErrorDisappear();
    }

    private BaseSliderView super$image(int resId) {
        return super.image(resId);
    }

    private BaseSliderView.ScaleType super$getScaleType() {
        return super.getScaleType();
    }

    private BaseSliderView super$setOnSliderClickListener(BaseSliderView.OnSliderClickListener listener) {
        return super.setOnSliderClickListener(listener);
    }

    private void super$setOnImageLoadListener(BaseSliderView.ImageLoadListener listener) {
        super.setOnImageLoadListener(listener);
    }

    /**
     * The same inherited step getView calls to show the slide.
     */
    private void super$bindEventAndShow(View v, ImageView targetImageView) {
        super.bindEventAndShow(v, targetImageView);
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private Bundle super$getBundle() {
        return super.getBundle();
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    /**
     * The checked CloneNotSupportedException passes through rethrow$ as is.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }

}
