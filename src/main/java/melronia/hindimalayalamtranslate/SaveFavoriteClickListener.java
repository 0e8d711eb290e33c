/*
 * Saves the current input and output with the active languages as a favourite through the
 * activity's dbHelper, then toasts and advances the ad counter, all only when the output field is
 * not empty.
 */
package melronia.hindimalayalamtranslate;

import android.view.View;
import android.widget.Toast;

class SaveFavoriteClickListener implements View.OnClickListener {

    final MainActivity activity;

    SaveFavoriteClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dbHelper.open();
        if (activity.outputText.getText().toString().length() > 0) {
            activity.dbHelper.saveFavorite(activity.inputText.getText().toString().trim(), activity.outputText.getText().toString().trim(), TranslatorApp.sourceLang, TranslatorApp.targetLang, "1");
            Toast.makeText(activity, "Add favorite successfully", Toast.LENGTH_SHORT).show();
            activity.updateAdCounter();
        }
    }
}
