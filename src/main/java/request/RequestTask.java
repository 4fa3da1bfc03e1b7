package request;

import app.ads.AppConfig;

import org.json.JSONArray;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * One translation request. The constructor sends the GET and waits for the answer, so it must run
 * off the main thread; the joined translation is left in AppConfig.translatedText, which stays
 * empty when the request or its answer fails.
 */
public final class RequestTask {

    // The base address is a system property so that runs and tests can point it at a local server.
    public static final String BASE_URL_PROPERTY = "translate.base.url";
    public static final String DEFAULT_BASE_URL = "https://translate.googleapis.com/translate_a/single";

    /**
     * encodedText must already be URL-encoded; source and target are translation codes such as
     * "hy" and "fi".
     */
    public RequestTask(String encodedText, String source, String target) {
        // Stays null if building the URL fails, so the finally block only disconnects a connection
        // that was opened.
        HttpURLConnection connection = null;
        try {
            String base = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
            // source and target go in as they are, so they must be plain codes; only encodedText
            // is expected to arrive encoded.
            URL url = new URL(base + "?client=gtx&sl=" + source + "&tl=" + target + "&dt=t&q=" + encodedText);
            connection = (HttpURLConnection) url.openConnection();
            // Connecting and each read wait at most 15 s (15000 ms) before throwing; the catch
            // below then swallows the error.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            // A non-200 answer returns without writing, so AppConfig.translatedText keeps whatever
            // it held before.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return;
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    body.write(buffer, 0, read);
                }
            }
            // The answer is [[["translated","source",...],...],...]: the first string of every
            // segment in the first array, joined, is the translation.
            JSONArray segments = new JSONArray(new String(body.toByteArray(), StandardCharsets.UTF_8)).getJSONArray(0);
            StringBuilder translated = new StringBuilder();
            for (int i = 0; i < segments.length(); i++) {
                JSONArray segment = segments.optJSONArray(i);
                // Entries that are not arrays, or whose first item is null, are skipped. For
                // example, [[["a","x"],null,["b","y"]]] gives "ab".
                if (segment != null && !segment.isNull(0)) {
                    translated.append(segment.getString(0));
                }
            }
            AppConfig.translatedText = translated.toString();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
