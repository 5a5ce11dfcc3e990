/*
 * The launcher's SQLite database, with the tables of its apps, custom icons, shortcuts,
 * preferences, purchases, similar apps and themes.
 */
package app.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class LauncherDatabase extends SQLiteOpenHelper {
    public LauncherDatabase(Context context, String name) {
        // The version is fixed at 1, so SQLiteOpenHelper does not call onUpgrade while it stays at
        // 1.
        super(context, name, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // onCreate runs only when the database file is first created. App has no primary key, so
        // it accepts duplicate rows for the same package, activity and user.
        db.execSQL("CREATE TABLE App (package_name TEXT NOT NULL, activity_name TEXT NOT NULL, user INTEGER NOT NULL, categories INTEGER NOT NULL, flags INTEGER NOT NULL, timestamp INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE CustomIcon (id INTEGER PRIMARY KEY, icon_resource_name TEXT, icon_package_name TEXT, icon_class_name TEXT, "
                + "source_ippn TEXT NOT NULL, launcher_ippn TEXT NOT NULL, flags INTEGER NOT NULL, timestamp INTEGER NOT NULL, "
                + "item_id INTEGER NOT NULL, item_type INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE Shortcut (id INTEGER PRIMARY KEY, type INTEGER NOT NULL)");
        // The key column is quoted with backticks because KEY is an SQL keyword.
        db.execSQL("CREATE TABLE Preference (`key` TEXT PRIMARY KEY, long_value INTEGER)");
        db.execSQL("CREATE TABLE Purchase (purchase_token TEXT PRIMARY KEY, sku TEXT NOT NULL, purchase_time INTEGER NOT NULL, "
                + "order_id TEXT NOT NULL, jwt TEXT, flags INTEGER NOT NULL)");
        // SimilarApp has no primary key either, so the same pair of packages can be stored more
        // than once with different indices.
        db.execSQL("CREATE TABLE SimilarApp (original_app_package_name TEXT NOT NULL, similar_app_package_name TEXT NOT NULL, "
                + "similar_app_index INTEGER NOT NULL, flags INTEGER NOT NULL, timestamp INTEGER NOT NULL)");
        // text_color_strategy, theme_color_override, icon_pack_package_name,
        // icon_pack_display_name and creation_reason_payload may be null, and every other column
        // must hold a value.
        db.execSQL("CREATE TABLE Theme (theme_id TEXT PRIMARY KEY, wallpaper_id TEXT NOT NULL, icon_pack_package_name TEXT, "
                + "icon_pack_display_name TEXT, icon_size_percentage INTEGER NOT NULL, icon_shape_id INTEGER NOT NULL, font_id TEXT NOT NULL, "
                + "prefer_hybrid_mode INTEGER NOT NULL, text_color_strategy INTEGER, theme_color_override INTEGER, "
                + "at_a_glance_style_uuid TEXT NOT NULL, top_padding_percentage REAL NOT NULL, created_at INTEGER NOT NULL, "
                + "creation_reason TEXT NOT NULL, creation_reason_payload TEXT)");
    }

    /**
     * This method does nothing, so the tables keep their version-1 shape whenever it runs.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
