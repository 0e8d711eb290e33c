/*
 * Empties the input field, starts voice input through the activity and then advances the ad
 * counter.
 */
package melronia.hindimalayalamtranslate;

import android.view.View;

class VoiceInputClickListener implements View.OnClickListener {

    final MainActivity activity;

    VoiceInputClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.inputText.setText("");

        activity.startVoiceInput();
        activity.updateAdCounter();
    }
}
