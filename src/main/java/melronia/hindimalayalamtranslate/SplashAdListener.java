package melronia.hindimalayalamtranslate;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

/**
 * Goes on from the splash to MainActivity once the interstitial shown there is closed.
 */
class SplashAdListener extends AdListener {

    final SplashActivity activity;

    SplashAdListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
