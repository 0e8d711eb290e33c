/*
 * Pastes the clipboard text into the input field and, when it is non-empty and a network is
 * available, starts a translation of the trimmed text; the other cases get a short toast.
 */
package melronia.hindimalayalamtranslate;

import android.content.ClipboardManager;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

class PasteClickListener implements View.OnClickListener {

    final MainActivity activity;

    PasteClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            Log.d("paste", "paste");
            ClipboardManager cpManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            // getText() returns null when the clipboard holds no text, so toString() throws and
            // the outer catch asks the user to copy text first; the ad counter is then not
            // advanced.
            String pasteData = cpManager.getText().toString();
            activity.inputText.setText(pasteData);
            if (activity.inputText.getText().toString().length() > 0) {
                if (activity.isNetworkAvailable(activity)) {
                    try {
                        // Errors from starting the translation are ignored here so the ad counter
                        // below still advances.
                        activity.translate(activity.inputText.getText().toString().trim());
                    } catch (Exception e) {
                    }
                } else {
                    Toast.makeText(activity.getApplicationContext(), "Check Internet Connection", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(activity.getApplicationContext(), "Enter Text", Toast.LENGTH_SHORT).show();
            }
            activity.updateAdCounter();
        } catch (Exception ex) {
            Toast.makeText(activity.getApplicationContext(), "PLease Copy Text First", Toast.LENGTH_SHORT).show();
        }
    }
}
