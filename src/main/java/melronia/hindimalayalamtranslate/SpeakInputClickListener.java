/*
 * Speaks the input side by having MainActivity set up its speech engine on each click; speech
 * follows once that engine reports ready. The ad counter moves on every click, whether or not
 * anything is spoken.
 */
package melronia.hindimalayalamtranslate;

import android.view.View;

/**
 * Calls initInputTts, then counts the click through updateAdCounter.
 */
class SpeakInputClickListener implements View.OnClickListener {

    final MainActivity activity;

    SpeakInputClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.initInputTts();
        activity.updateAdCounter();
    }
}
