/*
 * Holds one result row as a map from column name to value; set adds or replaces a column, and
 * getDataMap returns the live map.
 */
package com.dalsalia.xlss.db.sqlite;

import java.util.HashMap;

/**
 * One row as column name to value.
 */
public class DbModel {

    private final HashMap<String, Object> dataMap = new HashMap<>();

    public void set(String columnName, Object value) {
        dataMap.put(columnName, value);
    }

    public HashMap<String, Object> getDataMap() {
        return dataMap;
    }
}
