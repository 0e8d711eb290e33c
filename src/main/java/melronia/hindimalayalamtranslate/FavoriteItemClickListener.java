/*
 * Opens TranslateActivity for the tapped row, handing over that row's id, texts, language tags and
 * favorite flag as extras, then advances FavoriteActivity's ad counter.
 */
package melronia.hindimalayalamtranslate;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class FavoriteItemClickListener implements AdapterView.OnItemClickListener {
    final FavoriteActivity favoriteActivity;

    FavoriteItemClickListener(FavoriteActivity favoriteActivity) {
        this.favoriteActivity = favoriteActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> lv, final View v,
                            int position, long id) {
        Intent intent = new Intent(favoriteActivity, TranslateActivity.class);
        // Every extra is read from TranslatorApp.history at the tapped position, and the keys must
        // match those TranslateActivity reads in onCreate.
        intent.putExtra("ID", TranslatorApp.history.get(position).getId());
        intent.putExtra("strLang1", TranslatorApp.history.get(position).getInputText());
        intent.putExtra("strLang2", TranslatorApp.history.get(position).getOutputText());
        intent.putExtra("tagLang1", TranslatorApp.history.get(position).getSourceTag());
        intent.putExtra("tagLang2", TranslatorApp.history.get(position).getTargetTag());
        intent.putExtra("Fav", TranslatorApp.history.get(position).getFavorite());
        // With FLAG_ACTIVITY_CLEAR_TOP, an existing TranslateActivity in the task has the
        // activities above it closed instead of a copy being stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        favoriteActivity.startActivity(intent);

        favoriteActivity.updateAdCounter();
    }
}
