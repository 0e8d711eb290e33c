/*
 * Closes the dialog it was built with when the view is clicked; the stored activity is kept but
 * not read by the click.
 */
package melronia.hindimalayalamtranslate;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {

    final MainActivity activity;
    final Dialog dialog;

    DismissDialogClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
