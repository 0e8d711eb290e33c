/*
 * Holds process-wide static state shared by the activities, worker tasks and handlers: the last
 * translation, the current language pair and its defaults, the speech locales and the base
 * addresses of both translation services.
 */
package melronia.hindimalayalamtranslate;

import android.app.Application;

import java.util.ArrayList;

public class TranslatorApp extends Application {
    /**
     * Written by the worker threads and read by the result handlers after their message arrives.
     */
    public static String translatedText = "";
    public static ArrayList<HistoryItem> history;
    public static ArrayList<HistoryItem> favorites;
    public static int fontSize;
    public static String sourceLang = "ml";//malayalam
    public static String targetLang = "hi_IN";//hindi
    public static String defaultTargetLang = "hi_IN";
    public static String defaultSourceLang = "ml";
    public static String appPackageName = "melronia.languagetranslatoroffline";
    public static String malayalamLocale = "ml-IN";
    /**
     * Uses an underscore, unlike malayalamLocale; the speech listener turns it into a hyphen
     * before use.
     */
    public static String hindiLocale = "hi_IN";
    public static int adCounter = 2;
    /** Base addresses of the first and the fallback translation service. */
    public static String googleTranslateUrl = "https://translate.google.com";
    public static String myMemoryUrl = "https://mymemory.translated.net";
}
