/*
 * Saves the pair shown on the saved-translation screen into the favorites table, with the screen's
 * own language tags and the flag "1". It opens the helper before the check, and nothing is saved
 * or counted when the output field is empty.
 */
package melronia.hindimalayalamtranslate;

import android.view.View;
import android.widget.Toast;

/**
 * Saves the shown pair as a favorite, flagged "1", with the pair's own language tags.
 */
class TranslateFavoriteClickListener implements View.OnClickListener {

    final TranslateActivity translateActivity;

    TranslateFavoriteClickListener(TranslateActivity translateActivity) {
        this.translateActivity = translateActivity;
    }

    @Override
    public void onClick(View v) {
        translateActivity.dbHelper.open();
        // The check uses the untrimmed output, and both texts are trimmed only when they are
        // saved.
        if (translateActivity.outputView.getText().toString().length() > 0) {
            translateActivity.dbHelper.saveFavorite(translateActivity.inputView.getText().toString().trim(), translateActivity.outputView.getText().toString().trim(), translateActivity.lang1Tag, translateActivity.lang2Tag, "1");
            Toast.makeText(translateActivity, "Add favorite successfully", Toast.LENGTH_SHORT).show();
            // Only a successful save moves the ad counter.
            translateActivity.updateAdCounter();
        }
    }
}
