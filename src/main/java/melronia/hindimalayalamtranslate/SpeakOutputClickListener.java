/*
 * Speaks the output side by having MainActivity set up its output engine, then moves the ad
 * counter, which happens even when the language turns out to be unavailable.
 */
package melronia.hindimalayalamtranslate;

import android.view.View;

/**
 * Output-side counterpart of SpeakInputClickListener: calls initOutputTts, then updateAdCounter.
 */
class SpeakOutputClickListener implements View.OnClickListener {

    final MainActivity activity;

    SpeakOutputClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.initOutputTts();
        activity.updateAdCounter();
    }
}
