/*
 * On tap, rebuilds TranslateActivity's output-side speech engine, which speaks once ready, and
 * advances the shared ad counter.
 */
package melronia.hindimalayalamtranslate;

import android.view.View;

class OutputSpeakClickListener implements View.OnClickListener {
    final TranslateActivity translateActivity;

    OutputSpeakClickListener(TranslateActivity translateActivity) {
        this.translateActivity = translateActivity;
    }

    @Override
    public void onClick(View v) {
        translateActivity.initOutputTts();
        translateActivity.updateAdCounter();
    }
}
