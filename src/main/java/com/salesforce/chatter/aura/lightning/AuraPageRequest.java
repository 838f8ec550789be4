package com.salesforce.chatter.aura.lightning;

import androidx.fragment.app.Fragment;

import com.salesforce.aura.LightningPackage;

import org.json.JSONObject;

/**
 * Builds a fragment from a Lightning page description.
 */
public abstract class AuraPageRequest {
    public JSONObject pageJson;
    public boolean redirect;
    public boolean resetHistory;
    public String pageName;

    /**
     * Build a fragment from the attributes in the page JSON.
     */
    public abstract Fragment createFragment();

    /**
     * The package never replaces the current entry; only redirect and history reset come from this
     * request, and pageJson is passed as set by the caller.
     */
    public final LightningPackage buildPackage() {
        return LightningPackage.builder(pageJson)
                .setReplace(false)
                .setRedirect(redirect)
                .setResethistory(resetHistory)
                .build();
    }
}
