/*
 * Dialog button listener that cancels the dialog whichever button index arrives; it holds no
 * state, so the one shared INSTANCE can serve any number of dialogs.
 */
package ui.collections.listeners;

import android.content.DialogInterface;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    public static final DismissDialogClickListener INSTANCE = new DismissDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
