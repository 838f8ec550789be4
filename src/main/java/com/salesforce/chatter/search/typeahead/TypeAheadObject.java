/*
 * Immutable value form of a type-ahead result. It holds the entity name and label, name, url, id
 * and photo url, all required to be non-null. Equality, hashing and text form cover exactly those
 * six fields, so state such as formattedText, which the row binder sets while binding, has no
 * effect on them.
 */
package com.salesforce.chatter.search.typeahead;

import app.encoding2.ToStringHelper;

public final class TypeAheadObject extends TypeAheadItem2 {
    public final String entityName;
    public final String entityLabelSingular;
    public final String name;
    public final String url;
    public final String id;
    public final String photoUrl;

    /**
     * Each argument is checked before the next one is stored, so a null throws an exception naming
     * that parameter. Empty strings pass, and the row binder treats a blank photo url as having no
     * photo.
     */
    public TypeAheadObject(String entityName, String entityLabelSingular, String name,
            String url, String id, String photoUrl) {
        if (entityName == null) {
            throw new NullPointerException("Null entityName");
        }
        this.entityName = entityName;
        if (entityLabelSingular == null) {
            throw new NullPointerException("Null entityLabelSingular");
        }
        this.entityLabelSingular = entityLabelSingular;
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        if (url == null) {
            throw new NullPointerException("Null url");
        }
        this.url = url;
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        if (photoUrl == null) {
            throw new NullPointerException("Null photoUrl");
        }
        this.photoUrl = photoUrl;
    }

    @Override
    public final String getEntityName() {
        return entityName;
    }

    @Override
    public final String getEntityLabelSingular() {
        return entityLabelSingular;
    }

    @Override
    public final String getId() {
        return id;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any TypeAheadItem2 with the same six getter values is equal, whatever its concrete
        // class.
        if (o instanceof TypeAheadItem2) {
            TypeAheadItem2 other = (TypeAheadItem2) o;
            return entityName.equals(other.getEntityName())
                    && entityLabelSingular.equals(other.getEntityLabelSingular())
                    && name.equals(other.getName())
                    && url.equals(other.getUrl())
                    && id.equals(other.getId())
                    && photoUrl.equals(other.getPhotoUrl());
        }
        return false;
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final String getPhotoUrl() {
        return photoUrl;
    }

    @Override
    public final String getUrl() {
        return url;
    }

    @Override
    public final int hashCode() {
        // Uses the same multiply-then-XOR fold as SearchRowObject, over the six fields in the
        // order equals checks them, and int overflow wraps. After the first step, h is 1000003 XOR
        // entityName's hash.
        int h = 1;
        h *= 1000003;
        h ^= entityName.hashCode();
        h *= 1000003;
        h ^= entityLabelSingular.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= url.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= photoUrl.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        return ToStringHelper.appendAndBuild(new StringBuilder("TypeAheadObject{entityName=").append(entityName)
                .append(", entityLabelSingular=").append(entityLabelSingular).append(", name=").append(name)
                .append(", url=").append(url).append(", id=").append(id)
                .append(", photoUrl="), photoUrl, "}");
    }
}
