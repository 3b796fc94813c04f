/*
 * Dialog button handler that cancels the clicked dialog, calls System.exit(0), then finishes the
 * Activity held as the stored ItemListDialog's context.
 */
package app.dialog;

import android.app.Activity;
import android.content.DialogInterface;

public class ExitClickListener implements DialogInterface.OnClickListener {

    public final ItemListDialog dialog;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Here dialog is the clicked DialogInterface parameter, which shadows the field reached
        // below through this.dialog.
        dialog.cancel();
        System.exit(0);

        ((Activity) this.dialog.context).finish();

    }

    public ExitClickListener(ItemListDialog dialog) {
        this.dialog = dialog;
    }
}
