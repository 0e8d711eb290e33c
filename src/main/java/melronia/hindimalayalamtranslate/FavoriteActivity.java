/*
 * Shows the saved favorites in a list. onCreate builds the screen shared with the history list,
 * then reloadFavorites reads the favorites table into TranslatorApp.history and wraps it in a
 * FavoriteAdapter. Each row's delete button gets its own FavoriteDeleteClickListener, and after a
 * confirmed delete the confirm listener calls reloadFavorites again, so the list and the shared
 * history always come from one fresh read. The interstitial ad gets its unit id here, but it is
 * loaded only from updateAdCounter.
 */
package melronia.hindimalayalamtranslate;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

/**
 * Lists the favorites. A tap opens the favorite in TranslateActivity; the delete button asks
 * before the row is removed.
 */
public class FavoriteActivity extends AppCompatActivity {

    /**
     * Opened and closed around each read; the delete listeners reach it through the adapter's
     * favoriteActivity field.
     */
    DatabaseHelper dbHelper;
    InterstitialAd interstitialAd;
    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listView = HistoryActivity.setUpListScreen(this, "Favorites");
        dbHelper = new DatabaseHelper(this);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.admob_inter));

        listView.setOnItemClickListener(new FavoriteItemClickListener(this));
        reloadFavorites();
    }

    /** FavoriteItemClickListener reads TranslatorApp.history, so the favorites are kept there. */
    void reloadFavorites() {
        // open() must come first, since getFavorites reads through the helper's db field that
        // open() sets.
        dbHelper.open();
        TranslatorApp.history = dbHelper.getFavorites();
        dbHelper.close();
        // A new adapter is built on each reload, so row positions match the freshly read list.
        listView.setAdapter(new FavoriteAdapter(this, TranslatorApp.history));
    }

    // Counts user actions and shows the interstitial ad every few of them

    final void updateAdCounter() {
        // Trace starting from 2: calls move the counter to 3, then 4; the call at 4 starts loading
        // the ad and moves it to 5; the call at 5 resets it to 2 and shows the ad if it has
        // loaded. The ad is thus requested one call before it is shown.
        if (TranslatorApp.adCounter == 5) {
            TranslatorApp.adCounter = 2;
            if (interstitialAd.isLoaded())
                interstitialAd.show();
        } else {
            if (TranslatorApp.adCounter == 4)
                interstitialAd.loadAd(new AdRequest.Builder().build());
            TranslatorApp.adCounter += 1;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // The home button finishes the screen, and super still gets the item.
        return super.onOptionsItemSelected(item);
    }

    static class FavoriteAdapter extends HistoryActivity.RowAdapter {

        final FavoriteActivity favoriteActivity;

        FavoriteAdapter(FavoriteActivity favoriteActivity, ArrayList<HistoryItem> items) {
            super(favoriteActivity, items);
            this.favoriteActivity = favoriteActivity;
        }

        @Override
        View.OnClickListener deleteListener(int position) {
            // Each bound row gets a new listener that holds its position and this adapter.
            return new FavoriteDeleteClickListener(this, position);
        }
    }
}
