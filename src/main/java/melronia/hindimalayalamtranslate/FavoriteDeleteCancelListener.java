/*
 * Handles the NO button of the favourite delete dialog by cancelling the dialog, so the favourite
 * stays; the parent reference is not read here.
 */
package melronia.hindimalayalamtranslate;

import android.content.DialogInterface;

class FavoriteDeleteCancelListener implements DialogInterface.OnClickListener {

    final FavoriteDeleteClickListener parent;

    FavoriteDeleteCancelListener(FavoriteDeleteClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
