// Stand-in for the vendor security SDK's SecurityDB, which no registry serves. The real one stores
// what the vendor's scanning engine and threat cloud found for each resource; neither can be had
// and nothing in the code writes to it, so this one holds no records.
package com.peltara.appssecurity.db;

import com.peltara.appssecurity.security.ResourceData;

public class SecurityDB {

    private static final SecurityDB instance = new SecurityDB();

    public static SecurityDB getInstance() {
        return instance;
    }

    /** @return null: no record is held. */
    public ResourceData getResourceDataByURI(String uri) {
        return null;
    }
}
