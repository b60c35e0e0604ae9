/*
 * Part of the stand-in for LitePal's crud layer (org.litepal.android:core 1.x, not served): how an
 * entity class maps to its table. Table = the class's simple name in lower case; columns = its
 * non-static, non-transient fields (and those of its superclasses below DataSupport) of the types
 * SQLite can hold; plus "id integer primary key autoincrement". A field named id gets the row id.
 */
package org.litepal.crud;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import org.litepal.LitePal;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

final class Mapping {

    private static final Map<Class<?>, Mapping> MAPPINGS = new ConcurrentHashMap<>();
    /** Per open database, the tables already checked against their classes. */
    private static final Map<SQLiteDatabase, Set<String>> READY = new WeakHashMap<>();

    final String table;
    final List<Field> columns = new ArrayList<>();
    private final Field idField;
    private final Constructor<?> constructor;

    private Mapping(Class<?> type) {
        table = type.getSimpleName().toLowerCase(Locale.ROOT);
        List<Class<?>> chain = new ArrayList<>();
        for (Class<?> c = type; c != null && c != DataSupport.class && c != Object.class; c = c.getSuperclass()) {
            chain.add(0, c);
        }
        Field id = null;
        for (Class<?> c : chain) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()) continue;
                if (f.getName().equalsIgnoreCase("id")) {
                    Class<?> t = f.getType();
                    if (t == int.class || t == long.class || t == Integer.class || t == Long.class) {
                        f.setAccessible(true);
                        id = f;
                    }
                    continue;
                }
                if (sqlType(f.getType()) == null) continue;
                f.setAccessible(true);
                columns.add(f);
            }
        }
        idField = id;
        try {
            constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(type.getName() + " needs a constructor without parameters", e);
        }
    }

    static Mapping of(Class<?> type) {
        return MAPPINGS.computeIfAbsent(type, Mapping::new);
    }

    private static String sqlType(Class<?> t) {
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class
                || t == short.class || t == Short.class || t == byte.class || t == Byte.class
                || t == boolean.class || t == Boolean.class || t == Date.class) return "integer";
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) return "real";
        if (t == String.class || t == char.class || t == Character.class) return "text";
        if (t == byte[].class) return "blob";
        return null;
    }

    /** The database, with this class's table created or given its missing columns. */
    SQLiteDatabase db() {
        SQLiteDatabase db = LitePal.getDatabase();
        synchronized (READY) {
            Set<String> ready = READY.get(db);
            if (ready == null) READY.put(db, ready = new HashSet<>());
            if (ready.contains(table)) return db;
            Set<String> existing = new HashSet<>();
            try (Cursor c = db.rawQuery("PRAGMA table_info(\"" + table + "\")", null)) {
                int name = c.getColumnIndexOrThrow("name");
                while (c.moveToNext()) existing.add(c.getString(name).toLowerCase(Locale.ROOT));
            }
            // The table is made the first time this class is used, from its fields alone; LitePal
            // itself makes the tables of the classes listed under mapping in assets/litepal.xml
            // when it creates or upgrades the database.
            if (existing.isEmpty()) {
                StringBuilder sql = new StringBuilder("CREATE TABLE \"").append(table)
                        .append("\" (id integer primary key autoincrement");
                for (Field f : columns) {
                    sql.append(", \"").append(f.getName()).append("\" ").append(sqlType(f.getType()));
                }
                db.execSQL(sql.append(')').toString());
            } else {
                // Only columns missing from the table are added, whatever the configured version;
                // columns whose fields were removed stay in the table, whereas LitePal drops them
                // when the version is raised.
                for (Field f : columns) {
                    if (existing.contains(f.getName().toLowerCase(Locale.ROOT))) continue;
                    db.execSQL("ALTER TABLE \"" + table + "\" ADD COLUMN \"" + f.getName() + "\" "
                            + sqlType(f.getType()));
                }
            }
            ready.add(table);
            return db;
        }
    }

    Object newInstance() {
        try {
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + constructor.getDeclaringClass().getName(), e);
        }
    }

    /** The field's value as SQLite stores it. */
    static Object value(Field f, Object entity) {
        Object v;
        try {
            v = f.get(entity);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        if (v instanceof Boolean) return ((Boolean) v) ? 1L : 0L;
        if (v instanceof Date) return ((Date) v).getTime();
        if (v instanceof Character) return v.toString();
        return v;
    }

    void setId(Object entity, long id) {
        if (entity instanceof DataSupport) ((DataSupport) entity).baseObjId = id;
        if (idField == null) return;
        try {
            Class<?> t = idField.getType();
            idField.set(entity, t == int.class || t == Integer.class ? (Object) (int) id : (Object) id);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** INSERT of the given columns' values; returns the new row id. */
    long insert(SQLiteDatabase db, List<Field> fields, Object entity) {
        if (fields.isEmpty()) {
            return db.insertOrThrow("\"" + table + "\"", "id", null);
        }
        StringBuilder names = new StringBuilder();
        StringBuilder marks = new StringBuilder();
        for (Field f : fields) {
            if (names.length() > 0) {
                names.append(',');
                marks.append(',');
            }
            names.append('"').append(f.getName()).append('"');
            marks.append('?');
        }
        try (SQLiteStatement st = db.compileStatement("INSERT INTO \"" + table + "\" (" + names
                + ") VALUES (" + marks + ")")) {
            for (int i = 0; i < fields.size(); i++) {
                DatabaseUtils.bindObjectToProgram(st, i + 1, value(fields.get(i), entity));
            }
            return st.executeInsert();
        }
    }

    /** UPDATE ... SET the given values WHERE the condition (its ? bound to args); rows changed. */
    int update(SQLiteDatabase db, Map<String, Object> values, String where, String[] args) {
        if (values.isEmpty()) return 0;
        StringBuilder sql = new StringBuilder("UPDATE \"").append(table).append("\" SET ");
        List<Object> bind = new ArrayList<>();
        for (Map.Entry<String, Object> e : values.entrySet()) {
            if (!bind.isEmpty()) sql.append(',');
            sql.append('"').append(e.getKey()).append("\"=?");
            bind.add(e.getValue());
        }
        if (where != null && !where.isEmpty()) sql.append(" WHERE ").append(where);
        if (args != null) Collections.addAll(bind, (Object[]) args);
        try (SQLiteStatement st = db.compileStatement(sql.toString())) {
            for (int i = 0; i < bind.size(); i++) {
                DatabaseUtils.bindObjectToProgram(st, i + 1, bind.get(i));
            }
            return st.executeUpdateDelete();
        }
    }

    /** All columns of the entity, in the form update() takes. */
    Map<String, Object> allValues(Object entity) {
        Map<String, Object> values = new java.util.LinkedHashMap<>();
        for (Field f : columns) values.put(f.getName(), value(f, entity));
        return values;
    }

    /** One new entity per row, with the columns the cursor holds. */
    <T> List<T> read(Cursor c, Class<T> type) {
        Map<String, Integer> index = new HashMap<>();
        String[] names = c.getColumnNames();
        for (int i = 0; i < names.length; i++) index.put(names[i].toLowerCase(Locale.ROOT), i);
        Integer idIndex = index.get("id");
        List<T> list = new ArrayList<>();
        while (c.moveToNext()) {
            Object entity = newInstance();
            for (Field f : columns) {
                Integer i = index.get(f.getName().toLowerCase(Locale.ROOT));
                if (i == null) continue;
                Object v = readValue(c, i, f.getType());
                if (v == null && f.getType().isPrimitive()) continue;
                try {
                    f.set(entity, v);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
            if (idIndex != null) setId(entity, c.getLong(idIndex));
            list.add(type.cast(entity));
        }
        return list;
    }

    /** The cell as the Java type t; null for SQL NULL. */
    static Object readValue(Cursor c, int i, Class<?> t) {
        if (c.isNull(i)) return null;
        if (t == int.class || t == Integer.class) return c.getInt(i);
        if (t == long.class || t == Long.class) return c.getLong(i);
        if (t == short.class || t == Short.class) return c.getShort(i);
        if (t == byte.class || t == Byte.class) return (byte) c.getInt(i);
        if (t == boolean.class || t == Boolean.class) return c.getInt(i) != 0;
        if (t == float.class || t == Float.class) return c.getFloat(i);
        if (t == double.class || t == Double.class) return c.getDouble(i);
        if (t == Date.class) return new Date(c.getLong(i));
        if (t == char.class || t == Character.class) {
            String s = c.getString(i);
            return s.isEmpty() ? null : s.charAt(0);
        }
        if (t == byte[].class) return c.getBlob(i);
        return c.getString(i);
    }
}
