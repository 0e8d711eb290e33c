/*
 * Puts the output text shown on the saved-translation screen onto the system clipboard as plain
 * text and confirms it with a short toast. Empty output is copied as an empty clip, and the ad
 * counter still moves.
 */
package melronia.hindimalayalamtranslate;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

/**
 * Copies the shown output text to the clipboard, then counts the click through updateAdCounter.
 */
class TranslateCopyClickListener implements View.OnClickListener {

    final TranslateActivity translateActivity;

    TranslateCopyClickListener(TranslateActivity translateActivity) {
        this.translateActivity = translateActivity;
    }

    @Override
    public void onClick(View v) {
        ClipboardManager clipboard = (ClipboardManager) translateActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is fixed text; only the output is copied, never the input.
        clipboard.setPrimaryClip(ClipData.newPlainText("Text Label", translateActivity.outputView.getText().toString()));
        Toast.makeText(translateActivity.getApplicationContext(), "Copied to Clipboard!", Toast.LENGTH_SHORT).show();
        // Counted after the toast, so every copy click advances the ad cycle.
        translateActivity.updateAdCounter();
    }
}
