/*
 * Stores entities as rows of one SQLite database, one table per entity class. Every call first
 * goes through checkTableExist, which takes the class's cached TableInfo and runs CREATE TABLE IF
 * NOT EXISTS once per table for this instance. save then writes each plain field as text.
 * findAllByWhere and deleteByWhere hand their where clauses, with ? placeholders and whereArgs, to
 * SQLite.
 */
package com.dalsalia.xlss.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dalsalia.xlss.db.sqlite.CursorUtils;
import com.dalsalia.xlss.db.table.ManyToOne;
import com.dalsalia.xlss.db.table.Property;
import com.dalsalia.xlss.db.table.TableInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Saves, finds and deletes entities in one SQLite database. An entity's table is created from its
 * TableInfo when the entity is first used; where clauses take their values as parameters.
 */
public class EFinalDb {

    private final SQLiteDatabase db;
    /**
     * Names of tables already created through this instance, so the CREATE statement runs only
     * once for each.
     */
    private final Set<String> checkedTables = new HashSet<>();

    private EFinalDb(SQLiteDatabase db) {
        this.db = db;
    }

    public static EFinalDb create(Context context, String dbName, int dbVersion) {
        // getWritableDatabase opens or creates the file here, so create does disk work on the
        // calling thread.
        return new EFinalDb(new SQLiteOpenHelper(context, dbName, null, dbVersion) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // tables are created when each entity is first used
            }

            // Empty: a version change keeps the existing tables and rows.
            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        }.getWritableDatabase());
    }

    /**
     * The id is left to SQLite.
     */
    public void save(Object entity) {
        TableInfo table = checkTableExist(entity.getClass());
        ContentValues values = new ContentValues();
        // Only plain properties are written: id is left out and relation columns are not filled.
        for (Property property : table.propertyMap.values()) {
            Object value = property.getValue(entity);
            // Every value goes in as text or NULL; an int 5, for example, becomes "5".
            values.put(property.getColumn(), value == null ? null : value.toString());
        }
        db.insert(table.getTableName(), null, values);
    }

    public <T> List<T> findAllByWhere(Class<T> clazz, String where, String[] whereArgs, String orderBy) {
        TableInfo table = checkTableExist(clazz);
        List<T> list = new ArrayList<>();
        // try-with-resources closes the cursor even if building an entity throws.
        try (Cursor cursor = db.query(table.getTableName(), null, where, whereArgs, null, null, orderBy)) {
            while (cursor.moveToNext()) {
                // CursorUtils turns each row into an entity and is also given this EFinalDb.
                list.add(CursorUtils.getEntity(cursor, clazz, this));
            }
        }
        return list;
    }

    public void deleteByWhere(Class<?> clazz, String where, String[] whereArgs) {
        db.delete(checkTableExist(clazz).getTableName(), where, whereArgs);
    }

    /**
     * Synchronized so that two threads using a class for the first time do not both build its
     * table.
     */
    private synchronized TableInfo checkTableExist(Class<?> clazz) {
        TableInfo table = TableInfo.get(clazz);
        if (!checkedTables.contains(table.getTableName())) {
            // For DBEventBean this gives "CREATE TABLE IF NOT EXISTS
            // com_dalsalia_xlss_bean_DBEventBean (id INTEGER PRIMARY KEY AUTOINCREMENT, eventStr,
            // time)", with the columns in map order. The columns get no type, so values are kept
            // as written.
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table.getTableName())
                    .append(" (").append(table.getId().getColumn()).append(" INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Property property : table.propertyMap.values()) {
                sql.append(", ").append(property.getColumn());
            }
            // One-to-many fields get no column.
            for (ManyToOne manyToOne : table.manyToOneMap.values()) {
                sql.append(", ").append(manyToOne.getColumn());
            }
            db.execSQL(sql.append(")").toString());
            checkedTables.add(table.getTableName());
        }
        return table;
    }
}
