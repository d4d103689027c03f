/*
 * Click listener bound to one list position: it closes the fragment's dialog, then passes its
 * stored index to the fragment's access$000 helper.
 */
package com.galvino.ne.fragments.ChatsFragments;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;

public class ViewAllChatsFragment$1 implements View.OnClickListener {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0;
    public final ViewAllChatsFragment this$0;
    /**
     * The index is fixed when the listener is created, so each listener always acts on its own
     * position.
     */
    public final int val$index;

    public ViewAllChatsFragment$1(ViewAllChatsFragment viewAllChatsFragment, int index) {
        this.this$0 = viewAllChatsFragment;
        this.val$index = index;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        IncrementalChange incrementalChange = $change;
        // When an IncrementalChange is installed, the click is forwarded to it and the body below
        // is skipped.
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, view});
            return;
        }
        // The dialog is dismissed before the helper runs.
        this.this$0.dialog.dismiss();
        ViewAllChatsFragment.access$000(this.this$0, this.val$index);
    }
}
