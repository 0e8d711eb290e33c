/*
 * Opens a clicked history entry in TranslateActivity, passing its id, both texts, both language
 * tags and its favourite flag as extras, then has the history screen close itself.
 */
package melronia.hindimalayalamtranslate;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class HistoryItemClickListener implements AdapterView.OnItemClickListener {

    final HistoryActivity activity;

    HistoryItemClickListener(HistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> listView, View itemView, int itemPosition, long itemId) {
        Intent intent = new Intent(activity, TranslateActivity.class);
        // The list position indexes TranslatorApp.history directly, so the rows shown must be in
        // the same order as that list.
        intent.putExtra("ID", TranslatorApp.history.get(itemPosition).getId());
        intent.putExtra("strLang1", TranslatorApp.history.get(itemPosition).getInputText());
        intent.putExtra("strLang2", TranslatorApp.history.get(itemPosition).getOutputText());
        intent.putExtra("tagLang1", TranslatorApp.history.get(itemPosition).getSourceTag());
        intent.putExtra("tagLang2", TranslatorApp.history.get(itemPosition).getTargetTag());
        intent.putExtra("Fav", TranslatorApp.history.get(itemPosition).getFavorite());

        // With CLEAR_TOP an existing TranslateActivity in the task is reused and the activities
        // above it are removed.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.closeHistory();
    }
}
