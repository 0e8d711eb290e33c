/*
 * When the user confirms a delete dialog, removes the favorite at the owner's list position from
 * the database, reloads FavoriteActivity's list, and shows its interstitial ad if one has loaded.
 */
package melronia.hindimalayalamtranslate;

import android.content.DialogInterface;

class FavoriteDeleteConfirmListener implements DialogInterface.OnClickListener {
    final FavoriteDeleteClickListener owner;

    FavoriteDeleteConfirmListener(FavoriteDeleteClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface arg0, int arg1) {
        owner.adapter.favoriteActivity.dbHelper.open();
        try {
            // The stored id is a string; if it is not numeric, nothing is deleted or reloaded, but
            // the ad check below still runs.
            int id = Integer.parseInt(owner.adapter.items.get(owner.position).getId());
            owner.adapter.favoriteActivity.dbHelper.deleteFavorite(id);

            owner.adapter.favoriteActivity.reloadFavorites();
        } catch (NumberFormatException nfe) {
            System.out.println("Could not parse " + nfe);
        }
        if (owner.adapter.favoriteActivity.interstitialAd.isLoaded()) {
            owner.adapter.favoriteActivity.interstitialAd.show();
        }
    }

}
