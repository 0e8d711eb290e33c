/*
 * Gives every test a known starting state. Before each test it makes sure a local translation
 * server is running, points both translation URLs of TranslatorApp at it, and resets the shared
 * language and ad-counter fields. It also offers helpers to start MainActivity, click and read
 * views by id, wait for background translation results, and read saved rows straight from the
 * database.
 */
package melronia.hindimalayalamtranslate;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import translationserver.TranslationServer;

/** Resets the app's static state and points both services at the stand-in on this machine. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /**
     * Static, so a single server started by the first test is reused by all later ones.
     */
    static HttpServer server;
    String serverUrl;

    @Before
    public void resetApp() throws Exception {
        if (server == null) {
            // Started only when none exists yet; the address used below is read back from the
            // server instead of being assumed.
            server = TranslationServer.start(0);
        }
        // Built from the server's bound host and port, so the URL matches whatever port the server
        // actually received.
        serverUrl = "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
        TranslatorApp.googleTranslateUrl = serverUrl;
        TranslatorApp.myMemoryUrl = serverUrl;
        TranslatorApp.translatedText = "";
        TranslatorApp.sourceLang = "ml";
        TranslatorApp.targetLang = "hi_IN";
        TranslatorApp.malayalamLocale = "ml-IN";
        TranslatorApp.hindiLocale = "hi_IN";
        // MainActivityTest expects 3 right after startMain, so starting the main screen counts
        // once from this value.
        TranslatorApp.adCounter = 2;
    }

    static MainActivity startMain() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Runs the main looper until the condition holds, as the translation threads answer there. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 200 rounds of 25 ms each, about 5 seconds in all; idling the main looper runs
        // whatever the worker threads posted there.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The condition is checked one last time, so a timeout fails the test instead of returning
        // quietly.
        assertTrue(condition.getAsBoolean());
    }

    static ArrayList<HistoryItem> savedRows(boolean favorites) {
        // A new helper on the test application reads the same database file the activities write
        // to.
        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        db.open();
        ArrayList<HistoryItem> rows = favorites ? db.getFavorites() : db.getHistory();
        db.close();
        return rows;
    }
}
