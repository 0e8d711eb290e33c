/*
 * Decides when to ask for a rating, using private shared preferences. onStart records the first
 * start time and counts starts. showRateDialogIfNeeded compares both against the Config given to
 * init and shows a dialog whose buttons share a RateDialogClickListener, which calls setAnswered.
 * init must run before showRateDialogIfNeeded, because the check reads config, which is null until
 * then.
 */
package melronia.hindimalayalamtranslate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Asks once for a rating, when the app was first started long enough ago and started often
 * enough. Either answer stops further prompts.
 */
final class RateDialogHelper {

    private static final String PREFS = "rate_dialog", FIRST_START = "first_start", STARTS = "starts", ANSWERED = "answered";
    /**
     * Milliseconds in one day, as a long so that days * DAY_MILLIS is computed in long arithmetic.
     */
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    private static Config config;

    static final class Config {
        /**
         * Minimum number of days since the first start, and minimum number of starts, before a
         * prompt.
         */
        final int days, starts;

        Config(int days, int starts) {
            this.days = days;
            this.starts = starts;
        }
    }

    static void init(Config config) {
        RateDialogHelper.config = config;
    }

    /** Records the first start and counts every start. */
    static void onStart(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // The stored first start is rewritten with its own value, so the current time is used only
        // when nothing is stored yet; starts goes up by one on every call.
        prefs.edit()
                .putLong(FIRST_START, prefs.getLong(FIRST_START, System.currentTimeMillis()))
                .putInt(STARTS, prefs.getInt(STARTS, 0) + 1)
                .apply();
    }

    static void showRateDialogIfNeeded(Activity activity) {
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // With no stored first start, the default makes since about 0, so the days check blocks
        // the prompt unless days is 0.
        long since = System.currentTimeMillis() - prefs.getLong(FIRST_START, System.currentTimeMillis());
        // Example with days 3 and starts 5: the prompt appears only once there have been at least
        // 5 starts, at least 3 days have passed and no answer has been recorded; any one condition
        // failing returns at once.
        if (prefs.getBoolean(ANSWERED, false) || prefs.getInt(STARTS, 0) < config.starts || since < config.days * DAY_MILLIS) {
            return;
        }
        // One listener serves both buttons, since it records the answer either way.
        RateDialogClickListener listener = new RateDialogClickListener(activity);
        new AlertDialog.Builder(activity)
                .setTitle(R.string.menu_rate_app)
                .setMessage("If you enjoy this app, please take a moment to rate it.")
                .setPositiveButton("Rate", listener)
                .setNegativeButton("No, thanks", listener)
                .show();
    }

    /** Either answer stops further prompts. */
    static void setAnswered(Context context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(ANSWERED, true).apply();
    }
}
