/*
 * Translates the input through the Google Translate endpoint on a worker thread, writing the
 * result into the shared TranslatorApp.translatedText and then posting what 0 to the activity's
 * resultHandler, or what 1 if any step throws. The text joins the response's sentences, optionally
 * followed by the first dictionary term and the terms of the second dictionary entry. The handler
 * reads the shared field after the message arrives, so the field must be set before the post.
 */
package melronia.hindimalayalamtranslate;

import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URLEncoder;

import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.CoreProtocolPNames;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.protocol.HTTP;
import org.json.JSONArray;
import org.json.JSONObject;

class GoogleTranslateTask implements Runnable {

    final MainActivity activity;
    final String text;

    GoogleTranslateTask(MainActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run() {
        String entities;
        String dict = "";
        String words = "";
        // Reset first so an answer without usable sentences leaves an empty result, which the
        // result handler treats as a cue for the fallback service.
        TranslatorApp.translatedText = "";
        DefaultHttpClient client = new DefaultHttpClient();
        try {
            HttpParams params = client.getParams();
            // Both the connect and the read timeout are ten seconds; a timeout throws and is
            // reported as what 1.
            HttpConnectionParams.setConnectionTimeout(params, 10000);
            HttpConnectionParams.setSoTimeout(params, 10000);
            params.setParameter(CoreProtocolPNames.HTTP_CONTENT_CHARSET, HTTP.UTF_8);
            HttpProtocolParams.setUserAgent(params, "AndroidTranslate/2.5.3 2.5.3 (gzip)");

            // Languages come from the shared settings and the trimmed text is URL-encoded as
            // UTF-8, so for example a space becomes +.
            HttpPost post = new HttpPost(TranslatorApp.googleTranslateUrl + "/translate_a/t?client=at&sc=1&v=2.0&sl="
                    + TranslatorApp.sourceLang + "&tl=" + TranslatorApp.targetLang + "&ie=UTF-8&oe=UTF-8&text="
                    + URLEncoder.encode(text.trim(), "UTF-8"));
            // Only the first line of the body is read, so the whole JSON answer must arrive on one
            // line.
            BufferedReader reader = new BufferedReader(new InputStreamReader(client.execute(post).getEntity().getContent(), "utf-8"), 8);
            String json = reader.readLine();
            System.out.println(json);
            JSONObject outerObj = new JSONObject(json);
            // Runs once per top-level key, but only the passes for index 0 and 1 do anything; a
            // one-key answer therefore skips the dictionary step.
            for (int i = 0; i < outerObj.length(); i++) {
                if (i == 0) {
                    try {
                        JSONArray w = outerObj.getJSONArray("sentences");
                        StringBuilder s = new StringBuilder();
                        Log.d("w.length()", "......" + w.length());
                        // Joins each sentence's trans value; for example trans values "Good " and
                        // "day" with dict terms ["x"] give "Good day", a blank line, then "x".
                        for (int o = 0; o < w.length(); o++) {
                            s.append(w.getJSONObject(o).getString("trans"));
                        }
                        words = s.toString();
                        if (outerObj.has("dict")) {
                            JSONArray dictArray = outerObj.getJSONArray("dict");
                            JSONObject termsArray = dictArray.getJSONObject(0);
                            dict = termsArray.getJSONArray("terms").getString(0);
                            TranslatorApp.translatedText = words + "\n\n" + dict;
                        } else {
                            TranslatorApp.translatedText = words;
                        }
                        Log.d("i", "....." + i);
                        System.out.println(words);
                    } catch (Exception e) {
                        JSONArray w = outerObj.getJSONArray("sentences");
                        StringBuilder s = new StringBuilder();
                        Log.d("w.length()", "......" + w.length());
                        // The retry skips the last sentence, so with three sentences only the
                        // first two are joined; if this also throws, the outer catch reports what
                        // 1.
                        for (int o = 0; o < w.length() - 1; o++) {
                            s.append(w.getJSONObject(o).getString("trans"));
                        }
                        words = s.toString();
                        if (outerObj.has("dict")) {
                            JSONArray dictArray = outerObj.getJSONArray("dict");
                            JSONObject termsArray = dictArray.getJSONObject(0);
                            dict = termsArray.getJSONArray("terms").getString(0);
                            TranslatorApp.translatedText = words + "\n\n" + dict;
                        } else {
                            TranslatorApp.translatedText = words;
                        }
                        Log.d("i", "....." + i);
                        System.out.println(words);
                    }
                } else if (i == 1) {
                    try {
                        // Appends each term of the second dictionary entry on its own line, so
                        // terms ["p","q"] add a newline, "p", newline, "q", newline after dict; a
                        // missing entry throws and is ignored, keeping the result from index 0.
                        JSONArray dictArray = outerObj.getJSONArray("dict");
                        JSONObject termsArray = dictArray.getJSONObject(1);
                        JSONArray jsonArray = termsArray.getJSONArray("terms");
                        StringBuilder s = new StringBuilder();
                        for (int o = 0; o < jsonArray.length(); o++) {
                            s.append(jsonArray.getString(o));
                            s.append("\n");
                        }
                        entities = s.toString();
                        TranslatorApp.translatedText = words + "\n\n" + dict + "\n" + entities;
                        Log.d("i", "....." + i);
                    } catch (Exception e) {
                    }
                }
            }
            activity.resultHandler.sendMessage(activity.resultHandler.obtainMessage(0));
        } catch (Exception e) {
            activity.resultHandler.sendMessage(activity.resultHandler.obtainMessage(1));
            e.printStackTrace();
        } finally {
            // Closes the connection and the response stream, whatever the answer was.
            client.getConnectionManager().shutdown();
        }
    }
}
