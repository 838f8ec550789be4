package filesdb;

/**
 * One file row of a server file search, as FilesServerContentProvider fills it and turns it into a
 * cursor row.
 */
public class BaseDbHelper {
    public String rowType;
    public int rowId;
    public String id;
    public String title;
    public String contentSize;
    public String fileType;
    public String versionNumber;
    public String contentDocumentId;
    public String lastModifiedDate;
    public String ownerName;
    public String externalDocumentUrl;
    public String externalRepoId;
}
