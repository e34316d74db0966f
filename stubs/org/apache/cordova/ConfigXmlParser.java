// Stand-in for Apache Cordova Android 4.x (not served): ConfigXmlParser, reads res/xml/config.xml
// (<feature name><param name="android-package" value/></feature>, <preference name value/>).
package org.apache.cordova;

import android.content.Context;
import android.content.res.XmlResourceParser;

import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

/**
 * A missing or unreadable res/xml/config.xml throws IllegalStateException in this stub, unlike
 * Cordova, which logs the error and goes on; no launch URL is kept either.
 */
public class ConfigXmlParser {
    private final ArrayList<PluginEntry> pluginEntries = new ArrayList<PluginEntry>();
    private final CordovaPreferences prefs = new CordovaPreferences();

    public void parse(Context action) {
        int id = action.getResources().getIdentifier("config", "xml", action.getPackageName());
        if (id == 0) {
            throw new IllegalStateException("res/xml/config.xml is missing");
        }
        XmlResourceParser xml = action.getResources().getXml(id);
        try {
            String service = null;
            for (int event = xml.getEventType(); event != XmlPullParser.END_DOCUMENT; event = xml.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                String tag = xml.getName();
                if (tag.equals("feature")) {
                    service = xml.getAttributeValue(null, "name");
                } else if (tag.equals("param") && service != null
                        && "android-package".equals(xml.getAttributeValue(null, "name"))) {
                    pluginEntries.add(new PluginEntry(service, xml.getAttributeValue(null, "value")));
                } else if (tag.equals("preference")) {
                    prefs.set(xml.getAttributeValue(null, "name"), xml.getAttributeValue(null, "value"));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("res/xml/config.xml cannot be read", e);
        } finally {
            xml.close();
        }
    }

    public ArrayList<PluginEntry> getPluginEntries() {
        return pluginEntries;
    }

    public CordovaPreferences getPreferences() {
        return prefs;
    }
}
