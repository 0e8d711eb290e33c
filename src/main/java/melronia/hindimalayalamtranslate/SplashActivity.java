/*
 * Shows a splash layout, initialises the ads SDK, starts loading an interstitial with
 * SplashAdListener attached, and posts SplashFinishRunnable to run after splashDelayMillis.
 */
package melronia.hindimalayalamtranslate;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class SplashActivity extends AppCompatActivity {

    /**
     * Milliseconds, so 5000 is a five-second wait.
     */
    private static int splashDelayMillis = 5000;

    InterstitialAd interstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        MobileAds.initialize(this, getApplicationContext().getResources().getString(R.string.admob_appid));

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getApplicationContext().getResources().getString(R.string.admob_inter));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        interstitialAd.setAdListener(new SplashAdListener(this));

        // new Handler() binds to the looper of the main thread that onCreate runs on, and the
        // runnable is posted whether or not the ad ever loads.
        new Handler().postDelayed(new SplashFinishRunnable(this),splashDelayMillis);
    }
}
