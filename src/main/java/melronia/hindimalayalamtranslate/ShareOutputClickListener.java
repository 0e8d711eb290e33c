package melronia.hindimalayalamtranslate;

import android.content.Context;
import android.content.Intent;
import android.view.View;

/**
 * Shares the output text through a chooser, then counts the click through updateAdCounter.
 */
class ShareOutputClickListener implements View.OnClickListener {

    final MainActivity activity;

    ShareOutputClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        share(activity, activity.outputText.getText().toString());
        activity.updateAdCounter();
    }

    /** Sends the text as plain text through a chooser titled with the app name. */
    static void share(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.app_name)));
    }
}
