/*
 * Finishes the input-side speech setup for TranslateActivity: when the engine reports success it
 * sets the voice from the source tag and speaks the input text, or shows a toast if that language
 * is missing or unsupported.
 */
package melronia.hindimalayalamtranslate;

import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.widget.Toast;

import java.util.Locale;

class InputTtsInitListener implements TextToSpeech.OnInitListener {
    final TranslateActivity translateActivity;

    InputTtsInitListener(TranslateActivity translateActivity) {
        this.translateActivity = translateActivity;
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            // Tags may use underscores, such as zh_CN, but forLanguageTag expects hyphens, so
            // zh-CN.
            int result = translateActivity.inputTts.setLanguage(Locale.forLanguageTag(translateActivity.lang1Tag.replace('_', '-')));
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
                Toast.makeText(translateActivity.getApplicationContext(), "This Language is not supported", Toast.LENGTH_SHORT).show();
            } else {
                translateActivity.speakInput();
            }
        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }
}
