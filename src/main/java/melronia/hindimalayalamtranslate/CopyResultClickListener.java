/*
 * Copies the current translation from the output field to the system clipboard as a plain-text
 * clip, confirms with a short toast, then advances the activity's ad counter.
 */
package melronia.hindimalayalamtranslate;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

class CopyResultClickListener implements View.OnClickListener {

    final MainActivity activity;

    CopyResultClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The label only describes the clip; the copied content is the output text, which may be
        // empty.
        ClipData clip = ClipData.newPlainText("Text Label", activity.outputText.getText().toString());
        clipboard.setPrimaryClip(clip);
        Toast.makeText(activity.getApplicationContext(), "Copied to Clipboard!",
                Toast.LENGTH_SHORT).show();
        activity.updateAdCounter();
    }
}
