/*
 * Decides whether global search is turned off for a user and provides the dialog that tells them
 * so. isGlobalSearchDisabled first checks a fixed table keyed by org id, which is built once when
 * the class loads. It falls back to the caller's preference map only when that table does not
 * disable search. The dialog fragment is independent of that check, so callers decide when to show
 * it.
 */
package com.salesforce.util;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.salesforce.android.common.ui.P1ModalDialog;
import com.salesforce.chatter.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import junit.framework.Assert;

public class GlobalSearchUtil {
    /**
     * Preference key whose value goes through Boolean.parseBoolean, so only "true" in any letter
     * case disables search; any other text, or a missing key, leaves it enabled.
     */
    public static final String GLOBAL_SEARCH_DISABLED = "GLOBAL_SEARCH_DISABLED";

    /**
     * Org ids mapped to the community id for which global search is disabled; a null or empty community id
     * disables it for the whole org.
     */
    private static final Map<String,String> GLOBAL_SEARCH_BLACKLIST = new HashMap<String,String>() {

        /**
         * Default serial version id for <code>serializable</code>
         */
        private static final long serialVersionUID = 3367728515411573564L;

        // Declared above the initializer block, so it already holds its value when the rows below
        // read it.
        private final String COMMON_COMMUNITY = "0DB30000000072LGAQ";

        {
            // Runs once, when the static map is built at class load; every row goes through
            // uniquePut, so a repeated org id is caught instead of overwriting an earlier row.
            uniquePut("00D300000000iTzEAI", COMMON_COMMUNITY);
            uniquePut("00DV00000087uNSMAY", COMMON_COMMUNITY);
            uniquePut("00Dn0000000DEvQEAW", COMMON_COMMUNITY);
            uniquePut("00DV00000087sBCMAY", COMMON_COMMUNITY);

            uniquePut("00DD00000007TtwMAE", "0DBD00000004ELkOAM");
            // A null community id blocks every community in this org, because
            // isGlobalSearchDisabled treats null or empty as match-all.
            uniquePut("00DD00000007UNsMAM", null);
            uniquePut("00DD00000007TI4MAM", "0DBD00000004EJoOAM");
            uniquePut("00DD00000007UxTMAU", null);
            uniquePut("00DD00000007aLvMAI", null);
            uniquePut("00DD00000007T3QMAU", "0DBD00000004EIgOAM");
            uniquePut("00DD00000007USFMA2", "0DJZ97440453SR3EUY");
            uniquePut("00DD00000007TCPMA2", "0DSI71172705LX4HEN");
            uniquePut("00DD00000007ciaMAA", "0DBD00000004GSdOAM");

            uniquePut("00Dn0000000DGVFEA4", COMMON_COMMUNITY);
            uniquePut("00Dn0000000DGejEAG", COMMON_COMMUNITY);
            uniquePut("00Dn0000000DGOBEA4", COMMON_COMMUNITY);
            uniquePut("00Dn0000000DGPDEA4", COMMON_COMMUNITY);
            uniquePut("00DQ000000GK1ZxMAL", COMMON_COMMUNITY);
            uniquePut("00Dn0000000DGd6EAG", COMMON_COMMUNITY);
            uniquePut("00DV00000087xAlMAI", COMMON_COMMUNITY);
            uniquePut("00DV00000087xFrMAI", COMMON_COMMUNITY);
            uniquePut("00DV00000087xzRMAQ", COMMON_COMMUNITY);
            uniquePut("00Dn0000000DGSMEA4", COMMON_COMMUNITY);
            uniquePut("00Dn0000000DGUOEA4", COMMON_COMMUNITY);
            uniquePut("00Dn0000000DGQHEA4", COMMON_COMMUNITY);
            uniquePut("00Dn0000000DGSjEAO", COMMON_COMMUNITY);
            uniquePut("00Dn0000000DGYuEAO", COMMON_COMMUNITY);
            uniquePut("00Dn0000000DGXvEAO", COMMON_COMMUNITY);
            uniquePut("00DV00000087tHxMAI", COMMON_COMMUNITY);
            uniquePut("00DV00000087wMcMAI", COMMON_COMMUNITY);
            uniquePut("00Dn0000000DGXLEA4", COMMON_COMMUNITY);

            uniquePut("00DD00000007THKMA2", "0DBD42467054H61DFK");
            uniquePut("00DD00000007UY4MAM", "0DCD33906807AUKLD6");
            uniquePut("00DD00000007TWOMA2", "0DBD00000004EKhOAM");
            uniquePut("00DD00000007PnYMAU", "0DXP58684140H9AGWI");
            uniquePut("00DD00000007PnnMAE", "0DBD00000004E9dOAE");
            uniquePut("00DD00000007PwNMAU", "0DBD00000004E9xOAE");
            uniquePut("00DD00000007PniMAE", "0DBD00000004E9nOAE");
            uniquePut("00DD00000007PnfMAE", "0DBD00000004E9iOAE");
            uniquePut("00DD00000007PwOMAU", "0DDJ74430176DY9EUK");
            uniquePut("00DD00000007Q9nMAE", "0DBD00000004EByOAM");
            uniquePut("00DD00000007Q9oMAE", "0DLG87182946BW3WJH");
            uniquePut("00DD00000007Q99MAE", "0DBD00000004EBoOAM");
            uniquePut("00DD00000007Q0kMAE", "0DXD05375358TJHTQ2");
            uniquePut("00DD00000007Q48MAE", "0DOW03441963YAHWI6");

            uniquePut("00DW0000008wEKYMA2", "0DQJ74164205ZA6UTB");

            uniquePut("00DR00000000OsCMAU", "0DBR000000000LJOAY");
            uniquePut("00DR00000008lF6MAI", "0DWF191724797L9OGL");
            uniquePut("00DR00000008ilKMAQ", "0DGZ570078596E6EYJ");
        }

        // Assert.assertFalse throws when the org is already present; that throw happens inside the
        // static initializer, so the class would fail to load rather than silently replace the
        // first community with a second.
        private void uniquePut(String key, @Nullable String value) {
            Assert.assertFalse("Attempted to add duplicate org, we currently only support one community per org", containsKey(key));
            put(key, value);
        }
    };

    /**
     * Example: an org mapped to null returns true for any commId; an org mapped to another
     * community, or an org not in the table, falls through to the preference check.
     */
    public static boolean isGlobalSearchDisabled(final String orgId, final String commId, @Nullable Map<String, String> prefs) {
        if (GLOBAL_SEARCH_BLACKLIST.containsKey(orgId)) {
            String blacklistedCommunityId = GLOBAL_SEARCH_BLACKLIST.get(orgId);
            // TextUtils.isEmpty covers both null and ""; a null commId never equals a stored id,
            // so it only matches through the empty case.
            if (TextUtils.isEmpty(blacklistedCommunityId) || blacklistedCommunityId.equals(commId)) {
                return true;
            }
        }

        boolean parseBoolean = false;


        // A null map, or one without the key, leaves the result false.
        if (prefs != null && prefs.containsKey(GlobalSearchUtil.GLOBAL_SEARCH_DISABLED)) {
            String attrVal = prefs.get(GlobalSearchUtil.GLOBAL_SEARCH_DISABLED);
            parseBoolean = Boolean.parseBoolean(attrVal);
        }
        return parseBoolean;
    }


    /**
     * A dialog for letting the users know that global search has been disabled for them
     */

    public static class GlobalSearchDisabledDialogFragment extends P1ModalDialog<String> {

        /**
         * 0 is passed as the title resource and the disabled-search string as the message.
         */
        public GlobalSearchDisabledDialogFragment() {
            super(0 /*no title*/, R.string.global_search_disabled);
        }

        /**
         * No-op, because onCreateDialog leaves the item list empty.
         */
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            //Nothing to click
        }

        @Override
        @NonNull
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Replaces the inherited item list with an empty one each time, before the superclass
            // builds the dialog, so only the message is shown.
            dialogList = new ArrayList<>();

            return super.onCreateDialog(savedInstanceState);
        }
    }
}
