/*
 * Called when the shared TextToSpeech engine has started: on success it switches the engine to the
 * Malayalam locale and, if that voice is usable, calls activity.speakInput(); otherwise it logs
 * and shows a toast.
 */
package melronia.hindimalayalamtranslate;

import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.widget.Toast;

import java.util.Locale;

class MalayalamTtsInitListener implements TextToSpeech.OnInitListener {

    final MainActivity activity;

    MalayalamTtsInitListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            // "ml-IN" already uses a hyphen, so the replace leaves it unchanged and it is parsed
            // as a language tag.
            int result = activity.tts.setLanguage(Locale.forLanguageTag(TranslatorApp.malayalamLocale.replace('_', '-')));
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
                Toast.makeText(activity.getApplicationContext(), "This Language is not supported", Toast.LENGTH_SHORT).show();
            } else {
                activity.speakInput();
            }
        } else {
            Log.e("TTS", "Initilization Failed!");
        }
    }
}
