/*
 * Runs the fallback translation through the MyMemory service on a worker thread: it fetches the
 * untrimmed text for the current language pair, stores the result in TranslatorApp.translatedText
 * and posts what 0 to the activity's fallbackHandler, or what 1 if anything throws.
 */
package melronia.hindimalayalamtranslate;

import java.net.URLEncoder;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

class MyMemoryTask implements Runnable {

    final MainActivity activity;
    final String text;

    MyMemoryTask(MainActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run() {
        HttpClient httpClient = new DefaultHttpClient();
        try {
            String encText = URLEncoder.encode(text, "UTF-8");
            // The pair is sent as source|target and then encoded, e.g. "ml|hi_IN" becomes
            // "ml%7Chi_IN".
            String langTo = TranslatorApp.sourceLang + "|" + TranslatorApp.targetLang;
            String q = URLEncoder.encode(langTo, "UTF-8");

            String url = TranslatorApp.myMemoryUrl + "/api/get?q=" + encText + "&langpair=" + q;
            HttpGet httpGet = new HttpGet(url);
            HttpResponse httpResponse = httpClient.execute(httpGet);
            if (httpResponse.getStatusLine().getStatusCode() == 200) {
                JSONObject responseObj = new JSONObject(EntityUtils.toString(httpResponse.getEntity()));
                TranslatorApp.translatedText = responseObj.getJSONObject("responseData").getString("translatedText");
            } else {
                // Null marks a non-200 answer; the fallback handler shows its not-supported
                // message for it.
                TranslatorApp.translatedText = null;
            }
            // The message is obtained from resultHandler, but sendMessage makes fallbackHandler
            // its target, so it is delivered there.
            activity.fallbackHandler.sendMessage(activity.resultHandler.obtainMessage(0));
            System.out.println(TranslatorApp.translatedText);

        } catch (Exception e) {
            activity.fallbackHandler.sendMessage(activity.resultHandler.obtainMessage(1));
            e.printStackTrace();
        } finally {
            httpClient.getConnectionManager().shutdown();
        }
    }
}
