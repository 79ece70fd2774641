/*
 * Reads an entity class's declared fields once and caches the result per class. Lazy-loader fields
 * become relations, the field named id becomes the primary key, and the rest become plain columns.
 * EFinalDb uses it to name the table, build the CREATE statement and write rows.
 */
package com.dalsalia.xlss.db.table;

import com.dalsalia.xlss.db.sqlite.ManyToOneLazyLoader;
import com.dalsalia.xlss.db.sqlite.OneToManyLazyLoader;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * An entity's table, read from its fields once per class: the integer primary key "id", the plain
 * columns and the lazy-loaded relations.
 */
public class TableInfo {

    /**
     * Guarded by get's lock.
     */
    private static final Map<Class<?>, TableInfo> tableInfoMap = new HashMap<>();

    public final HashMap<String, Property> propertyMap = new HashMap<>();
    public final HashMap<String, OneToMany> oneToManyMap = new HashMap<>();
    public final HashMap<String, ManyToOne> manyToOneMap = new HashMap<>();
    private final String tableName;
    private Property id;

    private TableInfo(Class<?> clazz) {
        // For example, com.dalsalia.xlss.bean.DBEventBean gives
        // com_dalsalia_xlss_bean_DBEventBean.
        tableName = clazz.getName().replace('.', '_');
        // Only fields declared by this class are read; inherited fields get no column.
        for (Field field : clazz.getDeclaredFields()) {
            // Statics and compiler-added fields are not stored.
            if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                continue;
            }
            String name = field.getName();
            if (field.getType() == OneToManyLazyLoader.class) {
                oneToManyMap.put(name, new OneToMany(field));
            } else if (field.getType() == ManyToOneLazyLoader.class) {
                manyToOneMap.put(name, new ManyToOne(field));
            } else if ("id".equals(name)) {
                id = new Property(field);
            } else {
                propertyMap.put(name, new Property(field));
            }
        }
    }

    /**
     * Synchronized so that each class is read once and two threads never change the HashMap at the
     * same time.
     */
    public static synchronized TableInfo get(Class<?> clazz) {
        TableInfo tableInfo = tableInfoMap.get(clazz);
        if (tableInfo == null) {
            tableInfo = new TableInfo(clazz);
            tableInfoMap.put(clazz, tableInfo);
        }
        return tableInfo;
    }

    public String getTableName() {
        return tableName;
    }

    public Property getId() {
        return id;
    }
}
