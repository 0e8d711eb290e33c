package melronia.hindimalayalamtranslate;

import android.view.View;

/**
 * Output-side counterpart of ActionClickListener: calls initOutputTts, then updateAdCounter.
 */
class SecondaryActionClickListener implements View.OnClickListener {

    final MainActivity activity;

    SecondaryActionClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.initOutputTts();
        activity.updateAdCounter();
    }
}
