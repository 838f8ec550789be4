/*
 * Base JSON bean for an entity with id, name and type, where Jackson reads the "type" property to
 * choose the subclass; the base class gives no drawable (-1) and no view intent (null), which
 * subclasses may override.
 */
package com.salesforce.chatterbox.lib.connect;

import android.content.Context;
import android.content.Intent;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeId;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.salesforce.chatterbox.lib.ChatterBoxAppProvider;

import java.util.Comparator;

/**
 * Bean for entity
 */
@JsonIgnoreProperties(ignoreUnknown=true)
@JsonSubTypes({ 
    // Type names "User", "Library" and "CollaborationGroup" select their subclasses; a missing
    // type falls back to RecordInfo through defaultImpl.
    @JsonSubTypes.Type(value=UserInfo.class, name="User"), 
    @JsonSubTypes.Type(value=LibraryInfo.class, name="Library"),
    @JsonSubTypes.Type(value=GroupInfo.class, name="CollaborationGroup"), 
    @JsonSubTypes.Type(value=RecordInfo.class, name="")
})
@JsonTypeInfo(defaultImpl=RecordInfo.class,
    use=JsonTypeInfo.Id.NAME, include=JsonTypeInfo.As.PROPERTY, property="type")
public class EntityInfo {
      
    public String id;
    public String name;
    @JsonTypeId public String type;

    public int getDefaultDrawableId() {
        return -1;
    }

    public Intent getViewIntent(Context context, ChatterBoxAppProvider client) {
        return null;
    }

    public static class NameComparitor implements Comparator<EntityInfo> {
        @Override
        public int compare(EntityInfo o1, EntityInfo o2) {
            // Case-sensitive String ordering, so "Zed" sorts before "alpha"; both names must be
            // non-null.
            return o1.name.compareTo(o2.name);
        }
    }
}
