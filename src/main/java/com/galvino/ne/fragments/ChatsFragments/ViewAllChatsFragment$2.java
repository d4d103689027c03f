/*
 * Click listener that only closes the fragment's dialog, unless an installed IncrementalChange
 * handles the click instead.
 */
package com.galvino.ne.fragments.ChatsFragments;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;

public class ViewAllChatsFragment$2 implements View.OnClickListener {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0;
    public final ViewAllChatsFragment this$0;

    public ViewAllChatsFragment$2(ViewAllChatsFragment viewAllChatsFragment) {
        this.this$0 = viewAllChatsFragment;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, view});
        } else {
            // The dialog is read through the fragment when the click happens, so whichever dialog
            // the fragment holds at that moment is closed.
            this.this$0.dialog.dismiss();
        }
    }
}
