/*
 * Holds the authority and string keys for note data: id, parent id, name and object, title, body,
 * and a privacy flag. Being abstract, it cannot be created directly.
 */
package com.salesforce.chatter.providers.contracts;

public abstract class NoteContract
{
    public static final String AUTHORITY = "com.salesforce.chatter.provider.Note";

    public static final String ID = "id";
    public static final String PARENTID = "parentId";
    public static final String PARENTNAME = "parentName";
    public static final String PARENTOBJECT = "parentObject";
    public static final String TITLE = "title";
    public static final String BODY = "body";
    public static final String ISPRIVATE = "isPrivate";
}
