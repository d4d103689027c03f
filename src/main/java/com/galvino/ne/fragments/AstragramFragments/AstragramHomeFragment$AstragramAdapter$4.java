/*
 * Like-button listener for one adapter row: it flips the post's liked flag between "0" and "1",
 * moves the like count by one to match and redraws the list. It then queues a POST to
 * Url.addLikeUrl carrying only the user id and the post id, not the new liked state. The local
 * model changes before the request is queued, so the screen updates without waiting for a reply.
 * The home fragment supplies the post list, the login preferences and the activity, and is also
 * passed into the ConnectionVolley request.
 */
package com.galvino.ne.fragments.AstragramFragments;

import android.util.Log;
import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.android.volley.Request;
import com.galvino.ne.server_connection.Url;
import com.galvino.ne.server_connection.volley.AppController;
import com.galvino.ne.server_connection.volley.ConnectionVolley;

import java.util.HashMap;
import java.util.Map;

public class AstragramHomeFragment$AstragramAdapter$4 implements View.OnClickListener {
    public static final long serialVersionUID = 0L;
    /**
     * The adapter whose notifyDataSetChanged redraws the list; its this$0 is the home fragment.
     */
    public final AstragramHomeFragment.AstragramAdapter this$1;
    public static transient volatile IncrementalChange $change;
    /**
     * Index of the post in astragramPostModels, fixed when the row was bound.
     */
    public final int val$position;

    public AstragramHomeFragment$AstragramAdapter$4(AstragramHomeFragment.AstragramAdapter astragramAdapter, int i) {
        // $change is read into a local once; while it is null, construction only stores the
        // adapter and position.
        IncrementalChange incrementalChange = $change;
        this.this$1 = astragramAdapter;
        this.val$position = i;
        if (incrementalChange instanceof IncrementalChange) {
            // init$args hands back the argument array, this is put in slot 0, and init$body then
            // runs the replacement constructor.
            Object[] objArr = (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/galvino/ne/fragments/AstragramFragments/AstragramHomeFragment$AstragramAdapter$4;Lcom/galvino/ne/fragments/AstragramFragments/AstragramHomeFragment$AstragramAdapter;I[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, astragramAdapter, new Integer(i), new Object[0]});
            Object[] objArr2 = (Object[]) objArr[0];
            objArr2[0] = this;
            incrementalChange._access$dispatch("init$body.(Lcom/galvino/ne/fragments/AstragramFragments/AstragramHomeFragment$AstragramAdapter$4;Lcom/galvino/ne/fragments/AstragramFragments/AstragramHomeFragment$AstragramAdapter;I[Ljava/lang/Object;)V", objArr2);
        }
    }

    // Instant Run constructor dispatch: selects which constructor runs after a hot swap
    AstragramHomeFragment$AstragramAdapter$4(Object[] objArr, InstantReloadException instantReloadException) {
        // The case for the adapter and position comes first in this switch; both cases assign the
        // final fields, because a blank final must be set before the constructor ends.
        switch (((String) objArr[1]).hashCode()) {
            case -2057389539:
                this.this$1 = (AstragramHomeFragment.AstragramAdapter) objArr[2];
                this.val$position = ((Number) objArr[3]).intValue();
                break;
            case -1968665286:
                this.this$1 = null;
                this.val$position = 0;
                break;
            default:
                throw rethrow$(new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{objArr[1], Integer.valueOf(objArr[1].hashCode()), "com/galvino/ne/fragments/AstragramFragments/AstragramHomeFragment$AstragramAdapter$4"})));
        }
    }

    @Override
    public void onClick(View view) {
        // A loaded replacement runs in place of this body, and the return keeps the original from
        // running after it.
        IncrementalChange incrementalChange = $change;
        if (incrementalChange instanceof IncrementalChange) {
            incrementalChange._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, view});
            return;
        }
        // Example: liked "0" with totalLikes "4" becomes "1" and "5"; liked "1" with "5" goes back
        // to "0" and "4". Any other liked value changes nothing locally, but the list is still
        // redrawn and the request is still sent.
        if (this.this$1.this$0.astragramPostModels.get(this.val$position).getLiked().equals("0")) {
            this.this$1.this$0.astragramPostModels.get(this.val$position).setLiked("1");
            // totalLikes is kept as a decimal string; Integer.parseInt throws
            // NumberFormatException on a non-numeric value, which ends the click after the flag
            // has changed but before the redraw and the request.
            this.this$1.this$0.astragramPostModels.get(this.val$position).setTotalLikes(String.valueOf(Integer.parseInt(this.this$1.this$0.astragramPostModels.get(this.val$position).getTotalLikes()) + 1));
        } else if (this.this$1.this$0.astragramPostModels.get(this.val$position).getLiked().equals("1")) {
            this.this$1.this$0.astragramPostModels.get(this.val$position).setLiked("0");
            this.this$1.this$0.astragramPostModels.get(this.val$position).setTotalLikes(String.valueOf(Integer.parseInt(this.this$1.this$0.astragramPostModels.get(this.val$position).getTotalLikes()) - 1));
        }
        // Redraws the rows so the new flag and count show before the server replies.
        this.this$1.notifyDataSetChanged();
        Map<String, String> params = new HashMap<>();
        // The user id comes from the login preferences, read through the fragment's activity.
        params.put("userid", this.this$1.this$0.loginSharedPreferences.getId(this.this$1.this$0.getActivity()));
        params.put("postid", this.this$1.this$0.astragramPostModels.get(this.val$position).getPostId());
        Log.e("parms", params.toString());
        // The fragment fills two argument slots of ConnectionVolley alongside the params, the
        // activity and 0; the request goes onto the queue of AppController.getInstance() with a
        // single-space tag.
        AppController.getInstance().addToRequestQueue(new ConnectionVolley(Request.Method.POST, Url.addLikeUrl, this.this$1.this$0, this.this$1.this$0, params, this.this$1.this$0.getActivity(), 0), " ");
    }

    // Instant Run entry point for calling Object's methods on a hot-swapped instance
    public static Object access$super(AstragramHomeFragment$AstragramAdapter$4 obj, String str, Object... objArr) {
        try {
            // Dispatches a method key to the matching super$ helper, so swapped-in code can reach
            // Object's own methods on this instance.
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
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{str, Integer.valueOf(str.hashCode()), "com/galvino/ne/fragments/AstragramFragments/AstragramHomeFragment$AstragramAdapter$4"}));
            }
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        // Erasure turns this cast into a plain throw, so checked exceptions escape without a
        // throws clause.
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
