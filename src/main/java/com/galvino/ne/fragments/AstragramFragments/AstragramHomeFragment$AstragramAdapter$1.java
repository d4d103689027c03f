/*
 * Each instance is a click listener bound to one row of the enclosing adapter; a click opens
 * AstragramLikesForPostFragment for the post at the captured position. The post is looked up in
 * the home fragment's astragramPostModels list only when the click happens, so it reflects the
 * list as it is at that moment. When an Instant Run replacement is held in $change, both the
 * constructor and onClick hand their work to it instead of running their own bodies.
 */
package com.galvino.ne.fragments.AstragramFragments;

import android.os.Bundle;
import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.galvino.ne.R;

public class AstragramHomeFragment$AstragramAdapter$1 implements View.OnClickListener {
    public static final long serialVersionUID = 0L;
    /**
     * The adapter this listener belongs to; its this$0 is the home fragment that owns the post
     * list and supplies the activity.
     */
    public final AstragramHomeFragment.AstragramAdapter this$1;
    public static transient volatile IncrementalChange $change;
    /**
     * Row position fixed at construction; it indexes astragramPostModels at click time, so a
     * position past the end of the list then fails in get.
     */
    public final int val$position;

    public AstragramHomeFragment$AstragramAdapter$1(AstragramHomeFragment.AstragramAdapter astragramAdapter, int i) {
        // $change is read once into a local so the check and the dispatch see the same value;
        // instanceof is false for null, so without a replacement only the two field stores run.
        IncrementalChange incrementalChange = $change;
        this.this$1 = astragramAdapter;
        this.val$position = i;
        if (incrementalChange instanceof IncrementalChange) {
            // init$args returns an array whose first element is the argument array; slot 0 of it
            // is set to this before init$body runs the replacement constructor body.
            Object[] objArr = (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/galvino/ne/fragments/AstragramFragments/AstragramHomeFragment$AstragramAdapter$1;Lcom/galvino/ne/fragments/AstragramFragments/AstragramHomeFragment$AstragramAdapter;I[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, astragramAdapter, new Integer(i), new Object[0]});
            Object[] objArr2 = (Object[]) objArr[0];
            objArr2[0] = this;
            incrementalChange._access$dispatch("init$body.(Lcom/galvino/ne/fragments/AstragramFragments/AstragramHomeFragment$AstragramAdapter$1;Lcom/galvino/ne/fragments/AstragramFragments/AstragramHomeFragment$AstragramAdapter;I[Ljava/lang/Object;)V", objArr2);
        }
    }

    // Instant Run constructor dispatch: selects which constructor runs after a hot swap
    AstragramHomeFragment$AstragramAdapter$1(Object[] objArr, InstantReloadException instantReloadException) {
        // Both fields are final, so every accepted case must assign them: one key leaves them null
        // and 0, the other copies the adapter from objArr[2] and the position from objArr[3].
        switch (((String) objArr[1]).hashCode()) {
            case -1968665286:
                this.this$1 = null;
                this.val$position = 0;
                break;
            case -1267011008:
                this.this$1 = (AstragramHomeFragment.AstragramAdapter) objArr[2];
                this.val$position = ((Number) objArr[3]).intValue();
                break;
            default:
                throw rethrow$(new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{objArr[1], Integer.valueOf(objArr[1].hashCode()), "com/galvino/ne/fragments/AstragramFragments/AstragramHomeFragment$AstragramAdapter$1"})));
        }
    }

    @Override
    public void onClick(View view) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange instanceof IncrementalChange) {
            incrementalChange._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, view});
            return;
        }
        AstragramLikesForPostFragment astragramLikesForPostFragment = new AstragramLikesForPostFragment();
        Bundle bundle = new Bundle();
        // The post's likes-user string is passed under the key "result"; Bundle also accepts a
        // null string here.
        bundle.putString("result", this.this$1.this$0.astragramPostModels.get(this.val$position).getLikesUser());
        astragramLikesForPostFragment.setArguments(bundle);
        // add rather than replace keeps the home fragment under the new one, and addToBackStack
        // with an empty name lets the back key remove it.
        this.this$1.this$0.getActivity().getSupportFragmentManager().beginTransaction().add(R.id.homeFragmentContainer, astragramLikesForPostFragment).addToBackStack("").commit();
    }

    // Instant Run entry point for calling Object's methods on a hot-swapped instance
    public static Object access$super(AstragramHomeFragment$AstragramAdapter$1 obj, String str, Object... objArr) {
        try {
            // Each recognised method key calls one Object method through a super$ helper; unknown
            // keys end in the default case and leave through rethrow$.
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
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{str, Integer.valueOf(str.hashCode()), "com/galvino/ne/fragments/AstragramFragments/AstragramHomeFragment$AstragramAdapter$1"}));
            }
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        // The erased cast lets any throwable, checked or not, escape without being wrapped.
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
