/*
 * Handles the NO button of the history delete dialog by cancelling the dialog, so the entry stays;
 * the parent reference is not read here.
 */
package melronia.hindimalayalamtranslate;

import android.content.DialogInterface;

class HistoryDeleteCancelListener implements DialogInterface.OnClickListener {

    final HistoryDeleteClickListener parent;

    HistoryDeleteCancelListener(HistoryDeleteClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
