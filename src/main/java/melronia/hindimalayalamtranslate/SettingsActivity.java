package melronia.hindimalayalamtranslate;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * Lets the user choose the font size, stored as a string under R.string.sp_key_fontsize.
 * MainActivity reads it when it is created.
 */
public class SettingsActivity extends PreferenceActivity {

    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences);
    }
}
