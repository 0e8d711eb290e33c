/*
 * On tap, rebuilds TranslateActivity's input-side speech engine, which speaks once ready, and
 * advances the shared ad counter.
 */
package melronia.hindimalayalamtranslate;

import android.view.View;

class InputSpeakClickListener implements View.OnClickListener  {
    final TranslateActivity translateActivity;

    InputSpeakClickListener(TranslateActivity translateActivity) {
        this.translateActivity = translateActivity;
    }
    @Override
    public void onClick(View v) {
        translateActivity.initInputTts();
        translateActivity.updateAdCounter();
    }
}
