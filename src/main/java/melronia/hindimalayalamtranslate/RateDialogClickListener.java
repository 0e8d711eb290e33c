/*
 * Handles both buttons of the rate prompt with one listener. It records the answer before checking
 * which button was pressed, so either button stops RateDialogHelper from prompting again. Only the
 * positive button goes on to open the store page for this app's own package.
 */
package melronia.hindimalayalamtranslate;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/**
 * Buttons of the rate prompt: both record the answer, and Rate opens the store page.
 */
class RateDialogClickListener implements DialogInterface.OnClickListener {

    final Activity activity;

    RateDialogClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        RateDialogHelper.setAnswered(activity);
        // The negative button records the answer and nothing more.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            try {
                // Uses the market scheme with this app's package name; startActivity throws
                // ActivityNotFoundException when no app handles it, and the catch turns that into
                // a toast.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(activity, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
            }
        }
    }
}
