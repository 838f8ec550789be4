/*
 * Holds the content authority, its content URI and the string keys for group data, such as name,
 * owner, member count, role, visibility and subscription. The class is final with a private
 * constructor, so it acts only as a holder of constants.
 */
package com.salesforce.chatter.providers.contracts;

import android.net.Uri;

public final class GroupContract
{
    public static final String AUTHORITY = "com.salesforce.chatter.provider.Group";
    public static final Uri AUTHORITY_URI = Uri.parse("content://" + AUTHORITY);

    public static final String ID = "id";
    public static final String NAME = "name";
    public static final String DESCRIPTION = "description";
    public static final String OWNER = "owner";
    public static final String MEMBERCOUNT = "memberCount";
    public static final String PHOTO = "photo";
    public static final String MYROLE = "myRole";
    public static final String CANHAVECHATTERGUESTS = "canHaveChatterGuests";
    public static final String VISIBILITY = "visibility";
    public static final String MYSUBSCRIPTION = "mySubscription";
    public static final String HUH = "huh";
    
    /**
     * When assertions are disabled, a call from within the class just returns without effect.
     */
    private GroupContract()
    {
        assert false : "Do not construct me!";
    }
}
