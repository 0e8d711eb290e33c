/*
 * Checks the main screen's buttons, drawer, back handling and ad cycle through Robolectric. Each
 * test starts a fresh MainActivity after AppTestBase has reset the shared state, presses views by
 * id and inspects the shadows for started intents, toasts, clipboard contents and speech output.
 * The speech tests rely on the engine only speaking after its ready callback, which is triggered
 * by hand.
 */
package melronia.hindimalayalamtranslate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class MainActivityTest extends AppTestBase {

    @Test
    public void clearEmptiesInputAndOutput() {
        MainActivity activity = startMain();
        activity.inputText.setText("ab");
        activity.outputText.setText("cd");
        // A single clear button empties both the input and the output.
        click(activity, R.id.btnRemove);
        assertEquals("", text(activity, R.id.etInput));
        assertEquals("", text(activity, R.id.tvOutput));
    }

    @Test
    public void microphoneListensInCurrentLocaleAndFillsInput() {
        MainActivity activity = startMain();
        activity.inputText.setText("old");
        click(activity, R.id.btnMicrohpone);
        // The old input is cleared before listening starts.
        assertEquals("", text(activity, R.id.etInput));
        Intent speech = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.getAction());
        // The recognizer language is the Malayalam locale set in AppTestBase, because Malayalam is
        // the source language.
        assertEquals("ml-IN", speech.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));

        Intent result = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Arrays.asList("നമസ്കാരം", "നമസ്തേ")));
        // Of the two recognition results, only the first one lands in the input field.
        shadowOf(activity).receiveResult(speech, Activity.RESULT_OK, result);
        assertEquals("നമസ്കാരം", text(activity, R.id.etInput));
    }

    /** The engine reports that it is ready, as a device's speech service does. */
    private static void engineReady(MainActivity activity) {
        shadowOf(activity.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
    }

    @Test
    public void speakButtonsSpeakInCurrentLocalesOrSayNotSupported() {
        MainActivity activity = startMain();
        activity.inputText.setText("നമസ്കാരം");
        activity.outputText.setText("नमस्कारं");
        // Only ml_IN is available at this point, so the input side can speak but the Hindi side
        // cannot yet.
        ShadowTextToSpeech.addLanguageAvailability(new Locale("ml", "IN"));
        click(activity, R.id.btnToSpeach1);
        engineReady(activity);
        ShadowTextToSpeech input = shadowOf(activity.tts);
        assertEquals("നമസ്കാരം", input.getLastSpokenText());
        assertEquals(new Locale("ml", "IN"), input.getCurrentLanguage());

        click(activity, R.id.btnToSpeach2);
        engineReady(activity);
        // The null result shows that this click created a new engine, since the previous one had
        // already spoken; with hi_IN unavailable nothing is said and a toast appears.
        assertNull(shadowOf(activity.tts).getLastSpokenText());
        assertEquals("This Language is not supported", ShadowToast.getTextOfLatestToast());

        // Once hi_IN is made available, the same click speaks the output.
        ShadowTextToSpeech.addLanguageAvailability(new Locale("hi", "IN"));
        click(activity, R.id.btnToSpeach2);
        engineReady(activity);
        assertEquals("नमस्कारं", shadowOf(activity.tts).getLastSpokenText());
    }

    @Test
    public void copyPutsOutputOnClipboard() {
        MainActivity activity = startMain();
        activity.outputText.setText("नमस्कारं");
        click(activity, R.id.btnCopy);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("नमस्कारं", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied to Clipboard!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsOutputThroughChooser() {
        MainActivity activity = startMain();
        activity.outputText.setText("नमस्कारं");
        click(activity, R.id.btnShare);
        // Share starts a chooser that wraps the send intent, so the inner intent is read from
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("नमस्कारं", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    private Intent selectDrawerItem(MainActivity activity, int id) {
        NavigationView navigation = activity.findViewById(R.id.nav_view);
        // Fires the menu item as if it had been selected, then returns the activity it started, or
        // null when none was started.
        navigation.getMenu().performIdentifierAction(id, 0);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void drawerItemsOpenTheirScreens() {
        MainActivity activity = startMain();
        assertEquals(HistoryActivity.class.getName(), selectDrawerItem(activity, R.id.nav_hist).getComponent().getClassName());
        assertEquals(FavoriteActivity.class.getName(), selectDrawerItem(activity, R.id.nav_fav).getComponent().getClassName());
        assertEquals(SettingsActivity.class.getName(), selectDrawerItem(activity, R.id.nav_settings).getComponent().getClassName());
        assertEquals(PrivacyPolicyActivity.class.getName(), selectDrawerItem(activity, R.id.nav_privacy_policy).getComponent().getClassName());

        // The share item sends a chooser whose text contains the app's store link.
        Intent share = selectDrawerItem(activity, R.id.nav_share_app);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        String link = ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(link.contains("https://play.google.com/store/apps/details?id=melronia.hindimalayalamtranslate"));

        // Without activity checking, the rate item starts the market intent and its URI can be
        // read back.
        assertEquals("market://details?id=melronia.hindimalayalamtranslate", selectDrawerItem(activity, R.id.nav_rate_app).getDataString());
        // From here Robolectric throws ActivityNotFoundException when nothing resolves the intent,
        // which simulates a device without the store app.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // Nothing is started, and the failure becomes the toast checked next.
        assertNull(selectDrawerItem(activity, R.id.nav_rate_app));
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backClosesDrawerElseAsksToExit() {
        MainActivity activity = startMain();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        activity.onBackPressed();
        // Nothing draws here, so the closing slide is stepped by hand once its time has passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
        drawer.computeScroll();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // Back closes the open drawer and shows no exit dialog.
        assertNull(ShadowDialog.getLatestDialog());

        // With the drawer closed, back shows the exit dialog.
        activity.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        // The cancel view dismisses the dialog.
        exit.findViewById(R.id.cancle).performClick();
        assertFalse(exit.isShowing());

        activity.onBackPressed();
        Dialog again = ShadowDialog.getLatestDialog();
        // The image view also dismisses the dialog and does not finish the activity.
        again.findViewById(R.id.image).performClick();
        assertFalse(again.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void everyFifthActionShowsTheAdLoadedAtTheFourth() {
        MainActivity activity = startMain();
        // Starting the screen moved the counter from the reset value 2 to 3.
        assertEquals(3, TranslatorApp.adCounter);
        click(activity, R.id.btnRemove);
        assertEquals(4, TranslatorApp.adCounter);
        // At 3 a click only counts, and no ad has been requested yet.
        assertFalse(activity.interstitialAd.isLoaded());
        click(activity, R.id.btnRemove);
        assertEquals(5, TranslatorApp.adCounter);
        // The click made at 4 requests the ad, so it has loaded by the time the counter reaches 5.
        assertTrue(activity.interstitialAd.isLoaded());
        click(activity, R.id.btnRemove);
        assertEquals(2, TranslatorApp.adCounter);
        // The click made at 5 shows the loaded ad and resets the counter to 2, which leaves
        // nothing loaded.
        assertFalse(activity.interstitialAd.isLoaded());
    }
}
