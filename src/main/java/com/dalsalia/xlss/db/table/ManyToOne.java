/*
 * Wraps a ManyToOneLazyLoader field; getManyClass returns its second type argument, the related
 * class.
 */
package com.dalsalia.xlss.db.table;

import java.lang.reflect.Field;

/**
 * A field declared as ManyToOneLazyLoader&lt;owner, related&gt;; its column holds the related id.
 */
public class ManyToOne extends Property {

    public ManyToOne(Field field) {
        super(field);
    }

    public Class<?> getManyClass() {
        return getTypeArgument(1);
    }
}
