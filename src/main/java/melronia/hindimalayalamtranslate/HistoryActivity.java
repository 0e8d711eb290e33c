/*
 * Shows the saved translation history in a list and holds pieces that the favorites screen reuses.
 * setUpListScreen builds the layout and toolbar for both screens, and RowAdapter binds each row's
 * input text, output text and delete button, leaving only the delete listener to subclasses.
 * refreshList reads the history table into TranslatorApp.history and sets a new HistoryAdapter,
 * whose rows get HistoryDeleteClickListener. Item taps go to HistoryItemClickListener, which reads
 * the same shared list by position.
 */
package melronia.hindimalayalamtranslate;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

/**
 * Lists the saved translations. A tap opens the entry in TranslateActivity; the delete button asks
 * before the row is removed.
 */
public class HistoryActivity extends AppCompatActivity {

    /**
     * Opened and closed around each read in refreshList.
     */
    DatabaseHelper dbHelper;
    InterstitialAd interstitialAd;
    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listView = setUpListScreen(this, "History");
        dbHelper = new DatabaseHelper(this);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.admob_inter));

        listView.setOnItemClickListener(new HistoryItemClickListener(this));
        refreshList();
    }

    /**
     * Shared by the history and favorites screens: the list layout, its toolbar with a home
     * button, and the list view.
     */
    static ListView setUpListScreen(AppCompatActivity activity, String title) {
        // setContentView has to come first, so that findViewById can find the toolbar and the
        // list.
        activity.setContentView(R.layout.activity_list);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        toolbar.setTitle(title);
        // setSupportActionBar must run before getSupportActionBar, and the result is still checked
        // for null before the up button is enabled.
        activity.setSupportActionBar(toolbar);
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            activity.getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // Only the list is returned; the caller attaches the item listener and the adapter.
        return activity.findViewById(R.id.list);
    }

    /** TranslatorApp.history is kept in the order shown, as HistoryItemClickListener reads it. */
    void refreshList() {
        // open() sets the helper's db field, which getHistory reads through.
        dbHelper.open();
        TranslatorApp.history = dbHelper.getHistory();
        dbHelper.close();
        listView.setAdapter(new HistoryAdapter(this, TranslatorApp.history));
    }

    /**
     * Ends the screen the same way the home button does.
     */
    void closeHistory() {
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /** Rows of the history and favorites lists: input and output text, and a delete button. */
    abstract static class RowAdapter extends ArrayAdapter<HistoryItem> {

        final Context context;
        /**
         * Kept alongside the ArrayAdapter's own list so getView and the delete listeners can read
         * rows by position.
         */
        final ArrayList<HistoryItem> items;

        RowAdapter(Context context, ArrayList<HistoryItem> items) {
            super(context, R.layout.list_item, items);
            this.context = context;
            this.items = items;
        }

        /**
         * Subclasses pick the listener type; getView calls this once for every row it binds.
         */
        abstract View.OnClickListener deleteListener(int position);

        @Override
        public View getView(int position, View row, ViewGroup parent) {
            // A recycled row is reused; its texts and delete listener are set again below, because
            // it may last have shown another position.
            if (row == null) {
                row = LayoutInflater.from(context).inflate(R.layout.list_item, parent, false);
            }
            ((TextView) row.findViewById(R.id.tvInput)).setText(items.get(position).getInputText());
            ((TextView) row.findViewById(R.id.tvOutput)).setText(items.get(position).getOutputText());
            // A fresh listener is made on every bind, so the button always carries the row's
            // current position.
            row.findViewById(R.id.btnDelete).setOnClickListener(deleteListener(position));
            return row;
        }
    }

    static class HistoryAdapter extends RowAdapter {

        /**
         * Kept so the delete listener can reach the history screen.
         */
        final HistoryActivity activity;

        HistoryAdapter(HistoryActivity activity, ArrayList<HistoryItem> items) {
            super(activity, items);
            this.activity = activity;
        }

        @Override
        View.OnClickListener deleteListener(int position) {
            return new HistoryDeleteClickListener(this, position);
        }
    }
}
