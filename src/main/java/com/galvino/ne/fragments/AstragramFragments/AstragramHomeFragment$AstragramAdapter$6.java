/*
 * Per-row media listener: at click time it reads the post at the captured position from the home
 * fragment's list and branches on its file type. The image branch adds a fragment to the
 * activity's back stack in the home container, while every other type builds a new WebView and
 * dialog on each click. The adapter and position are fixed at construction, and a replacement held
 * in $change takes over both construction and clicks.
 */
package com.galvino.ne.fragments.AstragramFragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.galvino.ne.R;
import com.galvino.ne.fragments.ImageZoomFragment;
import com.galvino.ne.server_connection.Url;

/**
 * Opens a post's media: an image in a zoom fragment when the file type is "1", otherwise the PDF
 * viewer in a WebView shown in a full-screen dialog.
 */
public class AstragramHomeFragment$AstragramAdapter$6 implements View.OnClickListener {
    public static final long serialVersionUID = 0L;
    /**
     * The enclosing adapter; its this$0 is the fragment that provides the post list and the
     * activity.
     */
    public final AstragramHomeFragment.AstragramAdapter this$1;
    public static transient volatile IncrementalChange $change;
    public final int val$position;

    public AstragramHomeFragment$AstragramAdapter$6(AstragramHomeFragment.AstragramAdapter astragramAdapter, int i) {
        // $change is read once into a local; when it is null the constructor only stores the
        // adapter and position.
        IncrementalChange incrementalChange = $change;
        this.this$1 = astragramAdapter;
        this.val$position = i;
        if (incrementalChange instanceof IncrementalChange) {
            // init$args returns the arguments in an array; slot 0 is set to this, and init$body
            // runs the replacement body on it.
            Object[] objArr = (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/galvino/ne/fragments/AstragramFragments/AstragramHomeFragment$AstragramAdapter$6;Lcom/galvino/ne/fragments/AstragramFragments/AstragramHomeFragment$AstragramAdapter;I[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, astragramAdapter, new Integer(i), new Object[0]});
            Object[] objArr2 = (Object[]) objArr[0];
            objArr2[0] = this;
            incrementalChange._access$dispatch("init$body.(Lcom/galvino/ne/fragments/AstragramFragments/AstragramHomeFragment$AstragramAdapter$6;Lcom/galvino/ne/fragments/AstragramFragments/AstragramHomeFragment$AstragramAdapter;I[Ljava/lang/Object;)V", objArr2);
        }
    }

    // Instant Run constructor dispatch: selects which constructor runs after a hot swap
    AstragramHomeFragment$AstragramAdapter$6(Object[] objArr, InstantReloadException instantReloadException) {
        // Each accepted key must assign both final fields: one sets null and 0, the other casts
        // objArr[2] to the adapter and reads the position as a Number from objArr[3].
        switch (((String) objArr[1]).hashCode()) {
            case -1968665286:
                this.this$1 = null;
                this.val$position = 0;
                break;
            case 279002971:
                this.this$1 = (AstragramHomeFragment.AstragramAdapter) objArr[2];
                this.val$position = ((Number) objArr[3]).intValue();
                break;
            default:
                throw rethrow$(new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{objArr[1], Integer.valueOf(objArr[1].hashCode()), "com/galvino/ne/fragments/AstragramFragments/AstragramHomeFragment$AstragramAdapter$6"})));
        }
    }

    @Override
    public void onClick(View view) {
        // The else-if chain makes the replacement branch exclusive, so a dispatched click never
        // also opens the media here.
        IncrementalChange incrementalChange = $change;
        if (incrementalChange instanceof IncrementalChange) {
            incrementalChange._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, view});
        } else if (this.this$1.this$0.astragramPostModels.get(this.val$position).getFileType().equals("1")) {
            ImageZoomFragment imageZoomFragment = new ImageZoomFragment();
            Bundle bundle = new Bundle();
            // Plain concatenation: no separator is added between Url.astragramUrl and the image
            // name.
            bundle.putString("image", Url.astragramUrl + this.this$1.this$0.astragramPostModels.get(this.val$position).getPostImage());
            imageZoomFragment.setArguments(bundle);
            // addToBackStack comes before add; a FragmentTransaction applies it to the whole
            // transaction, so the order is harmless, and back removes the zoom fragment.
            this.this$1.this$0.getActivity().getSupportFragmentManager().beginTransaction().addToBackStack("").add(R.id.homeFragmentContainer, imageZoomFragment).commit();
        } else {
            // The WebView uses the activity as its context, and a new one is made on every click.
            WebView webView = new WebView(this.this$1.this$0.getActivity());
            webView.getSettings().setJavaScriptEnabled(true);
            // The document address is Url.viewPdfUrl followed by the post's pdf path, appended
            // without URL encoding as the url query value of an external viewer page.
            webView.loadUrl("https://drive.google.com/viewerng/viewer?embedded=true&url=" + (Url.viewPdfUrl + this.this$1.this$0.astragramPostModels.get(this.val$position).getPdfUrl()));
            // Shown in a full-screen dialog; the back key closes it.
            Dialog dialog = new Dialog(this.this$1.this$0.getActivity(), android.R.style.Theme_DeviceDefault_Light_NoActionBar);
            // The WebView becomes the dialog's whole content.
            dialog.setContentView(webView);
            dialog.show();
        }
    }

    // Instant Run entry point for calling Object's methods on a hot-swapped instance
    public static Object access$super(AstragramHomeFragment$AstragramAdapter$6 obj, String str, Object... objArr) {
        try {
            // The method key's hash chooses the Object method to call through its super$ helper; a
            // key without a case throws InstantReloadException.
            switch (str.hashCode()) {
                case -2128160755:
                    return obj.super$toString();
                case -1554832987:
                    obj.super$finalize();
                    return null;
                case -1021472056:
                    obj.super$wait(((Number) objArr[0]).longValue());
                    return null;
                case 201261558:
                    return obj.super$getClass();
                case 1403628309:
                    return new Integer(obj.super$hashCode());
                case 1814730534:
                    return new Boolean(obj.super$equals(objArr[0]));
                case 2025021518:
                    return obj.super$clone();
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{str, Integer.valueOf(str.hashCode()), "com/galvino/ne/fragments/AstragramFragments/AstragramHomeFragment$AstragramAdapter$6"}));
            }
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        // The erased cast throws the throwable as it is, checked or not.
        throw (T) th;
    }

    private String super$toString() {
        return super.toString();
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$wait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
