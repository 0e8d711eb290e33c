/*
 * Handles the fallback translation's outcome on the main thread, reading the shared
 * TranslatorApp.translatedText that the worker wrote before posting. what 0 shows and records a
 * non-empty result, or otherwise a not-supported notice; what 1 and 99 both report a connection
 * problem.
 */
package melronia.hindimalayalamtranslate;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

class FallbackResultHandler extends Handler {

    final MainActivity activity;

    FallbackResultHandler(MainActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                activity.progressBar.setVisibility(View.GONE);
                // Null is checked first because the fallback worker sets the text to null when the
                // service answers with a status other than 200.
                if (TranslatorApp.translatedText != null && TranslatorApp.translatedText.length() != 0) {
                    activity.outputText.setText(TranslatorApp.translatedText);
                    activity.dbHelper.open();
                    activity.dbHelper.saveHistory(activity.inputText.getText().toString().trim(), TranslatorApp.translatedText.trim(), TranslatorApp.sourceLang, TranslatorApp.targetLang);
                    activity.dbHelper.close();
                } else {
                    activity.outputText.setText("This Language is not supported We will update soon");
                }
                break;
            case 1:
            case 99:
                activity.progressBar.setVisibility(View.GONE);
                Toast.makeText(activity.getApplicationContext(), "Check Internet Connection", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
