/*
 * Main translation screen: the user types or dictates text and taps search or swap, and translate
 * shows the progress bar and starts GoogleTranslateTask on a new thread, with
 * startFallbackTranslation starting MyMemoryTask the same way. The language direction lives in
 * TranslatorApp statics; swapLanguages flips sourceLang and targetLang, exchanges the two locale
 * strings and then translates again. Speech output goes through a single tts field that
 * initInputTts or initOutputTts rebuilds on each request, and dictated text comes back through
 * onActivityResult under speechRequestCode. Most user actions call updateAdCounter, which loads
 * and shows the interstitial on a four-step cycle held in TranslatorApp.adCounter.
 */
package melronia.hindimalayalamtranslate;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity implements
        NavigationView.OnNavigationItemSelectedListener, View.OnClickListener,
        TextWatcher, TextView.OnEditorActionListener {


    /**
     * Request code for the speech recognizer; onActivityResult accepts only results that carry
     * this same value.
     */
    private final int speechRequestCode = 100;

    EditText inputText;
    TextView outputText, lang1Text, lang2Text;
    ProgressBar progressBar;

    ImageButton speakInputButton, micButton, removeButton, pasteButton, speakOutputButton, copyButton, favoriteButton, shareButton;
    ImageButton swapButton;
    FloatingActionButton searchButton;
    /**
     * Shared by both speak buttons, so only one engine exists at a time, and it is null until the
     * first initInputTts or initOutputTts call.
     */
    TextToSpeech tts;
    DatabaseHelper dbHelper;
    /**
     * Created in onCreate but not loaded there; updateAdCounter starts loading it when the counter
     * reaches 4.
     */
    InterstitialAd interstitialAd;

    @SuppressLint("HandlerLeak")
    Handler resultHandler = new TranslateResultHandler(this);

    @SuppressLint("HandlerLeak")
    Handler fallbackHandler = new FallbackResultHandler(this);

    /**
     * The rotation is only visual; swapLanguages runs at once rather than after the animation
     * ends.
     */
    private void animateSwapButton() {

        Animation animRotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
        swapButton.startAnimation(animRotate);
        swapLanguages();
    }


    private void loadInterstitialAd() {

        // create an ad request and load the interstitial ad
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

    }

    /**
     * speak to text in the voice
     *
     */
    final void speakInput() {
        // Requires tts to have been created first; QUEUE_FLUSH drops anything still being spoken
        // before this text.
        String text = inputText.getText().toString();
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    void translate(String query) {
        // The thread is started and translate returns immediately, so nothing here hides the
        // progress bar again, and exceptions inside the task never reach the callers' try blocks.
        progressBar.setVisibility(View.VISIBLE);
        new Thread(new GoogleTranslateTask(this, query)).start();

    }

    final void startFallbackTranslation(final String query) {
        // Runs MyMemoryTask on its own thread in the same way but, unlike translate, leaves the
        // progress bar as it is.
        new Thread(new MyMemoryTask(this, query)).start();
    }


    private void showExitDialog() {

        // Title-less custom dialog; the image and the cancel button both just dismiss it, while
        // the exit button gets ExitClickListener.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog);
        ImageView image = dialog.findViewById(R.id.image);
        image.setOnClickListener(new DismissDialogClickListener(this, dialog));
        dialog.show();

        Button cancel = dialog.findViewById(R.id.cancle);
        Button exit = dialog.findViewById(R.id.exit);
        cancel.setOnClickListener(new DismissDialogClickListener(this, dialog));
        exit.setOnClickListener(new ExitClickListener(this));
    }

    // Counts user actions and shows the interstitial ad every few of them

    final void updateAdCounter() {
        // Trace from 2: calls move it from 2 to 3 and from 3 to 4; at 4 the ad starts loading and
        // the value becomes 5; at 5 it resets to 2 and shows the ad if the load has finished. That
        // gives one show per four calls, with the load started one call before the show. Values
        // below 4 simply count up into this cycle.
        if (TranslatorApp.adCounter == 5) {
            TranslatorApp.adCounter = 2;
            // If the ad has not finished loading by this point, the counter still resets and this
            // turn passes with no ad.
            if (interstitialAd.isLoaded())
                interstitialAd.show();
        } else if (TranslatorApp.adCounter == 4) {
            loadInterstitialAd();
            TranslatorApp.adCounter += 1;
        } else {
            TranslatorApp.adCounter = TranslatorApp.adCounter + 1;
        }
        Log.d("Global.count", "....." + TranslatorApp.adCounter);

    }

    private void swapLanguages() {

        // Pixel distance taken from a dimension resource; the two labels slide by it in opposite
        // directions for 150 ms, and setFillAfter keeps each at its end position.
        float slideDistance = getResources().getDimensionPixelSize(R.dimen.item_touch_helper_max_drag_scroll_per_frame);
        TranslateAnimation anim2 = new TranslateAnimation(0, slideDistance, 0, 0);
        anim2.setDuration(150);
        anim2.setFillAfter(true);
        lang1Text.startAnimation(anim2);
        TranslateAnimation anim3 = new TranslateAnimation(0, -slideDistance, 0, 0);
        anim3.setDuration(150);
        anim3.setFillAfter(true);
        lang2Text.startAnimation(anim3);
        // The label texts are exchanged while the slide animations run.
        String text = lang1Text.getText().toString();
        String text1 = lang2Text.getText().toString();
        lang1Text.setText(text1);
        lang2Text.setText(text);
        TranslateAnimation anim5 = new TranslateAnimation(slideDistance, 0, 0, 0);
        anim5.setDuration(150);
        anim5.setFillAfter(true);
        lang1Text.startAnimation(anim5);
        TranslateAnimation anim6 = new TranslateAnimation(-slideDistance, 0, 0, 0);
        anim6.setDuration(150);
        anim6.setFillAfter(true);
        lang2Text.startAnimation(anim6);
        // swap the two locale strings without a temporary variable
        TranslatorApp.malayalamLocale = TranslatorApp.malayalamLocale + TranslatorApp.hindiLocale;
        TranslatorApp.hindiLocale = TranslatorApp.malayalamLocale.substring(0, TranslatorApp.malayalamLocale.length() - TranslatorApp.hindiLocale.length());
        TranslatorApp.malayalamLocale = TranslatorApp.malayalamLocale.substring(TranslatorApp.hindiLocale.length());
        // Toggles between exactly two states. A direction equal to the defaults (ignoring case)
        // becomes reversed, and any other state goes back to the defaults. Both branches count as
        // one ad action.
        if ((TranslatorApp.sourceLang.equalsIgnoreCase(TranslatorApp.defaultSourceLang))
                && (TranslatorApp.targetLang.equalsIgnoreCase(TranslatorApp.defaultTargetLang))) {
            TranslatorApp.sourceLang = TranslatorApp.defaultTargetLang;
            TranslatorApp.targetLang = TranslatorApp.defaultSourceLang;
            updateAdCounter();
            System.out.println(TranslatorApp.sourceLang + "............." + TranslatorApp.targetLang);
        } else {
            TranslatorApp.sourceLang = TranslatorApp.defaultSourceLang;
            TranslatorApp.targetLang = TranslatorApp.defaultTargetLang;
            updateAdCounter();
            System.out.println(TranslatorApp.sourceLang + "............." + TranslatorApp.targetLang);
        }
        // After a swap, non-empty input is translated again in the new direction; the check uses
        // the untrimmed text, so input made only of spaces passes and is trimmed to an empty
        // query.
        if (inputText.getText().toString().length() > 0) {
            if (isNetworkAvailable(MainActivity.this)) {
                try {
                    translate(inputText.getText().toString().trim());
                } catch (Exception ex) {
                }
            } else {
                Toast.makeText(getApplicationContext(), "Check Internet Connection", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getApplicationContext(), "Enter Text", Toast.LENGTH_SHORT).show();
        }
    }

    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        // Returns false when no network is active; getActiveNetworkInfo is called twice, once for
        // the null check and once for the connected state.
        return connectivity.getActiveNetworkInfo() != null
                && connectivity.getActiveNetworkInfo().isConnected();
    }

    @SuppressWarnings("deprecation")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        Intent intent;
        int id = item.getItemId();
        // Each in-app screen is started with FLAG_ACTIVITY_CLEAR_TOP, so if it is already in the
        // task the activities above it are closed instead of a copy being stacked.
        if (id == R.id.nav_hist) {
            intent = new Intent(this, HistoryActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            startActivity(intent);
        } else if (id == R.id.nav_fav) {
            intent = new Intent(this, FavoriteActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else if (id == R.id.nav_settings) {
            intent = new Intent(this, SettingsActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else if (id == R.id.nav_privacy_policy) {
            intent = new Intent(this, PrivacyPolicyActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else if (id == R.id.nav_share_app) {

            intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            // Shares the app name and its store listing address, built from getPackageName,
            // through a chooser titled with the app name.
            intent.putExtra(Intent.EXTRA_TEXT, "-" + getApplicationContext().getResources().getString(R.string.app_name) + "\n" + "(https://play.google.com/store/apps/details?id=" + getPackageName() + "\n" + ")");
            intent = Intent.createChooser(intent, getApplicationContext().getResources().getString(R.string.app_name));
            startActivity(intent);

        } else if (id == R.id.nav_rate_app) {
            // The market: scheme needs an installed store app to handle it; without one,
            // startActivity throws ActivityNotFoundException and a toast is shown instead.
            Uri uri = Uri.parse("market://details?id=" + getPackageName());
            intent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
            }
        }
        // The drawer is closed after every item, and returning true marks the item as selected.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(Gravity.START);
        return true;
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Receive the speech recognizer result
        if (requestCode == speechRequestCode && resultCode == RESULT_OK && data != null) {
            // The first candidate replaces the whole input field; the result list is assumed to
            // hold at least one entry.
            ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            inputText.setText(result.get(0));
        }
    }

    //Alert Dialog for Exit
    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; only with the drawer shut does it ask about exiting.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            showExitDialog();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the swap and search buttons are registered with this listener; the other buttons
        // have their own listener objects.
        switch (v.getId()) {
            case R.id.btnSwap:
                animateSwapButton();

                break;
            case R.id.btnSearch:
                // Empty input gives an Enter Text toast and no network gives a Check Internet
                // Connection toast; only otherwise is the trimmed text translated.
                if (inputText.getText().toString().length() > 0) {
                    if (isNetworkAvailable(MainActivity.this)) {
                        try {
                            translate(inputText.getText().toString().trim());
                        } catch (Exception ex) {
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), "Check Internet Connection", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Enter Text", Toast.LENGTH_SHORT).show();
                }

                break;

            default:
                break;
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        this.dbHelper = new DatabaseHelper(this);
        final Context ctx = getApplicationContext();

        // The ads SDK is initialised before the banner request and the interstitial setup below.
        MobileAds.initialize(this, getResources().getString(R.string.admob_appid));

        AdView adView = findViewById(R.id.adViewLearn);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.admob_inter));

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);

        RateDialogHelper.init(new RateDialogHelper.Config(3, 5));

        // Font size is stored as a string preference, default "20". A non-numeric value leaves
        // fontSize unchanged.
        String fontSizeValue = prefs.getString(this.getString(R.string.sp_key_fontsize), "20");
        try {
            TranslatorApp.fontSize = Integer.parseInt(fontSizeValue);


        } catch (NumberFormatException nfe) {
            System.out.println("Could not parse " + nfe);

        }

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // Syncing the toggle after it is attached draws the drawer icon in the state that matches
        // the drawer.
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // Each creation of this activity, recreation included, counts as one ad action.
        updateAdCounter();

        lang1Text = findViewById(R.id.tvlang1);
        lang2Text = findViewById(R.id.tvlang2);

        swapButton = findViewById(R.id.btnSwap);
        pasteButton = findViewById(R.id.btnPaste);
        removeButton = findViewById(R.id.btnRemove);
        searchButton = findViewById(R.id.btnSearch);
        micButton = findViewById(R.id.btnMicrohpone);

        speakInputButton = findViewById(R.id.btnToSpeach1);
        copyButton = findViewById(R.id.btnCopy);
        shareButton = findViewById(R.id.btnShare);
        favoriteButton = findViewById(R.id.btnAddToFavorites);
        speakOutputButton = findViewById(R.id.btnToSpeach2);

        inputText = findViewById(R.id.etInput);
        outputText = findViewById(R.id.tvOutput);

        // fontSize is applied as a size in sp.
        inputText.setTextSize(TypedValue.COMPLEX_UNIT_SP, TranslatorApp.fontSize);
        outputText.setTextSize(TypedValue.COMPLEX_UNIT_SP, TranslatorApp.fontSize);
        progressBar = findViewById(R.id.progressBar1);

        // The activity itself handles swap and search through onClick; the other buttons get
        // dedicated listener objects that are given this activity.
        swapButton.setOnClickListener(this);
        searchButton.setOnClickListener(this);

        favoriteButton.setOnClickListener(new SaveFavoriteClickListener(this));

        inputText.addTextChangedListener(this);
        inputText.setOnEditorActionListener(this);

        lang1Text.setText(R.string.lang2);
        lang2Text.setText(R.string.lang1);

        copyButton.setOnClickListener(new CopyResultClickListener(this));

        shareButton.setOnClickListener(new ShareOutputClickListener(this));
        speakInputButton.setOnClickListener(new SpeakInputClickListener(this));
        speakOutputButton.setOnClickListener(new SpeakOutputClickListener(this));

        pasteButton.setOnClickListener(new PasteClickListener(this));
        removeButton.setOnClickListener(new ClearTextClickListener(this));
        micButton.setOnClickListener(new VoiceInputClickListener(this));

    }



    @Override
    public void onDestroy() {
        // stop halts current speech and shutdown frees the engine; tts is null if the user never
        // asked for speech.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning false leaves the keyboard action to default handling, so pressing it does not
        // start a translation.
        return false;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including returns from other screens, not only at creation.
        RateDialogHelper.onStart(this);
        RateDialogHelper.showRateDialogIfNeeded(this);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }


    /**
     * Each call shuts down the engine that tts holds and builds a new one; onDestroy shuts down
     * the last.
     */
    protected void initInputTts() {
        if (tts != null) {
            tts.shutdown();
        }
        // The engine initialises asynchronously, and MalayalamTtsInitListener receives its status.
        tts = new TextToSpeech(this, new MalayalamTtsInitListener(this)
        );
    }
    protected void initOutputTts() {
        if (tts != null) {
            tts.shutdown();
        }
        // Same pattern as initInputTts but with HindiTtsInitListener; because both share the tts
        // field, starting one kind of speech shuts down the engine of the other.
        tts = new TextToSpeech(this, new HindiTtsInitListener(this)
        );
    }

    protected void startVoiceInput() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // Uses TranslatorApp.malayalamLocale, which swapLanguages exchanges with hindiLocale, so
        // the dictation language follows the current swap state.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, TranslatorApp.malayalamLocale);
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt));
        try {
            // Devices with no speech recognition activity throw ActivityNotFoundException, and it
            // is shown as a toast instead.
            startActivityForResult(intent, speechRequestCode);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(), getString(R.string.speech_not_supported), Toast.LENGTH_SHORT).show();
        }
    }

    protected void speakOutput() {
        // Same precondition as speakInput, that tts must already exist, but this reads the output
        // field instead of the input.
        String text = outputText.getText().toString();
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }




}
