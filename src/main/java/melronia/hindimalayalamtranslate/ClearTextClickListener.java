/*
 * Clears both the input and output fields when its view is clicked, then lets the activity advance
 * its ad counter.
 */
package melronia.hindimalayalamtranslate;

import android.view.View;

class ClearTextClickListener implements View.OnClickListener {

    final MainActivity activity;

    ClearTextClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.inputText.setText("");
        activity.outputText.setText("");
        activity.updateAdCounter();
    }
}
