/*
 * Asks for confirmation before a history entry is deleted: on click it builds an alert in the
 * adapter's context whose YES button goes to HistoryDeleteConfirmListener and whose NO button
 * cancels.
 */
package melronia.hindimalayalamtranslate;

import android.app.AlertDialog;
import android.view.View;

class HistoryDeleteClickListener implements View.OnClickListener {

    final HistoryActivity.HistoryAdapter adapter;
    /**
     * Row index captured at creation; the confirm listener reads it through this object to find
     * the item.
     */
    final int position;

    HistoryDeleteClickListener(HistoryActivity.HistoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder alert = new AlertDialog.Builder(adapter.context);

        alert.setTitle("Are you sure you want delete this?");
        alert.setIcon(R.drawable.delete);
        alert.setPositiveButton("YES", new HistoryDeleteConfirmListener(this));

        alert.setNegativeButton("NO", new HistoryDeleteCancelListener(this));
        alert.show();
    }
}
