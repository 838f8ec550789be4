/*
 * Keeps a registry of named assessment kinds, each with an integer id, and hands back one shared
 * instance per name. create looks the name up in a static map and builds and registers a new
 * instance only when the name is unseen, so for a known name the id passed in is ignored.
 * createById searches the registered instances by id and falls back to an "Unknown" instance.
 * Equality and hashing use the id alone, and every registry method is synchronized on the class.
 */
package com.peltara.security.threatnet.kb;

import java.util.HashMap;

public final class AssessmentType {

    private final String internalName;

    public static final int UNKNOWN_ID  = -1;
    public static final int SECURITY_ID = 1;
    public static final int PRIVACY_ID  = 2;
    public static final int MAX_ID      = PRIVACY_ID;
    
    private final int typeId;

    /**
     * Must stay declared before SECURITY and PRIVACY: static fields initialize in order, so the
     * map has to exist when their create calls run.
     */
    private static final HashMap<String, AssessmentType> instancesByName = new HashMap<String, AssessmentType>();
    public static final AssessmentType SECURITY  = AssessmentType.create("Security", SECURITY_ID);
    public static final AssessmentType PRIVACY = AssessmentType.create("Privacy", PRIVACY_ID);
    
    private AssessmentType(String internalName, int typeId) {
        this.internalName = internalName;
        this.typeId = typeId;
    }
    
    public static synchronized AssessmentType create(String name) {
        return create(name, UNKNOWN_ID);
    }
    
    /**
     * The first call for a name fixes its id; a later create("Security", 5) returns SECURITY with
     * id 1.
     */
    public static synchronized AssessmentType create(String name, int id) {
        AssessmentType result;
        if (instancesByName.containsKey(name)) {
            result = instancesByName.get(name);
        } else {
            result = new AssessmentType(name, id);
            instancesByName.put(name, result);
        }
        
        return result;
    }
    
    public static synchronized AssessmentType createById(int id) {
        // HashMap iteration order is unspecified, so when several registered types share an id
        // (for example several made by create(name) with UNKNOWN_ID), which one is returned is not
        // fixed.
        for (AssessmentType type : instancesByName.values()) {
            if (type.typeId == id) {
                return type;
            }
        }
        
        // Only the first unknown id is registered under the name "Unknown"; a later unknown id
        // gets its own unregistered instance with that name and the requested id.
        AssessmentType result = AssessmentType.create("Unknown", id);
        if (result.typeId != id) {
            result = new AssessmentType("Unknown", id);
        }
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (obj.getClass() != AssessmentType.class) {
            return false;
        }
        
        AssessmentType other = (AssessmentType)obj;
        // Only the id is compared, so types with different names but the same id, such as two made
        // by create(name), are equal and hash alike.
        return this.typeId == other.typeId;
    }

    /**
     * @return the typeId
     */
    public final int getID() {
        return typeId;
    }
    
    /**
     * @return the internalName
     */
    public final String getInternalName() {
        return internalName;
    }

    @Override
    public final int hashCode() {
        return typeId;
    }
    
    @Override
    public final String toString() {
        return getInternalName();
    }
}
