/*
 * Resolves display labels for object types. The plural label is looked up first in a static cache
 * and otherwise loaded from the metadata manager for the account and community reported by
 * DelegatingAppObjectsProvider; getObjectFileName returns the singular label. A few types get
 * app-specific replacement labels. The class also holds two predicates: an ASCII alphanumeric test
 * and a case-insensitive match against a fixed set of type names.
 */
package app.data;

import com.salesforce.androidsdk.app.SalesforceSDKManager;
import com.salesforce.mocha.data.RecordType;

import app.salesforce.ObjectDescribe;

import cache.CacheMode;

import metadata.MetadataManagerFactory;

import java.util.HashMap;

public class ObjectLabels
{
    /**
     * Raw map from type name to RecordType; a hit in getObjectLabel skips the metadata load
     * entirely.
     */
    public static final HashMap typeCache = new HashMap();

    public static String getObjectLabel( String objectTypeName, CacheMode cacheMode )
    {
        // A null type name skips the cache but is still passed to loadObjectType.
        if ( objectTypeName != null )
        {
            RecordType type = ((RecordType)(typeCache.get(objectTypeName)));
            if (type != null)
            {
                return type.labelPlural;
            }
        }

        DelegatingAppObjectsProvider cellParameters = DelegatingAppObjectsProvider.INSTANCE;
        // 604800000 ms is one week
        ObjectDescribe objectDescribe = MetadataManagerFactory.getManager(cellParameters.getUserAccount(), cellParameters.getCommunityId()).loadObjectType(objectTypeName, cacheMode, 604800000L);
        if ( objectDescribe != null )
        {
            String label = objectDescribe.labelPlural;
            String objectName = objectDescribe.name;

            // The ContentVersion and User labels are replaced by strings from the objects provider
            // instead of the described plural label.
            if ("ContentVersion".equals(objectName))
            {
                label = cellParameters.getCbAppName();
            }
            else if ("User".equals(objectName))
            {
                label = cellParameters.getPeople();
            }

            return label;
        }

        return null;
    }

    public static String getObjectFileName( String objectTypeName, CacheMode cacheMode )
    {
        // Returns null without loading anything when the SDK manager's p flag is true.
        if ( ! SalesforceSDKManager.Companion.getInstance().p)
        {
            DelegatingAppObjectsProvider cellParameters = DelegatingAppObjectsProvider.INSTANCE;
            // 604800000 ms is one week
            ObjectDescribe objectDescribe = MetadataManagerFactory.getManager(cellParameters.getUserAccount(), cellParameters.getCommunityId()).loadObjectType(objectTypeName, cacheMode, 604800000L);
            if (objectDescribe != null)
            {
                {
                    // Uses the singular label, unlike getObjectLabel; only ContentVersion is
                    // overridden here.
                    String label = objectDescribe.label;
                    String objectName = objectDescribe.name;

                    if ("ContentVersion".equals(objectName))
                    {
                        label = cellParameters.getFile();
                    }

                    return label;
                }
            }
        }

        return null;
    }

    /**
     * Returns whether c is an ASCII letter or digit.
     */
    public static boolean isAlphanumeric( char c)
    {
        return ('A' <= c && c <= 'Z') ||  ('a' <= c && c <= 'z') || ('0' <= c && c <= '9');
    }

    /**
     * Case-insensitive match against thirteen fixed type names; null returns false.
     */
    public static boolean isKnownObjectType(String s)
    {
        return "WorkCoaching".equalsIgnoreCase(s) ||
                "WorkGoal".equalsIgnoreCase(s) ||
                "Goal".equalsIgnoreCase(s) ||
                "Metric".equalsIgnoreCase(s) ||
                "ContentNote".equalsIgnoreCase(s) ||
                "ContentDocument".equalsIgnoreCase(s) ||
                "Idea".equalsIgnoreCase(s) ||
                "Knowledge__kav".equalsIgnoreCase(s) ||
                "KnowledgeArticleVersion".equalsIgnoreCase(s)||
                "Order".equalsIgnoreCase(s)||
                "User".equalsIgnoreCase(s)||
                "CollaborationGroup".equalsIgnoreCase(s)||
                "Event".equalsIgnoreCase(s)
                ;
    }
}
