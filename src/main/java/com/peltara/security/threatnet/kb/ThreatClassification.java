/*
 * Keeps a registry of named threat classifications, each with an id and the name of its category.
 * Ids are grouped in blocks of CATEGORY_STEP: an id that is a multiple of 1000 makes a category
 * whose category name is its own name. Any other id takes the category name of the registered
 * entry whose id starts its block. Lookups go through a static name map, which create adds to and
 * restoreDefaults resets to the four built-in categories. Equality and hashing use the internal
 * and category names, not the id.
 */
package com.peltara.security.threatnet.kb;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public class ThreatClassification {

    private final String internalName;
    private final int classificationId;
    private final String categoryName;

    public static final int UNKNOWN_ID = -1;
    public static final int CATEGORY_STEP = 1000;

    /**
     * Must stay declared before the constants below, because their create calls run during static
     * initialization and write into this map.
     */
    private static final HashMap<String, ThreatClassification> classificationsByName = new HashMap<String, ThreatClassification>();
    public static final ThreatClassification CATEGORY_DEFAULT   = ThreatClassification.create("Riskware", 0);
    public static final ThreatClassification CATEGORY_MALWARE   = ThreatClassification.create("Malware", 1 * CATEGORY_STEP);
    public static final ThreatClassification CATEGORY_SPYWARE   = ThreatClassification.create("Spyware", 2 * CATEGORY_STEP);
    public static final ThreatClassification CATEGORY_VULNERABILITY   = ThreatClassification.create("Vulnerability", 3 * CATEGORY_STEP);
    /**
     * Declared after the four constants so the array holds their initialized references;
     * restoreDefaults reloads the registry from it.
     */
    private static final ThreatClassification defaultClassifications[] =
    { CATEGORY_DEFAULT, CATEGORY_MALWARE, CATEGORY_SPYWARE, CATEGORY_VULNERABILITY };

    private ThreatClassification(String internalName, int classificationId, String categoryName) {
        this.internalName = internalName;
        this.classificationId = classificationId;
        this.categoryName = categoryName;
    }

    /**
     * Linear scan that returns null when nothing matches; if several entries share an id, the
     * first in HashMap order wins.
     */
    private static synchronized ThreatClassification findById(int id) {
        for (Map.Entry<String, ThreatClassification> entry: classificationsByName.entrySet()) {
            if (entry.getValue().getID() == id) {
                return entry.getValue();
            }
        }
        return null;
    }
    
    public static synchronized ThreatClassification create(String name, int id) {
        ThreatClassification result;
        // A registered name returns the existing instance unchanged, and the id passed in is
        // ignored.
        if (classificationsByName.containsKey(name)) {
            result = classificationsByName.get(name);
        } else {
            String categoryName = null;
            // Example: id 1042 gives 1042 - 42 = 1000, found as Malware, so the category name is
            // "Malware"; id 3000 gives 3000 itself, so the entry becomes a category named after
            // itself; id 5007 gives 5000, which is unregistered, so it falls back to "Riskware".
            // For -1, Java's % yields -1, giving block 0, and the category name is "Riskware"
            // either way.
            int defaultCategoryId = id - (id % CATEGORY_STEP);
            if (defaultCategoryId == id) {
                categoryName = name;
            } else {
                ThreatClassification category = findById(defaultCategoryId);
                if (category != null) {
                    categoryName = category.getCategoryName();
                } else {
                    categoryName = CATEGORY_DEFAULT.getInternalName();
                }
            }

            // Runs after the category lookup above. The entry already holding this id is removed
            // from the name map, so the new name takes over the id; the removed instance, even a
            // constant such as CATEGORY_MALWARE, no longer resolves by name until restoreDefaults.
            ThreatClassification existing = findById(id);
            if (existing != null) {
                classificationsByName.remove(existing.getInternalName());
            }
            result = new ThreatClassification(name, id, categoryName);
            classificationsByName.put(name, result);
        }

        return result;
    }
    
    /**
     * Sets the category name directly with UNKNOWN_ID, skipping both the block rule and the
     * removal by id, so several entries made this way can share -1; passing the same string for
     * name and category makes a category.
     */
    public static synchronized ThreatClassification create(String name, String category) {
        ThreatClassification result;
        if (classificationsByName.containsKey(name)) {
            result = classificationsByName.get(name);
        } else {
            result = new ThreatClassification(name, UNKNOWN_ID, category);
            classificationsByName.put(name, result);
        }

        return result;
    }

    public static synchronized ThreatClassification findByName(String internalName) {
        return classificationsByName.get(internalName);
    }

    public static synchronized ThreatClassification findByName(String internalName, ThreatClassification defValue) {
        ThreatClassification result = classificationsByName.get(internalName);
        if (result != null) {
            return result;
        } else {
            return defValue;
        }
    }

    /**
     * @return a set containing the classification categories
     */
    public static synchronized HashSet<ThreatClassification> getClassificationCategories() {
        // Builds a new set on each call, holding every registered entry whose internal name equals
        // its category name, whatever its id.
        HashSet<ThreatClassification> categories = new HashSet<ThreatClassification>();
        for (ThreatClassification tc : classificationsByName.values()) {
            if (tc.isaCategory()) {
                categories.add(tc);
            }
        }

        return categories;
    }

    /**
     * restore the default list of threat classifications
     */
    public static synchronized void restoreDefaults() {
        // Drops every entry added through create, including ones that took over a default id, and
        // puts back the four constants with the ids and category names they were built with.
        classificationsByName.clear();
        for (ThreatClassification tc: defaultClassifications) {
            classificationsByName.put(tc.getInternalName(), tc);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null) {
            return false;
        } else if (this.getClass() != obj.getClass()) {
            return false;
        } else {
            ThreatClassification other = (ThreatClassification)obj;
            // Only category and internal names are compared, matching hashCode; entries that
            // differ only by id are equal.
            if (this.categoryName == null) {
                if (other.categoryName != null) {
                    return false;
                }
            } else if (!this.categoryName.equals(other.categoryName)) {
                return false;
            }
            if (this.internalName == null) {
                if (other.internalName != null) {
                    return false;
                }
            } else if (!this.internalName.equals(other.internalName)) {
                return false;
            }
            return true;
        }
    }

    /**
     * @return the category
     */
    public ThreatClassification getCategory() {
        // The category is found by name in the live registry. If that name is not registered, for
        // example after restoreDefaults or from create(name, category) with an unregistered
        // category, CATEGORY_DEFAULT is returned.
        ThreatClassification category = findByName(this.categoryName);
        if (category == null) {
            category = CATEGORY_DEFAULT;
        }
        return category;
    }

    /**
     * @return the category name
     */
    public String getCategoryName() {
        return categoryName;
    }

    /**
     * @return the classificationId
     */
    @Deprecated
    public int getID() {
        return classificationId;
    }
    
    /**
     * @return the internalName
     */
    public String getInternalName() {
        return internalName;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((categoryName == null) ? 0 : categoryName.hashCode());
        result = prime * result + ((internalName == null) ? 0 : internalName.hashCode());
        return result;
    }

    /**
     * @return is this a category classification
     */
    public boolean isaCategory() {
        // True when the internal name equals the category name, as for ids that are multiples of
        // CATEGORY_STEP or for create(name, name).
        return this.internalName != null && this.internalName.equals(this.categoryName);
    }

    @Override
    public String toString() {
        // For example, CATEGORY_MALWARE prints as "Malware:1000(Malware)".
        return this.internalName + ":" + this.classificationId + "(" + this.categoryName + ")";
    }
    
}
