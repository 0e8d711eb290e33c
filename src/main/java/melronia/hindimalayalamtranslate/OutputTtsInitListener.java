/*
 * Finishes the output-side speech setup for TranslateActivity: after a successful init it sets the
 * voice from the target tag and speaks the output text, or shows a toast if that language is
 * missing or unsupported.
 */
package melronia.hindimalayalamtranslate;

import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.widget.Toast;

import java.util.Locale;

class OutputTtsInitListener implements TextToSpeech.OnInitListener {
    final TranslateActivity translateActivity;

    OutputTtsInitListener(TranslateActivity translateActivity) {
        this.translateActivity = translateActivity;
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            // Uses the target tag lang2Tag, with underscores turned into the hyphens that
            // forLanguageTag expects.
            int result = translateActivity.outputTts.setLanguage(Locale.forLanguageTag(translateActivity.lang2Tag.replace('_', '-')));
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
                Toast.makeText(translateActivity.getApplicationContext(), "This Language is not supported", Toast.LENGTH_SHORT).show();
            } else {
                try {
                    // Any exception from speaking ends here without a message.
                    translateActivity.speakOutput();
                } catch (Exception e) {
                }
            }
        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }
}
