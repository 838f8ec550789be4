package com.salesforce.chatterbox.lib.ui.list;

/**
 * Posted on the event bus when the user picks a file to attach to a post: the entity to post to,
 * and the picked file.
 */
public class FileSelectedEvent {

    /** Id of the entity (record, group, user) the post goes to; may be null. */
    public final String entityId;

    /** Name of that entity, shown as the publisher's text; may be null. */
    public final String text;

    public final String fileId;

    /** Id of the external repository holding the file, null for a file of the org. */
    public final String repositoryId;

    /** Server-relative path of the file's image. */
    public final String path;

    public final String fileName;

    /** The file's type (its extension). */
    public final String mimeType;

    /** The file's type as the attachment's content type. */
    public final String contentType;

    public FileSelectedEvent(String entityId, String text, String fileId, String repositoryId, String path,
                             String fileName, String fileType) {
        this.entityId = entityId;
        this.text = text;
        this.fileId = fileId;
        this.repositoryId = repositoryId;
        this.path = path;
        this.fileName = fileName;
        this.mimeType = fileType;
        this.contentType = fileType;
    }
}
