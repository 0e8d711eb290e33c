/*
 * Checks the history and favorites screens, and the screen that opens a saved translation, end to
 * end on top of the real database. Rows are inserted straight through DatabaseHelper, the screens
 * are started with Robolectric, and deletions are driven through the real confirm dialog. Each
 * result is checked both on screen and by reading the tables back.
 */
package melronia.hindimalayalamtranslate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

public class ListScreensTest extends AppTestBase {

    /**
     * Writes a row with the fixed tags ml and hi_IN, which assertOpensEntry later expects to find
     * in the intent.
     */
    private static void save(boolean favorite, String input, String output) {
        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        db.open();
        if (favorite) {
            db.saveFavorite(input, output, "ml", "hi_IN", "1");
        } else {
            db.saveHistory(input, output, "ml", "hi_IN");
        }
        db.close();
    }

    /** Clicks the delete button of a row, then the dialog's YES or NO. */
    private static void deleteRow(ListView list, int position, int button) {
        // getView with a null row inflates a fresh row and binds its delete listener for this
        // position, so the click matches what the list would show.
        list.getAdapter().getView(position, null, list).findViewById(R.id.btnDelete).performClick();
        // The delete button shows a confirmation dialog; the button clicked on it decides whether
        // the row is removed.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(button).performClick();
        // Runs the work the dialog click posted to the main looper, including the reload of the
        // list.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertOpensEntry(Activity list, String input, String output) {
        // The next started activity must be TranslateActivity, and the row's texts and tags must
        // travel as these four extras.
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(TranslateActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(input, intent.getStringExtra("strLang1"));
        assertEquals(output, intent.getStringExtra("strLang2"));
        assertEquals("ml", intent.getStringExtra("tagLang1"));
        assertEquals("hi_IN", intent.getStringExtra("tagLang2"));
    }

    @Test
    public void historyListsOpensAndDeletesEntries() {
        // Saved oldest first; since rows are read by descending id, "new" is at position 0 and
        // "old" at position 1.
        save(false, "old", "पुराना");
        save(false, "new", "नया");
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.list);
        // The count of 2 relies on the history table being empty when the test starts.
        assertEquals(2, list.getAdapter().getCount());

        // The negative button leaves both rows in the table.
        deleteRow(list, 0, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, savedRows(false).size());
        // Confirming deletes "new", the row at position 0, and the list is rebuilt with one row.
        deleteRow(list, 0, DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, savedRows(false).size());
        assertEquals(1, list.getAdapter().getCount());

        // After the delete, position 0 holds "old", which is the entry expected to open.
        shadowOf(list).performItemClick(0);
        assertOpensEntry(activity, "old", "पुराना");
        // The history screen is expected to finish once it has opened the entry.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void favoritesListOpensAndDeletesEntries() {
        // Newest first puts "two" at position 0 and "one" at position 1.
        save(true, "one", "एक");
        save(true, "two", "दो");
        FavoriteActivity activity = Robolectric.buildActivity(FavoriteActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.list);
        assertEquals(2, list.getAdapter().getCount());

        // Position 1 opens "one", the older favorite.
        shadowOf(list).performItemClick(1);
        assertOpensEntry(activity, "one", "एक");

        // Deleting position 1 removes "one", so the only favorite left is "two".
        deleteRow(list, 1, DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("two", savedRows(true).get(0).getInputText());
    }

    @Test
    public void savedTranslationShowsSpeaksCopiesSharesAndSaves() {
        // The extras name the texts and language tags, and "Fav" marks the entry as coming from
        // history.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TranslateActivity.class)
                .putExtra("strLang1", "നമസ്കാരം").putExtra("strLang2", "नमस्कारं")
                .putExtra("tagLang1", "ml").putExtra("tagLang2", "hi_IN").putExtra("Fav", "0");
        TranslateActivity activity = Robolectric.buildActivity(TranslateActivity.class, intent).setup().get();
        // The language labels come from the tags: ml shows the Malayalam name and hi_IN the Hindi
        // name.
        assertEquals("മലയാളം", text(activity, R.id.tvlang1));
        assertEquals("हिन्दी", text(activity, R.id.tvlang2));
        assertEquals("നമസ്കാരം", text(activity, R.id.etInput));

        // Languages are made available before each click so that the engine's language check
        // passes.
        ShadowTextToSpeech.addLanguageAvailability(new Locale("ml"));
        click(activity, R.id.btnToSpeach1);
        // Readiness is signalled by hand on the input engine; speech happens only after this
        // callback.
        shadowOf(activity.inputTts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("നമസ്കാരം", shadowOf(activity.inputTts).getLastSpokenText());
        // The output side uses a Locale with language and country, while the input side uses the
        // language alone.
        ShadowTextToSpeech.addLanguageAvailability(new Locale("hi", "IN"));
        click(activity, R.id.btnToSpeach2);
        shadowOf(activity.outputTts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("नमस्कारं", shadowOf(activity.outputTts).getLastSpokenText());

        click(activity, R.id.btnCopy);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("नमस्कारं", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        click(activity, R.id.btnShare);
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("नमस्कारं", share.getStringExtra(Intent.EXTRA_TEXT));

        // The favorite must keep the untrimmed-equal input, the hi_IN target tag and the flag "1";
        // get(0) is the newest row.
        click(activity, R.id.btnAddToFavorites);
        HistoryItem favorite = savedRows(true).get(0);
        assertEquals("നമസ്കാരം", favorite.getInputText());
        assertEquals("hi_IN", favorite.getTargetTag());
        assertEquals("1", favorite.getFavorite());
        assertEquals("Add favorite successfully", ShadowToast.getTextOfLatestToast());

        // The home item finishes this screen too.
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }
}
