/*
 * Wraps a OneToManyLazyLoader field; getOneClass returns its second type argument, the item class.
 */
package com.dalsalia.xlss.db.table;

import java.lang.reflect.Field;

/**
 * A field declared as OneToManyLazyLoader&lt;owner, item&gt;.
 */
public class OneToMany extends Property {

    public OneToMany(Field field) {
        super(field);
    }

    public Class<?> getOneClass() {
        return getTypeArgument(1);
    }
}
