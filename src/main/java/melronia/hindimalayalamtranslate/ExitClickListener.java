/*
 * Finishes the activity and then ends the whole process with exit status 0 on click.
 */
package melronia.hindimalayalamtranslate;

import android.view.View;

class ExitClickListener implements View.OnClickListener {

    final MainActivity activity;

    ExitClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
        System.exit(0);
    }
}
