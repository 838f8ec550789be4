package fileshare;

import java.util.HashMap;
import java.util.HashSet;

/** Holds the identity of users (owner & sharer) with whom a file is shared. */
public final class FileShareState {
    /** SFDC user id of owner of file. */
    public final String ownerId;

    /** SFDC id of the file being shared. */
    public final String fileId;

    /** Users with whom the file is shared. */
    public final HashSet<String> sharedUserIds;

    /** Pending share status per entity id, taking precedence over sharedUserIds. */
    public final HashMap<String, ShareStatus> statuses;

    public FileShareState(String ownerId, String fileId, HashSet<String> sharedUserIds) {
        this.ownerId = ownerId;
        this.fileId = fileId;
        this.sharedUserIds = sharedUserIds;
        this.statuses = new HashMap<>();
    }

    /**
     * The owner check comes first, so the owner never shows a pending or shared status; ownerId
     * must be non-null here.
     */
    public final ShareStatus getShareStatus(String userId) {
        if (ownerId.equals(userId)) {
            return ShareStatus.Owner;
        } else {
            ShareStatus status = statuses.get(userId);
            // With no pending status, membership in the shared set decides between Shared and
            // NotShared.
            if (status == null) {
                status = sharedUserIds.contains(userId) ? ShareStatus.Shared : ShareStatus.NotShared;
            }
            return status;
        }
    }
}
