/*
 * Wraps one entity field through reflection. The column name is the field name, getValue reads the
 * field, and setValue writes column text back after converting it to the field's type.
 * getTypeArgument reads a generic argument for the relation subclasses.
 */
package com.dalsalia.xlss.db.table;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * One entity field and its column, which has the field's name.
 */
public class Property {

    private final Field field;

    public Property(Field field) {
        this.field = field;
        // Lets getValue and setValue reach private fields.
        field.setAccessible(true);
    }

    public String getColumn() {
        return field.getName();
    }

    public Class<?> getDataType() {
        return field.getType();
    }

    /**
     * Column text is converted to the field's type. A null leaves a primitive field as it is.
     */
    public void setValue(Object entity, Object value) throws IllegalAccessException {
        Class<?> type = field.getType();
        // For example, "42" into an int field sets 42, and "true" into a boolean field sets true.
        // Text that is not a number throws NumberFormatException, and text for any other field
        // type is passed on as it is.
        if (value instanceof String && type != String.class) {
            String text = (String) value;
            if (type == int.class || type == Integer.class) {
                value = Integer.valueOf(text);
            } else if (type == long.class || type == Long.class) {
                value = Long.valueOf(text);
            } else if (type == float.class || type == Float.class) {
                value = Float.valueOf(text);
            } else if (type == double.class || type == Double.class) {
                value = Double.valueOf(text);
            } else if (type == boolean.class || type == Boolean.class) {
                value = Boolean.valueOf(text);
            }
        }
        // Reflection cannot set null into a primitive, so that case is skipped and the field keeps
        // its value.
        if (value != null || !type.isPrimitive()) {
            field.set(entity, value);
        }
    }

    public Object getValue(Object entity) {
        try {
            return field.get(entity);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The class given as the field's type argument, such as the related entity of a lazy loader.
     */
    protected Class<?> getTypeArgument(int index) {
        Type type = field.getGenericType();
        // A field that is not generic gives null; for ManyToOneLazyLoader<A, B>, index 1 gives B.
        return type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getActualTypeArguments()[index] : null;
    }
}
