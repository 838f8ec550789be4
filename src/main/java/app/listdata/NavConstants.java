/*
 * Constant data for list rows: 22 column names, six entity type names and one shared Sentinel
 * instance. The array position of a name is its index, for example entityName at 3.
 */
package app.listdata;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class NavConstants {

    public static final Sentinel SENTINEL = new Sentinel(0);

    // Column names of a list row
    public static final String[] COLUMNS = {"_id", "id", "name", "entityName", "photoUrl", "isExternal", "isFollowing",
            "isPrivate", "rowtype", "fieldName1", "entityLabelPlural", "fieldValue1", "fieldName2", "fieldValue2",
            "fieldName3", "fieldValue3", "fieldName4", "fieldValue4", "fieldName5", "fieldValue5",
            "entityLabelSingular", "draftStatus"};

    /**
     * Read-only set for membership tests; setOf keeps the listed order for iteration.
     */
    public static final Set ENTITY_TYPES = SetsKt.setOf(new String[]{"Event", "Task", "KnowledgeArticleVersion",
            "Knowledge__kav", "ProcessInstanceWorkitem", "FlowInterview"});

    private NavConstants() {
    }

    /**
     * Class with no state whose int constructor ignores its argument.
     */
    public static final class Sentinel {

        public Sentinel(int i) {
            this();
        }

        private Sentinel() {
        }

    }

}
