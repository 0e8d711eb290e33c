/*
 * Asks for confirmation before a favourite is deleted: on click it builds an alert in the
 * adapter's context whose YES button goes to FavoriteDeleteConfirmListener and whose NO button
 * cancels.
 */
package melronia.hindimalayalamtranslate;

import android.app.AlertDialog;
import android.view.View;

class FavoriteDeleteClickListener implements View.OnClickListener {

    final FavoriteActivity.FavoriteAdapter adapter;
    /**
     * Row index captured when the listener is created and handed on through this object to both
     * button listeners.
     */
    final int position;

    FavoriteDeleteClickListener(FavoriteActivity.FavoriteAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder alert = new AlertDialog.Builder(adapter.context);

        alert.setTitle("Are you sure you want delete this?");
        alert.setIcon(R.drawable.delete);
        alert.setPositiveButton("YES", new FavoriteDeleteConfirmListener(this));

        alert.setNegativeButton("NO", new FavoriteDeleteCancelListener(this));
        alert.show();
    }
}
