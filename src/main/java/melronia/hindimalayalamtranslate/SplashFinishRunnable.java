package melronia.hindimalayalamtranslate;

import android.content.Intent;

/**
 * Runs after the splash delay: shows the interstitial if it has loaded, and SplashAdListener goes
 * on when it is closed; else it goes on to MainActivity at once.
 */
class SplashFinishRunnable implements Runnable {

    final SplashActivity activity;

    SplashFinishRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.interstitialAd.isLoaded()) {
            activity.interstitialAd.show();
        } else {
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
        }
    }
}
