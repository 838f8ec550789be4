/*
 * Base for helpers that map the root JSON object itself; getObject is final, so subclasses cannot
 * change that.
 */
package com.salesforce.salesforceremoteapi;

import com.salesforce.connect.Mapper;

import org.json.JSONObject;

public abstract class IdentityMapHelper implements Mapper.MapperHelper {
    @Override
    public final JSONObject getObject(JSONObject root) {
        return root;
    }
}
