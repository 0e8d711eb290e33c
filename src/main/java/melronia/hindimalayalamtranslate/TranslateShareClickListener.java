/*
 * Shares the output of the saved-translation screen through the same chooser that the main screen
 * uses, then moves the ad counter.
 */
package melronia.hindimalayalamtranslate;

import android.view.View;

/**
 * Shares the shown output text, then counts the click through updateAdCounter.
 */
class TranslateShareClickListener implements View.OnClickListener {

    final TranslateActivity translateActivity;

    TranslateShareClickListener(TranslateActivity translateActivity) {
        this.translateActivity = translateActivity;
    }

    @Override
    public void onClick(View v) {
        // The static share helper needs only a Context, so this screen can reuse it.
        ShareOutputClickListener.share(translateActivity, translateActivity.outputView.getText().toString());
        translateActivity.updateAdCounter();
    }
}
