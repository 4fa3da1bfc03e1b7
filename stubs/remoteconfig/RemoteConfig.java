// Stand-in for Firebase Remote Config's FirebaseRemoteConfig: it serves the defaults file that
// ships with the app (res/xml/remote_config_defaults.xml, a <defaultsMap> of <entry><key/><value/>),
// read on first use. No server is asked, so fetch and activate keep those values. A key without a
// value gives "".
package remoteconfig;

import android.app.ActivityThread;
import android.content.Context;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

import settings.ConfigSettings;

public final class RemoteConfig {
    private static final RemoteConfig INSTANCE = new RemoteConfig();

    public ConfigSettings configSettings = new ConfigSettings();
    private final Map<String, String> values = new HashMap<>();
    private boolean loaded;

    public static RemoteConfig getInstance() {
        return INSTANCE;
    }

    public void setConfigSettings(ConfigSettings settings) {
        this.configSettings = settings;
    }

    public void setDefaults() {
    }

    // A test's own values (the real API's setDefaultsAsync(Map)).
    public synchronized void setDefaults(Map<String, String> defaults) {
        loadDefaultsFile();
        // Merges over the file's entries, unlike setDefaultsAsync, which replaces all earlier
        // defaults.
        values.putAll(defaults);
    }

    public void fetch() {
    }

    public void activate() {
    }

    public void fetchAndActivate() {
    }

    public synchronized String getString(String key) {
        loadDefaultsFile();
        String value = values.get(key);
        return value == null ? "" : value;
    }

    private synchronized void loadDefaultsFile() {
        if (loaded) {
            return;
        }
        // Firebase finds the app through its own start-up provider; the stand-in asks the process.
        Context context = ActivityThread.currentApplication();
        if (context == null) {
            return;
        }
        int id = context.getResources().getIdentifier("remote_config_defaults", "xml", context.getPackageName());
        if (id == 0) {
            return;
        }
        loaded = true;
        try (XmlResourceParser parser = context.getResources().getXml(id)) {
            String tag = null;
            String key = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                    if ("entry".equals(tag)) {
                        key = null;
                    }
                } else if (event == XmlPullParser.TEXT && tag != null) {
                    if ("key".equals(tag)) {
                        key = parser.getText().trim();
                    } else if ("value".equals(tag) && key != null) {
                        values.put(key, parser.getText());
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    tag = null;
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read the remote config defaults", e);
        }
    }
}
