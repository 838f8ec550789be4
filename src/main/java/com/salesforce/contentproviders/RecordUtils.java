package com.salesforce.contentproviders;

import com.salesforce.mocha.data.RecordType;
import com.salesforce.searchsdk.cache.CacheManagerInterface;
import com.salesforce.searchsdk.datamodel.SalesforceObjectType;
import com.salesforce.searchsdk.metadata.MetadataManagerImpl;
import com.salesforce.searchsdk.metadata.MetadataManagerInterface;

import app.userauth.UserProviderImpl;

import android.content.Context;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class RecordUtils {

    // hashmap of the sObject type's plural and singular strings, mapped from sObject name
    static HashMap<String, RecordType> recordTypes = new HashMap<String, RecordType>();

    private static final List<String> CHATTER_TYPES = Arrays.asList("User", "CollaborationGroup", "ContentVersion");

    /**
     * ContentVersion and User get app-specific labels in place of the server label; every other
     * type keeps the label it was given.
     */
    protected static String getTranslatedPluralLabel(String objectType, String label) {
        final String apiName = "ContentVersion";
        final String apiNameUser = "User";
        String hackedLabel = label;
        if (apiName.equals(objectType)) {
            hackedLabel = AppObjectsProviderInstance.getInstance().getCbAppName();
        } else if (apiNameUser.equals(objectType)) {
            // update people label according to use case
            hackedLabel = AppObjectsProviderInstance.getInstance().getPeople();
        }

        return hackedLabel;
    }

    ///
    /// Lookup locally or fetch remotely
    ///
    public static String getRecordTypeLabelPluralWithCachePolicy(String objectType, CacheManagerInterface.CachePolicy cachePolicy) {
        // Check the local cache first.
        if (objectType != null) {
            // Entries found in the static map are returned without consulting the metadata
            // manager, and no entry is ever added here.
            RecordType recordType = recordTypes.get(objectType);
            if (recordType != null) {
                return recordType.labelPlural;
            }
        }

        MetadataManagerInterface metadataManager = MetadataManagerImpl.getInstance(
                new UserProviderImpl().toSDKUserAccount(AppObjectsProviderInstance.getInstance().getUserAccount()), AppObjectsProviderInstance.getInstance().getCommunityId());

        if (metadataManager != null) {
            // A null objectType skips the map lookup but still reaches the metadata manager.
            SalesforceObjectType record = metadataManager.loadObjectType(objectType, cachePolicy, SearchManagerProvider.DEFAULT_METADATA_REFRESH_INTERVAL);
            if (record != null) {
                return getTranslatedPluralLabel(record.getName(), record.getLabelPlural());
            }
        }

        // Callers must handle null, which means they fall back to their own default name.
        return null;    // failover, use default name.
    }

    ///
    /// Lookup locally, reloading from the server when the cached metadata has expired
    ///
    public static String getRecordTypeLabelPluralWithServerLookup(String objectType) {
        return getRecordTypeLabelPluralWithCachePolicy(objectType, CacheManagerInterface.CachePolicy.ReloadIfExpiredAndReturnCacheData);
    }

    /**
     * Whether search may offer the record type: the Chatter types (people, groups and files) only
     * when the org has Chatter.
     */
    public static boolean isAllowedSearchableObjectType(Context context, boolean hasChatter, String objectType) {
        return objectType != null && (hasChatter || !CHATTER_TYPES.contains(objectType));
    }

    ///
    /// Lookup locally only
    ///
    public static String getRecordTypeLabelPluralWithoutServerLookup(String objectType) {
        // This cache policy only returns cached metadata and does not reload from the server.
        return getRecordTypeLabelPluralWithCachePolicy(objectType, CacheManagerInterface.CachePolicy.ReturnCacheDataDontReload);
    }
}
