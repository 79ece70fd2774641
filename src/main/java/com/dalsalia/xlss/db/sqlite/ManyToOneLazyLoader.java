/*
 * Carries the owning entity, both classes and the EFinalDb, so a related entity can be fetched
 * later. It also holds fieldValue, the related id read from the owner's column.
 */
package com.dalsalia.xlss.db.sqlite;

import com.dalsalia.xlss.db.EFinalDb;

/**
 * Holds what is needed to load an entity's related entity later, and that entity's id.
 */
public class ManyToOneLazyLoader<M, O> {

    private final M manyEntity;
    private final Class<M> manyClazz;
    private final Class<O> oneClazz;
    private final EFinalDb db;
    /**
     * Not final: it is filled in through setFieldValue after the row is read.
     */
    private Object fieldValue;

    public ManyToOneLazyLoader(M manyEntity, Class<M> manyClazz, Class<O> oneClazz, EFinalDb db) {
        this.manyEntity = manyEntity;
        this.manyClazz = manyClazz;
        this.oneClazz = oneClazz;
        this.db = db;
    }

    public void setFieldValue(Object fieldValue) {
        this.fieldValue = fieldValue;
    }
}
