package melronia.hindimalayalamtranslate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.ListPreference;
import android.util.TypedValue;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.InputStream;
import java.time.Duration;
import java.util.Scanner;

public class OtherScreensTest extends AppTestBase {

    @Test
    public void splashShowsAdThenOpensMainAfterFiveSeconds() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).create();
        long created = SystemClock.uptimeMillis();
        SplashActivity splash = controller.start().resume().visible().get();
        assertTrue(splash.interstitialAd.isLoaded());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(created + 4999 - SystemClock.uptimeMillis()));
        assertNull(shadowOf(splash).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertFalse(splash.interstitialAd.isLoaded());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    private static void restart(ActivityController<MainActivity> controller) {
        controller.pause().stop().start().resume();
    }

    @Test
    public void ratePromptWaitsForThreeDaysAndFiveStarts() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        for (int start = 2; start <= 5; start++) {
            restart(controller);
        }
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        RuntimeEnvironment.getApplication().getSharedPreferences("rate_dialog", Context.MODE_PRIVATE).edit()
                .putLong("first_start", System.currentTimeMillis() - Duration.ofDays(3).toMillis() - 1).apply();
        restart(controller);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(prompt.isShowing());
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals("market://details?id=melronia.hindimalayalamtranslate", store.getDataString());

        ShadowAlertDialog.reset();
        restart(controller);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    private static float spToPx(MainActivity activity, float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, activity.getResources().getDisplayMetrics());
    }

    @Test
    public void fontSizeChosenInSettingsAppliesOnNextStart() {
        MainActivity before = startMain();
        assertEquals(spToPx(before, 20), before.inputText.getTextSize(), 0.01f);

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ListPreference fontSize = (ListPreference) settings.findPreference(settings.getString(R.string.sp_key_fontsize));
        assertEquals(4, fontSize.findIndexOfValue("28"));
        fontSize.setValue("28");

        MainActivity after = startMain();
        assertEquals(spToPx(after, 28), after.inputText.getTextSize(), 0.01f);
        assertEquals(spToPx(after, 28), after.outputText.getTextSize(), 0.01f);
    }

    @Test
    public void privacyPolicyShowsBundledPage() throws Exception {
        PrivacyPolicyActivity activity = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        assertEquals("file:///android_asset/privacypolicy.html", shadowOf(activity.policyWebView).getLastLoadedUrl());
        try (InputStream page = activity.getAssets().open("privacypolicy.html")) {
            assertTrue(new Scanner(page, "UTF-8").useDelimiter("\\A").next().contains("Privacy Policy"));
        }
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }
}
