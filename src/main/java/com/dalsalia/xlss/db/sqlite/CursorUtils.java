/*
 * Turns SQLite query results into objects, using TableInfo column metadata for the target class.
 * getEntity maps the cursor's current row onto a new entity, falling back to the id column for
 * names that are not properties, and then attaches lazy loaders for relation fields. getDbModel
 * copies the current row into a DbModel, and dbModel2Entity maps such a model onto an entity in
 * the same way as getEntity. Values pass as strings, and any exception is logged and gives null.
 */
package com.dalsalia.xlss.db.sqlite;

import android.database.Cursor;

import com.dalsalia.xlss.ELogger;
import com.dalsalia.xlss.db.EFinalDb;
import com.dalsalia.xlss.db.table.ManyToOne;
import com.dalsalia.xlss.db.table.OneToMany;
import com.dalsalia.xlss.db.table.Property;
import com.dalsalia.xlss.db.table.TableInfo;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class CursorUtils {

    /**
     * Reads only the row the cursor is on now, so the caller must have moved it there; returns
     * null for a null cursor, zero columns or any exception.
     */
    public static <T> T getEntity(Cursor cursor, Class<T> entityType,EFinalDb db) {
        if (cursor != null) {
            try {
                TableInfo table = TableInfo.get(entityType);
                int columnCount = cursor.getColumnCount();
                if (columnCount > 0) {
                    // Needs an accessible no-argument constructor; otherwise the exception is
                    // caught and null is returned.
                    T entity = entityType.newInstance();
                    for (int i = 0; i < columnCount; i++) {
                        String columnName = cursor.getColumnName(i);
                        // Columns are matched by name; a column that is neither a mapped property
                        // nor the id column is ignored.
                        Property property = table.propertyMap.get(columnName);
                        if (property != null) {
                            property.setValue(entity, cursor.getString(i));
                        }else if(table.getId().getColumn().equals(columnName))
                        {
                            table.getId().setValue(entity,cursor.getString(i));
                        }
                    }

                    // init finalDbLazyLoader
                    Collection<OneToMany> oneToManyCollection = table.oneToManyMap.values();
                    for (OneToMany oneToMany : oneToManyCollection) {
                        // Only relation fields declared with the lazy-loader type get a loader
                        // here; other one-to-many fields stay unset.
                        if (oneToMany.getDataType() == OneToManyLazyLoader.class) {
                            OneToManyLazyLoader oneToManyLazyLoader = new OneToManyLazyLoader(entity, entityType, oneToMany.getOneClass(),db);
                            oneToMany.setValue(entity, oneToManyLazyLoader);
                        }
                    }
                    Collection<ManyToOne> manyToOneCollection = table.manyToOneMap.values();
                    for (ManyToOne manyToOne : manyToOneCollection) {
                        if (manyToOne.getDataType() == ManyToOneLazyLoader.class) {
                            ManyToOneLazyLoader manyToOneLazyLoader = new ManyToOneLazyLoader(entity, entityType, manyToOne.getManyClass(),db);
                            // The loader is given the foreign-key value read as an int from this
                            // row's relation column.
                            manyToOneLazyLoader.setFieldValue(cursor.getInt(cursor.getColumnIndex(manyToOne.getColumn())));
                            manyToOne.setValue(entity, manyToOneLazyLoader);
                        }
                    }
                    return entity;
                }
            } catch (Exception e) {
                e.printStackTrace();
                ELogger.logError("XLSSEvent-->",e.getMessage());
            }
        }
        return null;
    }

    /**
     * Copies every column as a string, mapped or not; returns null when the cursor is null or has
     * no columns.
     */
    public static DbModel getDbModel(Cursor cursor) {
        if (cursor != null && cursor.getColumnCount() > 0) {
            DbModel result = new DbModel();
            for (int i = 0, len = cursor.getColumnCount(); i < len; i++) {
                result.set(cursor.getColumnName(i), cursor.getString(i));
            }
            return result;
        }
        return null;
    }

    /**
     * T comes only from the caller, so the unchecked cast can fail later at the call site if T
     * does not match entityType.
     */
    public static<T> T dbModel2Entity(DbModel dbModel, Class<?> entityType){
        if(dbModel!=null)
        {
            HashMap<String ,Object> dataMap = dbModel.getDataMap();
            try {
                T t = (T) entityType.newInstance();
                Iterator<Map.Entry<String,Object>> iterator = dataMap.entrySet().iterator();
                while (iterator.hasNext())
                {
                    Map.Entry<String,Object> entry = iterator.next();
                    String key = entry.getKey();
                    TableInfo table = TableInfo.get(entityType);
                    Property property = table.propertyMap.get(key);
                    if (property != null) {
                        // Null values stay null and any other value is passed as its toString
                        // form.
                        property.setValue(t, entry.getValue()==null?null:entry.getValue().toString());
                    }else if(table.getId().getColumn().equals(key))
                    {
                        table.getId().setValue(t, entry.getValue()==null?null:entry.getValue().toString());
                    }
                }
                return t;
            } catch (Exception e) {
               e.printStackTrace();
                ELogger.logError("XLSSEvent-->",e.getMessage());
            }
        }
        return null;
    }
}
