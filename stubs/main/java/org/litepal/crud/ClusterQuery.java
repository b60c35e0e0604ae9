/*
 * Stand-in for LitePal 1.x's query builder (what DataSupport.where/select/order/limit
 * return; org.litepal.android:core is not served): collects the parts of one SELECT and runs it for
 * an entity class. where(conditions): conditions[0] is the SQL condition, the strings after it are
 * bound to its ? placeholders in order.
 */
package org.litepal.crud;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.async.FindExecutor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ClusterQuery {

    private String[] columns;
    private String[] conditions;
    private String order;
    private Integer limit;

    ClusterQuery() {
    }

    public ClusterQuery where(String... conditions) {
        this.conditions = conditions;
        return this;
    }

    /** Reads only these columns (and id); the other fields keep their defaults. */
    public ClusterQuery select(String... columns) {
        this.columns = columns;
        return this;
    }

    public ClusterQuery order(String order) {
        this.order = order;
        return this;
    }

    public ClusterQuery limit(int limit) {
        this.limit = limit;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return query(modelClass, order, limitClause(limit));
    }

    /** The first matching row in the query's order, or null. */
    public <T> T findFirst(Class<T> modelClass) {
        List<T> list = query(modelClass, order, limitClause(1));
        return list.isEmpty() ? null : list.get(0);
    }

    /** The last matching row in the query's order (id order when none), or null. */
    public <T> T findLast(Class<T> modelClass) {
        List<T> list = order == null && limit == null
                ? query(modelClass, "id desc", "1") : find(modelClass);
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    /** findFirst run off the calling thread; the executor hands the result to its listener. */
    public <T> FindExecutor findFirstAsync(final Class<T> modelClass) {
        return new FindExecutor(() -> findFirst(modelClass));
    }

    public int count(Class<?> modelClass) {
        Mapping m = Mapping.of(modelClass);
        return (int) DatabaseUtils.queryNumEntries(m.db(), "\"" + m.table + "\"", whereOf(conditions), argsOf(conditions));
    }

    public <T> T max(Class<?> modelClass, String columnName, Class<T> columnType) {
        return aggregate(modelClass, "max", columnName, columnType);
    }

    public <T> T min(Class<?> modelClass, String columnName, Class<T> columnType) {
        return aggregate(modelClass, "min", columnName, columnType);
    }

    private <T> T aggregate(Class<?> modelClass, String function, String column, Class<T> type) {
        Mapping m = Mapping.of(modelClass);
        SQLiteDatabase db = m.db();
        try (Cursor c = db.query("\"" + m.table + "\"", new String[]{function + "(" + column + ")"},
                whereOf(conditions), argsOf(conditions), null, null, null)) {
            if (!c.moveToFirst()) return null;
            @SuppressWarnings("unchecked")
            T v = (T) Mapping.readValue(c, 0, type);
            return v;
        }
    }

    private <T> List<T> query(Class<T> modelClass, String order, String limit) {
        Mapping m = Mapping.of(modelClass);
        String[] cols = null;
        if (columns != null && columns.length > 0) {
            List<String> list = new ArrayList<>(Arrays.asList(columns));
            list.add("id");
            cols = list.toArray(new String[0]);
        }
        try (Cursor c = m.db().query("\"" + m.table + "\"", cols, whereOf(conditions), argsOf(conditions),
                null, null, order, limit)) {
            return m.read(c, modelClass);
        }
    }

    private String limitClause(Integer limit) {
        return limit == null ? null : String.valueOf(limit);
    }

    static String whereOf(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    static String[] argsOf(String[] conditions) {
        if (conditions == null || conditions.length < 2) return null;
        return Arrays.copyOfRange(conditions, 1, conditions.length);
    }
}
