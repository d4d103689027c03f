/*
 * Each instance is bound to one adapter row and fixed to it at construction. A click writes that
 * position into the home fragment's index field and then calls the fragment's loadComments with
 * the same position. index is a plain field on the fragment, so whichever listener wrote it last
 * decides its value. A replacement held in $change takes over both construction and clicks.
 */
package com.galvino.ne.fragments.AstragramFragments;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * Click handler that records the row and loads the comments for it.
 */
public class AstragramHomeFragment$AstragramAdapter$2 implements View.OnClickListener {
    public static final long serialVersionUID = 0L;
    /**
     * The owning adapter; this$1.this$0 reaches the home fragment that holds index and
     * loadComments.
     */
    public final AstragramHomeFragment.AstragramAdapter this$1;
    public static transient volatile IncrementalChange $change;
    /**
     * Row position taken at construction and never changed, so rebinding the row needs a new
     * listener.
     */
    public final int val$position;

    public AstragramHomeFragment$AstragramAdapter$2(AstragramHomeFragment.AstragramAdapter astragramAdapter, int i) {
        // One read of the volatile $change keeps the check and the dispatch on the same value;
        // when it is null the constructor only stores the two fields.
        IncrementalChange incrementalChange = $change;
        this.this$1 = astragramAdapter;
        this.val$position = i;
        if (incrementalChange instanceof IncrementalChange) {
            // The replacement first returns its arguments wrapped in an array; this is placed in
            // slot 0, and init$body then runs the replacement body with them.
            Object[] objArr = (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/galvino/ne/fragments/AstragramFragments/AstragramHomeFragment$AstragramAdapter$2;Lcom/galvino/ne/fragments/AstragramFragments/AstragramHomeFragment$AstragramAdapter;I[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, astragramAdapter, new Integer(i), new Object[0]});
            Object[] objArr2 = (Object[]) objArr[0];
            objArr2[0] = this;
            incrementalChange._access$dispatch("init$body.(Lcom/galvino/ne/fragments/AstragramFragments/AstragramHomeFragment$AstragramAdapter$2;Lcom/galvino/ne/fragments/AstragramFragments/AstragramHomeFragment$AstragramAdapter;I[Ljava/lang/Object;)V", objArr2);
        }
    }

    // Instant Run constructor dispatch: selects which constructor runs after a hot swap
    AstragramHomeFragment$AstragramAdapter$2(Object[] objArr, InstantReloadException instantReloadException) {
        // The final fields must be assigned on every accepted path: one key sets null and 0, the
        // other takes the adapter from objArr[2] and the position from objArr[3] as a Number.
        switch (((String) objArr[1]).hashCode()) {
            case -1968665286:
                this.this$1 = null;
                this.val$position = 0;
                break;
            case -98814753:
                this.this$1 = (AstragramHomeFragment.AstragramAdapter) objArr[2];
                this.val$position = ((Number) objArr[3]).intValue();
                break;
            default:
                throw rethrow$(new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{objArr[1], Integer.valueOf(objArr[1].hashCode()), "com/galvino/ne/fragments/AstragramFragments/AstragramHomeFragment$AstragramAdapter$2"})));
        }
    }

    @Override
    public void onClick(View view) {
        // With a replacement loaded, its onClick receives this and the view, and the return keeps
        // the original body from running as well.
        IncrementalChange incrementalChange = $change;
        if (incrementalChange instanceof IncrementalChange) {
            incrementalChange._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, view});
            return;
        }
        // index is set first, so it already holds this row when loadComments runs.
        this.this$1.this$0.index = this.val$position;
        // The position is passed as an argument as well as stored in index.
        this.this$1.this$0.loadComments(this.val$position);
    }

    // Instant Run entry point for calling Object's methods on a hot-swapped instance
    public static Object access$super(AstragramHomeFragment$AstragramAdapter$2 obj, String str, Object... objArr) {
        try {
            // Maps a method key to one of the private super$ helpers; boxed values stand in for
            // int and boolean results, and null for void calls.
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
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{str, Integer.valueOf(str.hashCode()), "com/galvino/ne/fragments/AstragramFragments/AstragramHomeFragment$AstragramAdapter$2"}));
            }
        } catch (Throwable th) {
            // Throwables from the helpers or the default case pass through unchanged.
            throw rethrow$(th);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        // The erased generic cast throws the original throwable without a throws clause or a
        // wrapper.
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
