/*
 * Stand-in for org.litepal.crud.DataSupport of LitePal 1.x (org.litepal.android:core, not served by
 * any Maven registry): the base class of the app's entities, with the static queries and the
 * instance save/update/delete the app calls, on Android's SQLite (see Mapping for the table rules).
 * Conditions are SQL fragments whose ? placeholders take the strings that follow them.
 */
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public abstract class DataSupport {

    /** The row id, 0 while the object is not saved. */
    long baseObjId;

    // ---- static queries -------------------------------------------------------------------

    public static ClusterQuery where(String... conditions) {
        return new ClusterQuery().where(conditions);
    }

    public static ClusterQuery select(String... columns) {
        return new ClusterQuery().select(columns);
    }

    public static ClusterQuery order(String order) {
        return new ClusterQuery().order(order);
    }

    public static ClusterQuery limit(int limit) {
        return new ClusterQuery().limit(limit);
    }

    /** The row with this id, or null. */
    public static <T> T find(Class<T> modelClass, long id) {
        return new ClusterQuery().where("id = ?", String.valueOf(id)).findFirst(modelClass);
    }

    /** The rows with these ids, or every row when no id is given, in id order. */
    public static <T> List<T> findAll(Class<T> modelClass, long... ids) {
        if (ids == null || ids.length == 0) return new ClusterQuery().find(modelClass);
        StringBuilder in = new StringBuilder("id in (");
        String[] conditions = new String[ids.length + 1];
        for (int i = 0; i < ids.length; i++) {
            in.append(i == 0 ? "?" : ",?");
            conditions[i + 1] = String.valueOf(ids[i]);
        }
        conditions[0] = in.append(')').toString();
        return new ClusterQuery().where(conditions).order("id").find(modelClass);
    }

    public static <T> T findFirst(Class<T> modelClass) {
        return new ClusterQuery().findFirst(modelClass);
    }

    public static <T> T findLast(Class<T> modelClass) {
        return new ClusterQuery().findLast(modelClass);
    }

    public static int count(Class<?> modelClass) {
        return new ClusterQuery().count(modelClass);
    }

    public static <T> T max(Class<?> modelClass, String columnName, Class<T> columnType) {
        return new ClusterQuery().max(modelClass, columnName, columnType);
    }

    public static <T> T min(Class<?> modelClass, String columnName, Class<T> columnType) {
        return new ClusterQuery().min(modelClass, columnName, columnType);
    }

    /** Whether any row matches the conditions. */
    public static boolean isExist(Class<?> modelClass, String... conditions) {
        return new ClusterQuery().where(conditions).count(modelClass) > 0;
    }

    /** Deletes the rows matching the conditions (every row when none are given); rows deleted. */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        Mapping m = Mapping.of(modelClass);
        return m.db().delete("\"" + m.table + "\"", ClusterQuery.whereOf(conditions), ClusterQuery.argsOf(conditions));
    }

    /** Deletes the row with this id; rows deleted. */
    public static int delete(Class<?> modelClass, long id) {
        return deleteAll(modelClass, "id = ?", String.valueOf(id));
    }

    /** Writes the values to the rows matching the conditions (every row when none); rows changed. */
    public static int updateAll(Class<?> modelClass, ContentValues values, String... conditions) {
        Mapping m = Mapping.of(modelClass);
        Map<String, Object> map = new LinkedHashMap<>();
        for (String key : values.keySet()) map.put(key, values.get(key));
        return m.update(m.db(), map, ClusterQuery.whereOf(conditions), ClusterQuery.argsOf(conditions));
    }

    // ---- instance -------------------------------------------------------------------------

    public long getBaseObjId() {
        return baseObjId;
    }

    public boolean isSaved() {
        return baseObjId > 0;
    }

    /**
     * Inserts this object as a new row, or, once saved, writes all its fields to its row. Returns
     * false when the database refuses it.
     */
    public boolean save() {
        try {
            Mapping m = Mapping.of(getClass());
            SQLiteDatabase db = m.db();
            if (isSaved()) {
                m.update(db, m.allValues(this), "id = ?", new String[]{String.valueOf(baseObjId)});
                m.setId(this, baseObjId);
            } else {
                // Only this object's own columns are inserted, unlike LitePal's save(), which also
                // stores the object's associations with other entities.
                m.setId(this, m.insert(db, m.columns, this));
            }
            return true;
        } catch (SQLException e) {
            Log.e("LitePal", "save failed", e);
            return false;
        }
    }

    /**
     * With conditions: writes all fields to every row they match (this object then stands for the
     * last of them); when none matches, or without conditions: save().
     */
    public boolean saveOrUpdate(String... conditions) {
        if (conditions == null || conditions.length == 0) return save();
        Mapping m = Mapping.of(getClass());
        SQLiteDatabase db = m.db();
        List<Long> ids = new ArrayList<>();
        try (Cursor c = db.query("\"" + m.table + "\"", new String[]{"id"}, ClusterQuery.whereOf(conditions),
                ClusterQuery.argsOf(conditions), null, null, "id")) {
            while (c.moveToNext()) ids.add(c.getLong(0));
        }
        if (ids.isEmpty()) return save();
        try {
            for (long id : ids) {
                m.update(db, m.allValues(this), "id = ?", new String[]{String.valueOf(id)});
                m.setId(this, id);
            }
            return true;
        } catch (SQLException e) {
            Log.e("LitePal", "saveOrUpdate failed", e);
            return false;
        }
    }

    /**
     * Writes to row id the fields whose values differ from those of a new instance; rows changed.
     */
    public int update(long id) {
        Mapping m = Mapping.of(getClass());
        int n = m.update(m.db(), changedValues(m), "id = ?", new String[]{String.valueOf(id)});
        return n;
    }

    /** As update(long), for every row matching the conditions (every row when none). */
    public int updateAll(String... conditions) {
        Mapping m = Mapping.of(getClass());
        int n = m.update(m.db(), changedValues(m), ClusterQuery.whereOf(conditions), ClusterQuery.argsOf(conditions));
        return n;
    }

    /** Deletes this object's row, after which it counts as not saved; rows deleted. */
    public int delete() {
        if (!isSaved()) return 0;
        int n = delete(getClass(), baseObjId);
        baseObjId = 0;
        return n;
    }

    private Map<String, Object> changedValues(Mapping m) {
        Object fresh = m.newInstance();
        Map<String, Object> values = new LinkedHashMap<>();
        for (Field f : m.columns) {
            Object mine = Mapping.value(f, this);
            Object dflt = Mapping.value(f, fresh);
            boolean same = mine instanceof byte[] && dflt instanceof byte[]
                    ? Arrays.equals((byte[]) mine, (byte[]) dflt) : Objects.equals(mine, dflt);
            if (!same) values.put(f.getName(), mine);
        }
        return values;
    }

}
