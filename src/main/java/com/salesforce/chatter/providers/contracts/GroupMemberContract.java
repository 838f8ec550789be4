/*
 * Adds a group-role key and its own authority to the keys it inherits from BasePersonContract.
 */
package com.salesforce.chatter.providers.contracts;

public final class GroupMemberContract extends BasePersonContract
{
    public static final String AUTHORITY = "com.salesforce.chatter.provider.GroupMember";

    public static final String GROUPROLE = "groupRole";

    /**
     * The implicit super() call requires BasePersonContract to offer a no-argument constructor
     * that this class can reach.
     */
    private GroupMemberContract()
    {
        assert false : "Do not construct me!";
    }
}
