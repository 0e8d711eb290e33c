package melronia.hindimalayalamtranslate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.ArrayList;

public class TranslationTest extends AppTestBase {

    private static final String MALAYALAM = "നമസ്കാരം", AS_HINDI = "नमस्कारं";

    private MainActivity translateInput(String input) throws InterruptedException {
        MainActivity activity = startMain();
        activity.inputText.setText(input);
        click(activity, R.id.btnSearch);
        waitFor(() -> activity.progressBar.getVisibility() == View.GONE && !activity.outputText.getText().toString().isEmpty());
        return activity;
    }

    @Test
    public void searchShowsTranslationAndSavesHistory() throws Exception {
        MainActivity activity = translateInput(MALAYALAM);
        assertEquals(AS_HINDI, text(activity, R.id.tvOutput));
        HistoryItem row = savedRows(false).get(0);
        assertEquals(MALAYALAM, row.getInputText());
        assertEquals(AS_HINDI, row.getOutputText());
        assertEquals("ml", row.getSourceTag());
        assertEquals("hi_IN", row.getTargetTag());
    }

    @Test
    public void searchWithoutInputOrNetworkOnlyTellsWhy() {
        MainActivity activity = startMain();
        click(activity, R.id.btnSearch);
        assertEquals("Enter Text", ShadowToast.getTextOfLatestToast());

        activity.inputText.setText(MALAYALAM);
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        click(activity, R.id.btnSearch);
        assertEquals("Check Internet Connection", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.progressBar.getVisibility());
    }

    @Test
    public void failedFirstServiceFallsBackToSecond() throws Exception {
        TranslatorApp.googleTranslateUrl = serverUrl + "/missing";
        MainActivity activity = translateInput(MALAYALAM);
        assertEquals(AS_HINDI, text(activity, R.id.tvOutput));
        assertEquals(AS_HINDI, savedRows(false).get(0).getOutputText());
    }

    @Test
    public void emptyFirstAnswerAndRefusedFallbackSayNotSupported() throws Exception {
        // Spaces pass the length check and go out as an empty query: no sentences, then a 400.
        MainActivity activity = translateInput("   ");
        assertEquals("This Language is not supported We will update soon", text(activity, R.id.tvOutput));
        assertTrue(savedRows(false).isEmpty());
    }

    @Test
    public void bothServicesUnreachableSayCheckConnection() throws Exception {
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            TranslatorApp.googleTranslateUrl = "http://127.0.0.1:" + closed.getLocalPort();
        }
        TranslatorApp.myMemoryUrl = TranslatorApp.googleTranslateUrl;
        MainActivity activity = startMain();
        activity.inputText.setText(MALAYALAM);
        click(activity, R.id.btnSearch);
        waitFor(() -> "Check Internet Connection".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", text(activity, R.id.tvOutput));
    }

    @Test
    public void swapReversesLanguagesAndTranslatesBack() throws Exception {
        MainActivity activity = startMain();
        activity.inputText.setText("नमस्ते");
        click(activity, R.id.btnSwap);
        assertEquals("Hindi", text(activity, R.id.tvlang1));
        assertEquals("Malayalam", text(activity, R.id.tvlang2));
        assertEquals("hi_IN", TranslatorApp.sourceLang);
        assertEquals("ml", TranslatorApp.targetLang);
        assertEquals("hi_IN", TranslatorApp.malayalamLocale);
        assertEquals("ml-IN", TranslatorApp.hindiLocale);
        waitFor(() -> "നമസ്തേ".equals(activity.outputText.getText().toString()));

        click(activity, R.id.btnSwap);
        assertEquals("ml", TranslatorApp.sourceLang);
        assertEquals("ml-IN", TranslatorApp.malayalamLocale);
        waitFor(() -> "नमस्ते".equals(activity.outputText.getText().toString()));
    }

    @Test
    public void pasteTranslatesClipboardOrAsksForCopy() throws Exception {
        MainActivity activity = startMain();
        click(activity, R.id.btnPaste);
        assertEquals("PLease Copy Text First", ShadowToast.getTextOfLatestToast());

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", MALAYALAM));
        click(activity, R.id.btnPaste);
        assertEquals(MALAYALAM, text(activity, R.id.etInput));
        waitFor(() -> AS_HINDI.equals(activity.outputText.getText().toString()));
    }

    @Test
    public void favoriteSavesShownPairOnlyWithOutput() {
        MainActivity activity = startMain();
        ((EditText) activity.findViewById(R.id.etInput)).setText(MALAYALAM);
        click(activity, R.id.btnAddToFavorites);
        assertTrue(savedRows(true).isEmpty());

        activity.outputText.setText(AS_HINDI);
        click(activity, R.id.btnAddToFavorites);
        ArrayList<HistoryItem> rows = savedRows(true);
        assertEquals(1, rows.size());
        assertEquals(AS_HINDI, rows.get(0).getOutputText());
        assertEquals("1", rows.get(0).getFavorite());
        assertEquals("Add favorite successfully", ShadowToast.getTextOfLatestToast());
    }

    /** Runs the first service's task against a fixed answer and returns the text it reads. */
    private String readGoogleAnswer(String json) throws Exception {
        HttpServer fixed = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        fixed.createContext("/", exchange -> {
            byte[] body = json.getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        fixed.start();
        try {
            TranslatorApp.googleTranslateUrl = "http://" + fixed.getAddress().getHostString() + ":" + fixed.getAddress().getPort();
            new GoogleTranslateTask(startMain(), "x").run();
            return TranslatorApp.translatedText;
        } finally {
            fixed.stop(0);
        }
    }

    @Test
    public void googleAnswerJoinsSentencesAndDictionaryTerms() throws Exception {
        assertEquals("AB\n\nt1\nx\ny\n", readGoogleAnswer("{\"sentences\":[{\"trans\":\"A\"},{\"trans\":\"B\"}],"
                + "\"dict\":[{\"terms\":[\"t1\",\"t2\"]},{\"terms\":[\"x\",\"y\"]}]}"));
        // A sentence without trans makes pass 0 read again without the last sentence; pass 1
        // finds no second dictionary entry and keeps that.
        assertEquals("A\n\nt1", readGoogleAnswer("{\"sentences\":[{\"trans\":\"A\"},{\"orig\":\"b\"}],\"dict\":[{\"terms\":[\"t1\"]}]}"));
    }
}
