/*
 * Stand-in for the entry class of LitePal (org.litepal.android:core 1.x, not served by any Maven
 * registry): the Application hands it its context, and it opens the app's SQLite database named by
 * assets/litepal.xml (<dbname value="..."/>, <version value="..."/>) as "<dbname>.db".
 */
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;

public final class LitePal {

    private static Context context;
    private static SQLiteOpenHelper helper;

    private LitePal() {
    }

    /** Called once by the Application; the database itself is opened on first use. */
    public static synchronized void initialize(Context appContext) {
        if (helper != null) {
            helper.close();
            helper = null;
        }
        context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
    }

    /** The database every entity lives in; its tables are made by the crud classes as needed. */
    public static synchronized SQLiteDatabase getDatabase() {
        if (helper == null) {
            if (context == null) {
                throw new IllegalStateException("LitePal.initialize(context) was not called");
            }
            String[] config = readConfig(context);
            helper = new SQLiteOpenHelper(context, config[0] + ".db", null, Integer.parseInt(config[1])) {
                // LitePal creates and upgrades the tables of the classes mapped in litepal.xml
                // here, but this stub leaves both empty and reads no mapping list.
                @Override
                public void onCreate(SQLiteDatabase db) {
                    // Tables are created when a class is first used.
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    // New fields become new columns when their class is next used.
                }
            };
        }
        return helper.getWritableDatabase();
    }

    /** {dbname, version} from assets/litepal.xml. */
    private static String[] readConfig(Context context) {
        String name = null;
        String version = "1";
        try (InputStream in = context.getAssets().open("litepal.xml")) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            for (int e = parser.getEventType(); e != XmlPullParser.END_DOCUMENT; e = parser.next()) {
                if (e != XmlPullParser.START_TAG) continue;
                String value = parser.getAttributeValue(null, "value");
                if ("dbname".equals(parser.getName())) name = value;
                else if ("version".equals(parser.getName()) && value != null) version = value.trim();
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot read assets/litepal.xml", e);
        }
        if (name == null || name.trim().isEmpty()) {
            throw new IllegalStateException("assets/litepal.xml names no dbname");
        }
        name = name.trim();
        if (name.endsWith(".db")) name = name.substring(0, name.length() - 3);
        return new String[]{name, version};
    }
}
