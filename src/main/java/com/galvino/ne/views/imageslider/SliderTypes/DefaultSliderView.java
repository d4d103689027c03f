/*
 * Builds one slide that shows only an image. getView inflates the render_type_default layout,
 * finds its image view under daimajia_slider_image, and hands the slide and that target to the
 * inherited bindEventAndShow. When a patch object is stored in the static $change field, the
 * constructor body and getView run through that patch instead of their own code. The static
 * access$super lets such a patch call the superclass methods of a given instance by signature
 * string, through the private super$ wrappers, because Java allows a super call only from inside
 * the subclass itself.
 */
package com.galvino.ne.views.imageslider.SliderTypes;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.galvino.ne.R;
import com.squareup.picasso.Picasso;

import java.io.File;

/**
 * This is a slider that shows only an image.
 */
public class DefaultSliderView extends BaseSliderView {
    /**
     * Patch hook read at the start of the constructor and getView; null keeps the code in this
     * class in use. Being volatile, a patch stored from another thread is seen by the next read.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;

    public DefaultSliderView(Context context) {
        super(context);
        // Read the volatile field once into a local so the check and the dispatch below use the
        // same patch, even if the field changes in between.
        IncrementalChange incrementalChange = $change;

        // instanceof is false for null, so this test doubles as the null check.
        if (incrementalChange instanceof IncrementalChange) {
            // init$args gets a null placeholder for the instance, the context and an empty
            // extra-argument array, and returns an array whose first element is the argument array
            // for the body call.
            Object[] initArgs = (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/galvino/ne/views/imageslider/SliderTypes/DefaultSliderView;Landroid/content/Context;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, context, new Object[0]});
            Object[] bodyArgs = (Object[]) initArgs[0];
            // The instance was unknown when init$args ran, so slot 0 is filled with this before
            // init$body runs the patched body; super(context) has already run, so a patch changes
            // only what follows it.
            bodyArgs[0] = this;
            incrementalChange._access$dispatch("init$body.(Lcom/galvino/ne/views/imageslider/SliderTypes/DefaultSliderView;Landroid/content/Context;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    @Override
    public View getView() {
        IncrementalChange incrementalChange = $change;

        if (incrementalChange instanceof IncrementalChange) {
            // With a patch set, its view is returned and none of the inflation below runs.
            return (View) incrementalChange._access$dispatch("getView.()Landroid/view/View;", new Object[]{this});
        }
        // Inflating with a null parent means the root's layout_ attributes produce no LayoutParams
        // here; they are settled once the view is added to a container.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.render_type_default, null);
        // The layout must hold an ImageView with this id; otherwise findViewById returns null and
        // that null is what bindEventAndShow receives.
        ImageView target = v.findViewById(R.id.daimajia_slider_image);
        // Must come after inflation, since it needs both the finished slide view and its image
        // target.
        bindEventAndShow(v, target);
        return v;
    }

    /**
     * Instant Run hook that forwards a call to the superclass method selected by its signature.
     */
    public static Object access$super(DefaultSliderView view, String signature, Object... args) {
        // Any Throwable from a wrapper, checked or not, is caught below and rethrown as is.
        try {
            Object result;
            // Only the hash of the signature is compared, not the full string. Each case casts the
            // raw args to the wrapper's parameter types, so an argument of the wrong type ends in
            // a ClassCastException.
            switch (signature.hashCode()) {
                case -2128160755:
                    result = view.super$toString();
                    break;
                case -2098344169:
                    result = view.super$image((File) args[0]);
                    break;
                case -2085448174:
                    // Numbers arrive boxed and are unwrapped through Number, so any subtype works:
                    // a Long 7 becomes the int 7.
                    result = view.super$error(((Number) args[0]).intValue());
                    break;
                case -1554832987:
                    // Void methods give a null result.
                    view.super$finalize();
                    result = null;
                    break;
                case -1430778735: {
                    int empty = view.super$getEmpty();
                    // Primitive results are boxed so they fit the Object return type.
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
                    // The Boolean is unboxed for the boolean parameter; a null argument throws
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
                    // Two arguments here: the slide view and its image target, in that order.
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
                    // Reached when the hash matches no case; the message carries the signature,
                    // its hash and the class path so the missing entry can be found.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()), "com/galvino/ne/views/imageslider/SliderTypes/DefaultSliderView"));
            }
            return result;
        } catch (Throwable undeclared) {
            // rethrow$ never returns; the throw keyword only satisfies the method's need to end in
            // a return or throw.
            throw rethrow$(undeclared);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at run time, so a checked exception such as InterruptedException
        // leaves unwrapped and undeclared.
        throw (T) thrown;
    }

    /**
     * Each super$ method makes one super call, so access$super reaches the inherited
     * implementation rather than any override in this class.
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
     * Declares Throwable; whatever finalize throws goes out through the catch in access$super.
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
     * Needs the caller to hold this object's monitor, as Object.wait always does.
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
     * getClass is final, so this gives the same result as calling it directly.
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
     * The same inherited step that getView uses to show the slide.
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
     * Its checked CloneNotSupportedException passes through rethrow$ unchanged.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }

}
