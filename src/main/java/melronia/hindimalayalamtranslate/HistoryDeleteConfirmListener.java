/*
 * Deletes the history row at the parent's position once YES is pressed: it parses the row's id
 * string, deletes that id through the activity's dbHelper and refreshes the list, then shows the
 * interstitial ad if one is loaded.
 */
package melronia.hindimalayalamtranslate;

import android.content.DialogInterface;

class HistoryDeleteConfirmListener implements DialogInterface.OnClickListener {

    final HistoryDeleteClickListener parent;

    HistoryDeleteConfirmListener(HistoryDeleteClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // delete
        parent.adapter.activity.dbHelper.open();
        try {
            // A non-numeric id throws NumberFormatException; the error is printed and nothing is
            // deleted or refreshed, but the ad step below still runs.
            int id = Integer.parseInt(parent.adapter.items.get(parent.position).getId());
            parent.adapter.activity.dbHelper.deleteHistory(id);
            parent.adapter.activity.refreshList();
        } catch (NumberFormatException e) {
            System.out.println("Could not parse " + e);
        }

        if (parent.adapter.activity.interstitialAd.isLoaded()) {
            parent.adapter.activity.interstitialAd.show();
        }
    }
}
