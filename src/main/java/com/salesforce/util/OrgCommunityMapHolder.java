/*
 * Builds one static map from org ID to community ID at class load, through an anonymous HashMap
 * subclass. Its instance initializer adds each pair in order with putOrgCommunity. Only keys are
 * checked, so many orgs share one community ID.
 */
package com.salesforce.util;

import exceptions.InvalidConfigException;

import java.util.HashMap;

public class OrgCommunityMapHolder {

    // Maps org IDs to their community ID; each org may appear only once.
    public static final HashMap<String, String> orgCommunityMap = new HashMap<String, String>() {

        {
            // A duplicate key throws during static initialization. The class then fails to
            // initialize, and every later use of it fails too.
            putOrgCommunity("00D300000000iTzEAI", "0DB30000000072LGAQ");
            putOrgCommunity("00DV00000087uNSMAY", "0DB30000000072LGAQ");
            putOrgCommunity("00Dn0000000DEvQEAW", "0DB30000000072LGAQ");
            putOrgCommunity("00DV00000087sBCMAY", "0DB30000000072LGAQ");
            putOrgCommunity("00DD00000007TtwMAE", "0DBD00000004ELkOAM");
            // A null community ID is stored. get returns null both for such an org and for an org
            // that is absent; containsKey tells the two apart.
            putOrgCommunity("00DD00000007UNsMAM", null);
            putOrgCommunity("00DD00000007TI4MAM", "0DBD00000004EJoOAM");
            putOrgCommunity("00DD00000007UxTMAU", null);
            putOrgCommunity("00DD00000007aLvMAI", null);
            putOrgCommunity("00DD00000007T3QMAU", "0DBD00000004EIgOAM");
            putOrgCommunity("00DD00000007USFMA2", "0DJZ97440453SR3EUY");
            putOrgCommunity("00DD00000007TCPMA2", "0DSI71172705LX4HEN");
            putOrgCommunity("00DD00000007ciaMAA", "0DBD00000004GSdOAM");
            putOrgCommunity("00Dn0000000DGVFEA4", "0DB30000000072LGAQ");
            putOrgCommunity("00Dn0000000DGejEAG", "0DB30000000072LGAQ");
            putOrgCommunity("00Dn0000000DGOBEA4", "0DB30000000072LGAQ");
            putOrgCommunity("00Dn0000000DGPDEA4", "0DB30000000072LGAQ");
            putOrgCommunity("00DQ000000GK1ZxMAL", "0DB30000000072LGAQ");
            putOrgCommunity("00Dn0000000DGd6EAG", "0DB30000000072LGAQ");
            putOrgCommunity("00DV00000087xAlMAI", "0DB30000000072LGAQ");
            putOrgCommunity("00DV00000087xFrMAI", "0DB30000000072LGAQ");
            putOrgCommunity("00DV00000087xzRMAQ", "0DB30000000072LGAQ");
            putOrgCommunity("00Dn0000000DGSMEA4", "0DB30000000072LGAQ");
            putOrgCommunity("00Dn0000000DGUOEA4", "0DB30000000072LGAQ");
            putOrgCommunity("00Dn0000000DGQHEA4", "0DB30000000072LGAQ");
            putOrgCommunity("00Dn0000000DGSjEAO", "0DB30000000072LGAQ");
            putOrgCommunity("00Dn0000000DGYuEAO", "0DB30000000072LGAQ");
            putOrgCommunity("00Dn0000000DGXvEAO", "0DB30000000072LGAQ");
            putOrgCommunity("00DV00000087tHxMAI", "0DB30000000072LGAQ");
            putOrgCommunity("00DV00000087wMcMAI", "0DB30000000072LGAQ");
            putOrgCommunity("00Dn0000000DGXLEA4", "0DB30000000072LGAQ");
            putOrgCommunity("00DD00000007THKMA2", "0DBD42467054H61DFK");
            putOrgCommunity("00DD00000007UY4MAM", "0DCD33906807AUKLD6");
            putOrgCommunity("00DD00000007TWOMA2", "0DBD00000004EKhOAM");
            putOrgCommunity("00DD00000007PnYMAU", "0DXP58684140H9AGWI");
            putOrgCommunity("00DD00000007PnnMAE", "0DBD00000004E9dOAE");
            putOrgCommunity("00DD00000007PwNMAU", "0DBD00000004E9xOAE");
            putOrgCommunity("00DD00000007PniMAE", "0DBD00000004E9nOAE");
            putOrgCommunity("00DD00000007PnfMAE", "0DBD00000004E9iOAE");
            putOrgCommunity("00DD00000007PwOMAU", "0DDJ74430176DY9EUK");
            putOrgCommunity("00DD00000007Q9nMAE", "0DBD00000004EByOAM");
            putOrgCommunity("00DD00000007Q9oMAE", "0DLG87182946BW3WJH");
            putOrgCommunity("00DD00000007Q99MAE", "0DBD00000004EBoOAM");
            putOrgCommunity("00DD00000007Q0kMAE", "0DXD05375358TJHTQ2");
            putOrgCommunity("00DD00000007Q48MAE", "0DOW03441963YAHWI6");
            putOrgCommunity("00DW0000008wEKYMA2", "0DQJ74164205ZA6UTB");
            putOrgCommunity("00DR00000000OsCMAU", "0DBR000000000LJOAY");
            putOrgCommunity("00DR00000008lF6MAI", "0DWF191724797L9OGL");
            putOrgCommunity("00DR00000008ilKMAQ", "0DGZ570078596E6EYJ");
        }
        // put itself is not overridden, so calling put on the public map directly adds or replaces
        // an entry without this check.
        public final void putOrgCommunity(String orgId, String communityId) {
            // Uses containsKey rather than get, so an org already stored with a null community
            // still counts as a duplicate.
            if (this.containsKey(orgId)) {
                throw new InvalidConfigException("Attempted to add duplicate org, we currently only support one community per org");
            } else {
                this.put(orgId, communityId);
            }
        }
    };

}
