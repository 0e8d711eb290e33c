/*
 * Shows one saved translation handed over by intent extras: the source and target texts, each
 * language named in its own language, and buttons to copy, share, favorite and speak either side.
 * Speech uses two engines, inputTts and outputTts, which the speak buttons rebuild on each tap;
 * their init listeners set the locale from lang1Tag or lang2Tag and then call speakInput or
 * speakOutput. onDestroy stops and shuts down whichever engines exist. Ad actions advance the same
 * TranslatorApp.adCounter cycle as MainActivity.
 */
package melronia.hindimalayalamtranslate;

import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.util.TypedValue;
import android.view.MenuItem;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Locale;

public class TranslateActivity extends AppCompatActivity {

    TextView lang1Text, lang2Text;
    TextView inputView, outputView;

    /**
     * One engine per side, so both can exist at once; each is null until its speak button is first
     * tapped.
     */
    TextToSpeech inputTts, outputTts;

    ProgressBar progressBar;

    DatabaseHelper dbHelper;
    /**
     * lang1Name and lang2Name hold the source and target texts rather than language names; the
     * tags are the locale codes used for the labels and for speech.
     */
    String lang1Name, lang2Name, lang1Tag, lang2Tag, favorite;


    ImageButton speakInputButton, copyButton, shareButton, favoriteButton, speakOutputButton;
    InterstitialAd interstitialAd;


    // Counts user actions and shows the interstitial ad every few of them

    final void updateAdCounter() {
        // Same cycle as MainActivity, on the same TranslatorApp.adCounter: 2 to 3 to 4, at 4 start
        // loading and step to 5, at 5 reset to 2 and show the ad if it has loaded.
        if (TranslatorApp.adCounter == 5) {
            TranslatorApp.adCounter = 2;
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
        // inputTts must exist; InputTtsInitListener calls this only after setting the language.
        String text = inputView.getText().toString();
        inputTts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_translate);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        dbHelper = new DatabaseHelper(this);

        Intent intent = getIntent();


        // The extra keys must match what the caller puts; a missing text extra shows an empty
        // field, while a missing tag makes the locale lookup below fail.
        lang1Name = intent.getStringExtra("strLang1");
        lang2Name = intent.getStringExtra("strLang2");

        lang1Tag = intent.getStringExtra("tagLang1");
        lang2Tag = intent.getStringExtra("tagLang2");
        lang1Text = findViewById(R.id.tvlang1);
        lang2Text = findViewById(R.id.tvlang2);


        favorite = intent.getStringExtra("Fav");

        AdView adView = this.findViewById(R.id.adViewLearn);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Loaded only once updateAdCounter reaches 4, so the first show can come only after that.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.admob_inter));

        // Opening this screen counts as one ad action.
        updateAdCounter();

        speakInputButton = findViewById(R.id.btnToSpeach1);
        copyButton = findViewById(R.id.btnCopy);
        shareButton = findViewById(R.id.btnShare);
        favoriteButton = findViewById(R.id.btnAddToFavorites);
        speakOutputButton = findViewById(R.id.btnToSpeach2);

        inputView = findViewById(R.id.etInput);
        // Both texts use the size that MainActivity read from settings into
        // TranslatorApp.fontSize.
        inputView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TranslatorApp.fontSize);
        inputView.setText(lang1Name);

        outputView = findViewById(R.id.tvOutput);
        outputView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TranslatorApp.fontSize);
        outputView.setText(lang2Name);

        progressBar = findViewById(R.id.progressBar1);

        // Each action button gets a listener that keeps this activity, so it acts on the fields
        // set above.
        favoriteButton.setOnClickListener(new TranslateFavoriteClickListener(this));



        // Tags must be non-null, since a null tag throws NullPointerException. The name is
        // shown in its own language, for example tag "en" gives "English".
        Locale locale1 = Locale.forLanguageTag(lang1Tag.replace('_', '-'));
        String lang1_name = locale1.getDisplayLanguage(locale1);
        Log.d("name1", lang1_name);
        lang1Text.setText(lang1_name);
        Locale locale2 = Locale.forLanguageTag(lang2Tag.replace('_', '-'));
        String lang2_name = locale2.getDisplayLanguage(locale2);
        Log.d("name2", lang2_name);
        lang2Text.setText(lang2_name);


        copyButton.setOnClickListener(new TranslateCopyClickListener(this));

        shareButton.setOnClickListener(new TranslateShareClickListener(this));

        speakOutputButton.setOnClickListener(new OutputSpeakClickListener(this));

        speakInputButton.setOnClickListener(new InputSpeakClickListener(this));


    }

    @Override
    public void onDestroy() {
        // Both engines are released, each only if it was ever created.
        if (inputTts != null) {
            inputTts.stop();
            inputTts.shutdown();
        }
        if (outputTts != null) {
            outputTts.stop();
            outputTts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow closes this screen.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Each tap shuts down the engine of the tap before and makes a new one; onDestroy shuts down
     * the last.
     */
    protected void initInputTts() {
        if (inputTts != null) {
            inputTts.shutdown();
        }
        // InputTtsInitListener speaks once init succeeds, so speech starts asynchronously after
        // this returns.
        inputTts = new TextToSpeech(this, new InputTtsInitListener(this)
        );
    }

    protected void initOutputTts() {
        // Mirror of initInputTts for outputTts, using OutputTtsInitListener, which reads lang2Tag.
        if (outputTts != null) {
            outputTts.shutdown();
        }
        outputTts = new TextToSpeech(this, new OutputTtsInitListener(this)
        );
    }

    protected void speakOutput() {
        // Called by OutputTtsInitListener after the language is set; QUEUE_FLUSH cuts off anything
        // the engine was still saying.
        String text = outputView.getText().toString();
        outputTts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }



}
