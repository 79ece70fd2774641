/*
 * Carries the owning entity, its class, the class of the related items and the EFinalDb, all set
 * once in the constructor, so the related items can be fetched later.
 */
package com.dalsalia.xlss.db.sqlite;

import com.dalsalia.xlss.db.EFinalDb;

/**
 * Holds what is needed to load an entity's related items later.
 */
public class OneToManyLazyLoader<O, M> {

    private final O ownerEntity;
    private final Class<O> ownerClazz;
    private final Class<M> listItemClazz;
    private final EFinalDb db;

    public OneToManyLazyLoader(O ownerEntity, Class<O> ownerClazz, Class<M> listItemClazz, EFinalDb db) {
        this.ownerEntity = ownerEntity;
        this.ownerClazz = ownerClazz;
        this.listItemClazz = listItemClazz;
        this.db = db;
    }
}
