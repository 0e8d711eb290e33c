/*
 * Receives the Google task's outcome on the main thread and decides what the user sees: a
 * non-empty TranslatorApp.translatedText is shown and saved to history, while an empty result or
 * what 1 hands the trimmed input to the fallback service. what 99 only reports a connection
 * problem.
 */
package melronia.hindimalayalamtranslate;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

class TranslateResultHandler extends Handler {

    final MainActivity activity;

    TranslateResultHandler(MainActivity activity) {
        this.activity = activity;
    }


    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                activity.progressBar.setVisibility(View.GONE);
                if (TranslatorApp.translatedText.length() != 0 && TranslatorApp.translatedText != null) {
                    activity.outputText.setText(TranslatorApp.translatedText);
                    // The database is opened just for this save and closed again right after it.
                    activity.dbHelper.open();
                    activity.dbHelper.saveHistory(activity.inputText.getText().toString().trim(), TranslatorApp.translatedText.trim(), TranslatorApp.sourceLang, TranslatorApp.targetLang);
                    activity.dbHelper.close();
                } else {
                    activity.startFallbackTranslation(activity.inputText.getText().toString().trim());
                }
                Log.e("Read Schedule List:-", "Read Schedule List Succeeed...");
                break;
            case 1:
                // The progress bar is left visible here, so it stays on while the fallback request
                // runs.
                activity.startFallbackTranslation(activity.inputText.getText().toString().trim());
                Log.e("Read Schedule List:-", "Read Schedule List Failed...");
                break;
            case 99:
                activity.progressBar.setVisibility(View.GONE);
                Toast.makeText(activity.getApplicationContext(), "Check Internet Connection", Toast.LENGTH_SHORT).show();
                break;
        }

    }
}
