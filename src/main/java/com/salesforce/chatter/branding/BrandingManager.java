package com.salesforce.chatter.branding;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.content.LocalBroadcastManager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.android.common.util.SfdcIdUtil;
import com.salesforce.androidsdk.rest.RestClient;
import com.salesforce.androidsdk.rest.RestRequest.RestMethod;
import com.salesforce.androidsdk.rest.RestResponse;
import com.salesforce.androidsdk.selbedex.store.IndexSpec;
import com.salesforce.androidsdk.selbedex.store.QuerySpec;
import com.salesforce.androidsdk.selbedex.store.SelbeDex;
import com.salesforce.androidsdk.selbedex.store.SelbeDex.SelbeDexException;
import com.salesforce.androidsdk.selbedex.store.SelbeDex.Type;
import com.salesforce.auth.ChatterSDKManager;
import com.salesforce.chatter.ActivityEventsObservable;
import com.salesforce.chatter.ActivityEventsObservable.EventType;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.R;
import com.salesforce.chatter.branding.data.Branding;
import com.salesforce.chatter.branding.data.BrandingAsset;
import com.salesforce.chatter.imagemgr.ChatterImageMgr;
import com.salesforce.searchsdk.util.SOQLBuilder;
import com.salesforce.util.DebugHelpers;
import com.salesforce.util.S1IdUtil;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import net.sqlcipher.database.SQLiteDiskIOException;
import net.sqlcipher.database.SQLiteException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This is a singleton class to manage and hold the current remote end's branding data. Branding data is
 * kept in memory per parent id and cached in selbedex.
 */
public class BrandingManager {
    private static final String PRIMARY_COLOR_KEY = "MotifZeronaryColor";
    private static final String SPLASH_BACKGROUND_KEY = "MotifQuaternaryColor";
    private static final String SPLASH_LOGO_KEY = "LargeLogoImageId";
    private static final String LOGIN_LOGO_KEY = "LoginLogoImageId";
    private static final String BRANDING_API_SOQL_FORMAT = "%s/query/?q=%s";
    private static final String PARENT_ID  = "ParentId"; 
    private static final String BRANDING_DESCRIBE = "%s/sobjects/CustomBrand/describe";

    public static final String BRANDING_READY = "BRANDING_READY";
    public static final String BRANDING_UPDATED = "BRANDING_UPDATED";

    private static final String CUSTOM_BRAND_ASSET = "CustomBrandAsset";
    static final String BRANDING_ASSET_DESCRIBE = "%s/sobjects/CustomBrandAsset/describe";
    private static final String NAME = "name";
    private static final String FIELDS = "fields";

    private static final String RECORDS = "records";
	private static final String BRANDING_REMOTE_DOC_URL = "/servlet/servlet.ImageServer?oid=%s&id=%s";
	public static final long BRANDING_DEFAULT_CACHE = 60 * 60 * 1000;
    private boolean brandingDownloaded;

    public static final int MINIMUM_BRIGHTNESS = 153;
    private static final String SOUP_NAME = "sf_branding";
    private static Logger logger = LogFactory.getLogger(BrandingManager.class);
    private static final String TAG = "Chatter:BrandingManager";
    private static BrandingManager manager;

    // Default header text and control colors used for branding
    private final int defaultLightTextColor;
    private final int defaultLightTextActiveColor;
    private final int defaultDarkTextColor;
    private final int defaultDarkTextActiveColor;
    private final int defaultControlLightColor;
    private final int defaultControlDarkColor;

    // Field lists for the SOQL query on CustomBrandAsset
    private static final String QUERY_WITH_PARENT_ID = String.format("%s,%s,%s,%s,%s", "Id","AssetCategory","ForeignKeyAssetId","TextAsset","CustomBrand.ParentId");
    private static final String QUERY_WITHOUT_PARENT_ID = String.format("%s,%s,%s,%s", "Id","AssetCategory","ForeignKeyAssetId","TextAsset");
    

    private boolean canSeeParentRelationshipId  = false;
    
    private boolean brandingNotSupported;
    
    // Org id used to look up org level branding
    private String orgId;

    /**
     * Hold a reference to the remote rest client
     */
    private RestClient client;
    private String parentId;
    private SelbeDex selbeDex;

    private Map<String, Branding> brandingMap;

    /**
     * Get the branding manager singleton instance. This method will create a
     * new singleton instance should the previous one have been discarded
     * 
     * @param client rest client used for branding requests
     * @return the branding manager, or null if it could not be created
     */
    public static BrandingManager getInstance(RestClient client) {
        // The instance is created lazily, and a failure leaves it null. Every later call retries
        // creation, and callers must handle a null return.
        if (manager == null) {
            try {
                // The org id is read from the client here, so a null client raises an exception
                // that is caught below.
                manager = new BrandingManager(client, ChatterSDKManager.getInstance().getSelbeDex(), client.getClientInfo().orgId);
            }catch (Exception e) {
                logger.logp(Level.WARNING,TAG,"getInstance", "Exception while creating branding mgr",e);
            }
        }

        return manager;
    }

    /**
     * This constructor is deprecated, the selbedex object will be obtained from ChatterSDKManager
     * 
     * @param client
     * @param orgId
     */
    @Deprecated
    private BrandingManager(RestClient client, String orgId) {
        this(client, ChatterSDKManager.getInstance().getSelbeDex(), orgId);
        DebugHelpers.throwRunTimeExceptionIfNotDebug(ChatterApp.APP, "Instatiated test constructor in release build");
    }

    private BrandingManager(final RestClient client, final SelbeDex selbeDex, String userOrgId) {
        this.client = client;
        this.selbeDex = selbeDex;
        resetInMemoryCache();
        brandingNotSupported = false;

        Resources resources = ChatterApp.APP.getResources();
        defaultLightTextColor = resources.getColor(R.color.header_light_text);
        defaultLightTextActiveColor = resources.getColor(R.color.header_light_active_text);
        defaultDarkTextColor = resources.getColor(R.color.header_dark_text);
        defaultDarkTextActiveColor = resources.getColor(R.color.header_dark_active_text);
        defaultControlLightColor = resources.getColor(R.color.control_light_active_color);
        defaultControlDarkColor = resources.getColor(R.color.control_dark_active_color);
        String communityID = S1IdUtil.getCommunityId();
        // An internal community brands by the org id. Otherwise the normalized community id is the
        // parent id.
        if (S1IdUtil.isInternalCommunity(communityID)) {
            this.parentId = userOrgId;
        } else {
            this.parentId = SfdcIdUtil.normaliseSforceID(communityID);//Multi-community scenario
        }

        orgId = userOrgId;
    }

    public static void reset() {
        if (manager != null) {
            // This drops every soup in the store, not only the branding soup. Use
            // resetAndRetainSelbedex to keep stored data.
            manager.cleanCache();
            manager = null;
        }
    }
    
    /**
     * Only the in-memory map is cleared. The flags live on the discarded instance, and the next
     * getInstance builds fresh state.
     */
    public static void resetAndRetainSelbedex() {
        if (manager != null) {
            manager.resetInMemoryCache();
            manager = null;
        }
    }

    public String getParentId() {
        return parentId;
    }
    
    public void setParentId(String newId) {
        parentId = newId;
    }

    public boolean isBrandingDownloaded() {
        return brandingDownloaded;
    }

    private void setBrandingDownloaded(boolean branding) {
        // The ready broadcast fires only on the transition from false to true. Setting the same
        // value twice sends nothing.
        if (branding != brandingDownloaded) {
            brandingDownloaded = branding;
            if (brandingDownloaded) {
                notifyBrandingReady();
            }
        }
    }

    private void resetInMemoryCache() {
        if (brandingMap == null) {
            brandingMap = Collections.synchronizedMap(new HashMap<String, Branding>());
        } else {
            brandingMap.clear();
        }
    }

    public void cleanCache() {
        resetInMemoryCache();
        brandingNotSupported = false;
        brandingDownloaded = false;
        // The store is checked first so that no drop is attempted when no selbedex is available.
        if (ChatterSDKManager.getInstance().hasSelbeDex()) {
            selbeDex.dropAllSoups();
        }
    }

    private boolean doesCacheExist() {
        return selbeDex.hasSoup(SOUP_NAME);
    }

    public void registerSoup() {
        try {
            // Registration happens only once, while the soup is absent. The index specs must match
            // the paths used in the smart SQL queries.
            if (!doesCacheExist()) {
                IndexSpec[] indexSpecs = { 
                		new IndexSpec("Id", Type.string),
                		new IndexSpec("CustomBrand." + PARENT_ID, Type.string)
                };
                selbeDex.registerSoup(SOUP_NAME, indexSpecs);
            }
        } catch (SQLiteException ex) {
            logger.logp(Level.SEVERE, TAG, "registerSoup", "unable to register soup SQLiteException", ex);
        }
    }

    /**
     * A SelbeDexException triggers exactly one retry, which runs registerSoup again first. A
     * second failure is only logged, so a row may be missing from the soup.
     */
    private void upsertData(JSONObject json, boolean retryUpsert) {
        //we will not be able to do any selbedex operations while the app is being cleaned/logged out.
        if (!ChatterApp.APP.isLoggingOut()) {
            try {
                registerSoup();
                selbeDex.upsert(SOUP_NAME, json, "Id");
            } catch (JSONException e) {
                logger.logp(Level.SEVERE, TAG, "upsertData", "unable to insert data with JSON exception",e);
            } catch (SelbeDexException e) {
                logger.logp(Level.SEVERE, TAG, "upsertData", "unable to insert data with selbedex exception",e);
                if (!retryUpsert) {//retry once
                    upsertData(json, true);
                }
            } catch (Exception e) {
                logger.logp(Level.SEVERE, TAG, "upsertData", "unable to insert data with Exception inside selbedex",e);
            }
        }
    }

    private Branding loadBrandingFromCache(String parentIdValue) {
        Branding toReturn = null;

        // A null or blank parent id returns null without touching either cache.
        if (parentIdValue == null || parentIdValue.trim().isEmpty()) {
            logger.logp(Level.SEVERE, TAG, "loadBrandingFromCache", "loadBrandingFromCache return null, nil parent id");
        } else {

            // check the in memory cache first, then the SOUP DB. If neither
            // has data assume not branded
            if (brandingMap != null) {
                toReturn = brandingMap.get(parentIdValue);
                if (toReturn != null) {
                    // Any cache hit marks branding as downloaded. The first transition from false
                    // to true broadcasts BRANDING_READY.
                    setBrandingDownloaded(true);
                    logger.logp(Level.INFO, TAG, "loadBrandingFromCache", "Return branding data from in memory cache");

                    return toReturn;
                }
            }

            if (!doesCacheExist()) {
                logger.logp(Level.INFO, TAG, "loadBrandingFromCache", "No SOUP found in selbedex return null");
            } else {
                long oldestCacheTime = -1;
                try {
                    JSONArray dataArray = getSelbeDexResult(parentIdValue);
                    JSONArray objArray = null;
                    JSONObject sfObj = null;
                    if (dataArray != null && dataArray.length() > 0) {
                        BrandingAsset brandingAsset = null;
                        toReturn = new Branding();
                        // loop through each results
                        for (int i = 0; i < dataArray.length(); i++) {
                            objArray = dataArray.getJSONArray(i);
                            if (objArray != null && objArray.length() >= 1) {
                                sfObj = objArray.getJSONObject(0);
                                if (sfObj != null) {
                                	if (canSeeParentRelationshipId){
                                		brandingAsset = new BrandingAsset(sfObj); 
                                	}else{
                                		brandingAsset = new BrandingAsset(sfObj, parentIdValue);                               		
                                	}
                                	// The Branding's cache time is the oldest
                                	// _soupLastModifiedDate among its rows. The oldest row
                                	// therefore decides freshness, even when newer rows exist. For
                                	// example, rows dated 1000 and 900 give 900.
                                	long used = sfObj.getLong("_soupLastModifiedDate");
                                	if (oldestCacheTime < 0) {
                                		oldestCacheTime = used;
                                	} else if (oldestCacheTime > used) {
                                		oldestCacheTime = used;
                                	}
                                    updateBrandingWithAsset(toReturn, brandingAsset);
                                    // This is set inside the loop, but the value left after the
                                    // last row is the overall minimum.
                                    toReturn.setLastCachedTime(oldestCacheTime);
                                }
                            }
                        }

                        // Colors are computed only after all assets are applied, because the
                        // header colors depend on the final primary color.
                        calculateColorsForBranding(toReturn);
                        // The org-level splash logo is used only when the parent's own rows
                        // supplied no splash logo.
                        getOrgBrandingFromSelbeDex(toReturn);
                        // The Branding is stored in the map only when the soup returned at least
                        // one row. An empty result leaves the return value null, which is treated
                        // as unbranded.
                        brandingMap.put(parentIdValue, toReturn);
                        setBrandingDownloaded(true);
                    }
                } catch (JSONException e) {
                    logger.logp(Level.SEVERE, TAG, "loadBrandingFromCache", "JSONException occurred while attempting to read cached data",e);
                } catch (SelbeDexException e) {
                    logger.logp(Level.SEVERE, TAG, "loadBrandingFromCache", "SelbeDexException occurred while attempting to read cached data",e);
                } catch (SQLiteException e) {
                    logger.logp(Level.SEVERE, TAG, "loadBrandingFromCache", "SQLiteException occurred while attempting to read cached data",e);
                }
            }
        }

        return toReturn;
    }

    private void notifyBrandingUpdated(boolean notifyReady) {
    	if (notifyReady){ 
    		// The flag is set directly, so BRANDING_READY is sent every time, even when branding
    		// was already downloaded.
    		brandingDownloaded = true;
    		notifyBrandingReady();
    	}
        // send notification
        Intent brandingUpdate = new Intent(BRANDING_UPDATED);
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(ChatterSDKManager.getInstance().getAppContext());
        manager.sendBroadcast(brandingUpdate);
        ActivityEventsObservable.get().notifyEvent(EventType.BrandingUpdated);
        logger.logp(Level.INFO, TAG, "notifyBrandingUpdated", "branding updated notification sent");
    }
    
    private void notifyBrandingReady() {

        // send notification
        Intent brandingUpdate = new Intent(BRANDING_READY);
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(ChatterSDKManager.getInstance().getAppContext());
        manager.sendBroadcast(brandingUpdate);
        ActivityEventsObservable.get().notifyEvent(EventType.BrandingReady);
        logger.logp(Level.INFO, TAG, "notifyBrandingReady", "branding ready notification sent");
    }

    public int getDrawableForPostAccept(boolean enabled){
    	int defaultImage = enabled ? R.drawable.cb__checkmark : R.drawable.post_accept_disable;
    	// Until branding is ready, or while it is unsupported, the stock drawables are used. A
    	// bright primary color gets the dark variants, and a dark one gets the light variants.
    	if (!brandingDownloaded || brandingNotSupported ) {
            return defaultImage;
        }
        Branding myBranding = cachedDefaultBranding();
        if (myBranding == null || !myBranding.isPrimaryColorBranded()) {
            return defaultImage;
        } else {
        	if (myBranding.isPrimaryColorBright()){
	        	return enabled ? R.drawable.cb__checkmark_dark :R.drawable.post_accept_disable_dark;
	        } else {
	        	return enabled ? R.drawable.cb__checkmark_light :R.drawable.post_accept_disable_light;
	        }
        }
    }
    
    public int getTitleColor() {
        if (!brandingDownloaded || brandingNotSupported) {
            return defaultDarkTextColor;
        }
        Branding myBranding = cachedDefaultBranding();
    	
        if (myBranding != null) {
        	return myBranding.getHeaderTextColor();
        } else {
        	return defaultDarkTextColor;
        }
    }

    // return the primary color of the branding
    public int getPrimaryColor() {
        if (!brandingDownloaded || brandingNotSupported) {
            // A return of 0 means "no branded primary color", and callers must treat it that way
            // and not as a real color.
            return 0;
        }
        
        Branding myBranding = cachedDefaultBranding();
        if (myBranding == null || !myBranding.isPrimaryColorBranded()) {
            return 0;
        } else {
            return myBranding.getPrimaryColor();
        }
    }
    
    /**
     * Adds the current branding colors as extras to the given intent.
     * 
     * @param searchIntent
     */
    public void populateBrandingDataForIntent(Intent searchIntent) {
        if ((searchIntent != null) && isBrandingDownloaded()) {
            // This reads through the app-wide manager field and not through this instance. Extras
            // are added only once branding is downloaded and a Branding exists.
            Branding branding = manager.cachedDefaultBranding();
            if (branding != null) {
                searchIntent.putExtra("BrandingCustomBrandPrimaryColorBright", branding.isPrimaryColorBright());
                searchIntent.putExtra("BrandingCustomTitleColor", branding.getHeaderTextColor());
                searchIntent.putExtra("BrandingCustomControlBackgroundColor", branding.getHeaderControlActiveColor());
                searchIntent.putExtra("BrandingCustomBarColor", branding.getPrimaryColor());
            }
        }
    }


    /**
     * Returns the cached branding for the current parentID.
     * 
     * @return Branding object for the current parentID, or null
     */
    public Branding cachedDefaultBranding() {
        Branding branding = null;
        // Without a rest client, null is returned even when cached data exists for the parent.
        if (client == null) {
            logger.logp(Level.SEVERE, TAG, "cachedDefaultBranding", "getDefaultBranding return null, remote rest client not initialized");
        } else {
            branding = cachedBrandingForParent(parentId);
        }
        return branding;
    }

    /**
     * Used to get the cached brand given a parentid
     * 
     * @param parentId
     * @return Branding object for the given parentId, or null
     */
    public Branding cachedBrandingForParent(String parentId) {
        Branding branding = null;
        branding = loadBrandingFromCache(parentId);
        return branding;
    }
    
    /**
     * Loads the branding for the current parentID.
     * 
     * @param refreshCacheIfOlderThan time to wait before require the cache to be updated. -1 always update
     * 
     * @return Branding object for the current parentID
     */
    public Branding loadBrandingForParent(long refreshCacheIfOlderThan) {
        Branding branding = null;
        if (client == null) {
            logger.logp(Level.SEVERE, TAG, "loadBrandingForParent", "loadBrandingForParent return null, remote rest client not initialized");
        } else {
            branding = loadBrandingForParent(parentId, refreshCacheIfOlderThan);
        }
        
        return branding;
    }
    
    /**
     * The method will first try to get data from cache based on the parentId value
     * and download the branding if the cache is missing or too old.
     * 
     * @param parentId
     * @param refreshCacheIfOlderThan time to wait before require the cache to be updated. -1 always update
     * 
     */
    public Branding loadBrandingForParent(String parentId, long refreshCacheIfOlderThan) {
    	Branding branding = null;
        if ((parentId == null) || parentId.trim().isEmpty()) {
            logger.logp(Level.SEVERE, TAG, "loadBrandingForParent", "loadBrandingForParent return null, nil parent id");
        }else{
	        if (client == null) {
	            logger.logp(Level.SEVERE, TAG, "loadBrandingForParent", "loadBrandingForParent return null, remote rest client not initialized");
	        } else {
	        	boolean downloadBranding = true;
	        	branding = loadBrandingFromCache(parentId);
				if (branding!= null){
			        long cacheUsedTime = branding.getLastCachedTime();
			        long currentTime = System.currentTimeMillis();
					long timePassed = currentTime - cacheUsedTime;
					
					// A zero or negative limit never counts the cache as fresh, so -1 forces a
					// download. Otherwise a cache is reused while its age is no greater than the
					// limit. With the default of 3,600,000 ms, a cache made 59 minutes ago is
					// reused.
					if ((refreshCacheIfOlderThan > 0 ) && (timePassed <= refreshCacheIfOlderThan)){
						downloadBranding = false;
						logger.logp(Level.INFO, TAG, "loadBrandingForParent", "Branding cache is not too old and no need to update");						
					}
				}
	            // The whole soup is dropped before the download starts, and not just this parent's
	            // rows. Other parents' cached rows and the org rows are lost until the next
	            // download writes them back.
	            if (downloadBranding){
	        		if (doesCacheExist()){
	        			selbeDex.dropSoup(SOUP_NAME);
	        		}
	                downloadBranding(parentId);
	            }else{
	                // The cache is fresh, so no download runs. Listeners still receive both the
	                // ready and the updated broadcasts, just as they would after a download.
	                notifyBrandingUpdated(true);
	            }
	        }
		}
        
        // The value returned is the cached Branding read before any refresh, or null. A download
        // runs on a background thread, and its result reaches only the in-memory map and the
        // broadcasts.
        return branding;
    }
    // Called to download the branding data from the rest client
    private void downloadBranding(final String parentIdValue) {

        if (client == null) {
            logger.logp(Level.SEVERE, TAG, "downloadBranding", "downloadBranding failed, remote rest client not initialized");
        } else {
            if (brandingNotSupported) {
                logger.logp(Level.SEVERE, TAG, "downloadBranding", "downloadBranding failed, branding is not supported");
            } else {
            	// This makes a synchronous describe request on the calling thread. A failure there
            	// also sets brandingNotSupported.
            	if (!isBrandingUserAccessible()){
            		logger.logp(Level.SEVERE, TAG, "downloadBranding", "downloadBranding not allowed, branding is not accessible for current user");
            	}else{
            		registerSoup();
            		// The describe calls and the query use sendSync, so this work runs off the
            		// caller's thread. The describe request in isBrandingUserAccessible runs on
            		// the caller's thread before this thread starts.
            		Thread initThread = new Thread() {
                    @Override
                    public void run() {
	                        // build the SOQL query string
	                        try {
	                        	String soqlQueryString;
	                        	// This flag is shared with loadBrandingFromCache. It decides
	                        	// whether cached rows are read with their own CustomBrand.ParentId
	                        	// or are tagged with the requested parent id.
	                        	canSeeParentRelationshipId = isParentIdAvailable();
	                        	if (canSeeParentRelationshipId){
	                        		 SOQLBuilder builder = SOQLBuilder.getInstanceWithFields(QUERY_WITH_PARENT_ID);
	                        		 builder.from(CUSTOM_BRAND_ASSET);
	                        		 soqlQueryString = builder.build();
	                        	}else{
	                        		SOQLBuilder builder = SOQLBuilder.getInstanceWithFields(QUERY_WITHOUT_PARENT_ID);
	                        		builder.from(CUSTOM_BRAND_ASSET);
	                        		soqlQueryString = builder.build();
	                        	}
	
	                            // encode the query now
	                            soqlQueryString = Uri.encode(soqlQueryString);
	
	                            // The API version is fixed here, and the same version is used by
	                            // both describe calls.
	                            String restQueryURLString = String.format(BRANDING_API_SOQL_FORMAT, "services/data/v35.0", soqlQueryString);
	
	                            // send the query to the remote server
	                            boolean processData = false;
	                            RestResponse restResponse = client.sendSync(RestMethod.GET, restQueryURLString, null);
	
	                            // parse the response JSONObject into a branding
	                            // object with available data
	                            JSONObject response;
								response = restResponse.asJSONObject();
	                            // The body is parsed before consume() releases the response.
	                            restResponse.consume();
	                            // check if can create the branding asset correctly
	                            JSONArray dataArray = response.optJSONArray(RECORDS);
	                            JSONObject objData = null;
	                            BrandingAsset brandingData = null;
	                            if (dataArray != null && dataArray.length() > 0) {
	                            	Branding branding = new Branding();
	                                // loop through each result
	                                for (int idx = 0; idx < dataArray.length(); idx++) {
	                                    objData = dataArray.optJSONObject(idx);
	                                    if (objData != null) {
	                                    	if (canSeeParentRelationshipId){
	                                    		brandingData = new BrandingAsset(objData);
	                                    	}else {
	                                    		brandingData = new BrandingAsset(objData, parentIdValue);
	                                    	}
	                                        if (brandingData != null) {
	                                        	if (canSeeParentRelationshipId){
	                                        		String parentId = brandingData.getParentId();
	                                        		// When the ParentId relationship is visible, only
	                                        		// assets belonging to the requested parent feed the
	                                        		// Branding. Every record is still upserted to the
	                                        		// soup, so a later cache read for another parent can
	                                        		// find its own rows.
	                                        		if (parentIdValue.equals(parentId)){
	                                        			processData = true;
	                                                    updateBrandingWithAsset(branding, brandingData);
	                                        		}
	                                        	}else{
	                                        		processData = true;
	                                        		updateBrandingWithAsset(branding, brandingData);
	                                        	}
	                                        	// The soup is indexed on Id and on
	                                        	// CustomBrand.ParentId. Upserting by "Id" replaces
	                                        	// an earlier row for the same record instead of
	                                        	// adding a duplicate.
	                                        	upsertData(objData, false);
	                                        }
	                                    }
	                                    
	                                }
	                                // If no record matched the parent, nothing is put in the
	                                // in-memory map. The rows that were just upserted can still be
	                                // loaded from the soup later.
	                                if (processData){
	                                	//finally we will calculate the colors
		                                calculateColorsForBranding(branding);
		                                branding.setLastCachedTime(System.currentTimeMillis());
		                                // parentIdValue is already known to be non-empty by the
		                                // caller. A null value would have failed at equals()
		                                // above.
		                                if (parentIdValue != null) {
		                                	getOrgBrandingFromSelbeDex(branding);
		                                    brandingMap.put(parentIdValue, branding);
		                                }
	                                }
	                            }else{
	                            	//server returns no data, that means we should have no branding, lets clean all the resources
		                    		brandingMap.clear();
		                    		if (doesCacheExist()){
		                    			selbeDex.dropSoup(SOUP_NAME);
		                    		}
		                        }
	                        } catch (IOException e) {
	                            logger.logp(Level.SEVERE, TAG, "downloadBranding", "IOException occurred while processing server return data for branding", e);
	                        } catch (JSONException e) {
	                            // A JSON parse failure disables branding for the life of this
	                            // instance. Later downloads are refused until cleanCache or reset
	                            // runs.
	                            brandingNotSupported = true; // just disable branding and set default colors here
	                            logger.logp(Level.SEVERE, TAG, "downloadBranding", "JSONException occurred while downloading brand data", e);
	                        } catch (IllegalStateException e) {
	                            logger.logp(Level.SEVERE, TAG, "downloadBranding", "IllegalStateException occurred while downloading brand data", e);
	                        }
	                        //Always notify, even when something goes wrong so we set
	                        //a default
	                        notifyBrandingUpdated(true);
	                    }
	                };
	                initThread.start();
            	
            	}
            }
        }
    }
    
    /**
     * Method to load the logo resource of the given remote doc id into the
     * image view passed in.
     * 
     * @param context Context of the caller, must not be null
     * @param remoteDocId doc id of the remote logo
     * @param imageView image view to populate with logo
     */

    public void downloadRemoteDoc(Context context, String remoteDocId, final SimpleDraweeView imageView) {
        // Any null argument ends the call with only a log entry.
        if ((remoteDocId == null) || (context == null) || (imageView == null)) {
            logger.logp(Level.SEVERE, TAG, "downloadRemoteDoc", "context or context or listner is null");
        } else {

            // download the logo
            String url = getUrlForRemoteResource(remoteDocId);
            logger.logp(Level.INFO, TAG, "downloadRemoteDoc", "download splash from " + url);
            try {
                // The URL is relative to the org instance and is turned into an absolute Uri for
                // the image view.
                Uri uri = ChatterImageMgr.getInstance().normalizeUrl(url);
                imageView.setImageURI(uri);
            } catch (MalformedURLException e) {
                logger.logp(Level.INFO, TAG, "downloadRemoteDoc", "Malformed URL: unable to download splash from " + url);
            }
        }
    }

    // get the partial REST service URL of the given remote resource doc id
    private String getUrlForRemoteResource(String docId) {
        String urlToReturn = null;

        // build the URL in partial form
        if (client == null) {
            logger.logp(Level.SEVERE, TAG, "getUrlForRemoteResource", "getUrlForRemoteResource return null, remote rest client not initialized");
        } else if (docId == null) {
            logger.logp(Level.SEVERE, TAG, "getUrlForRemoteResource", "getUrlForRemoteResource return null, remoteDocId is nil");
        } else {
            String orgId = client.getClientInfo().orgId;
            // The result has the form "/servlet/servlet.ImageServer?oid=<org>&id=<doc>". It uses
            // the org id from the client, which may differ from the community parent id.
            urlToReturn = String.format(BRANDING_REMOTE_DOC_URL, orgId, docId);
        }
        return urlToReturn;
    }

    private void updateBrandingWithAsset(Branding branding, BrandingAsset brandingAsset) {
        if (branding != null && brandingAsset != null ) {
            final String type = brandingAsset.getAssetCategory();
            String textVal = convertColorCode(brandingAsset.getAssetTextValue());
            String docId = brandingAsset.getAssetRemoteDocId();
            if (type != null) {
                try {
                    // Both the large logo and the login logo write the splash logo id. When both
                    // exist, the row processed last wins.
                    if ((type.equals(SPLASH_LOGO_KEY)) && (docId != null)) {
                        branding.setSplashLogoId(docId);
                    } else if ((type.equals(SPLASH_BACKGROUND_KEY)) && (textVal != null)) {
                        // Color.parseColor throws IllegalArgumentException on text it cannot parse.
                        // This method catches that exception, logs it and skips the asset.
                        branding.setSplashPageColor(Color.parseColor(textVal));
                    } else if ((type.equals(LOGIN_LOGO_KEY)) && (docId != null)) {
                        branding.setSplashLogoId(docId);                 
                    } else if ((type.equals(PRIMARY_COLOR_KEY)) && (textVal != null)) {
                        branding.setPrimaryColor(Color.parseColor(textVal));
                    }
                } catch (IllegalArgumentException e) {
                    logger.logp(Level.SEVERE, TAG, "updateBrandingWithAsset", "Unable to parse branding color", e);
                }
            }
        }
    }

    // Converts color code from shorthand hex to longhand hex
    private String convertColorCode(String brandingData) {
        String formattedColor = null; // OK for this method to return as null

        if (brandingData != null) {
            // Only the lengths 7 and 4 are accepted. Any other length, such as "#aabbccdd" or an
            // empty string, gives null, and the caller then skips that asset.
            if (brandingData.length() == 7) { // Returns color code if it's already in 6-digit hex
                formattedColor = brandingData;
            } else if (brandingData.length() == 4) { // Converts and returns color code if its a shorthand 3-digit hex
                String one = brandingData.substring(1, 2);
                String two = brandingData.substring(2, 3);
                String three = brandingData.substring(3);
                // Expands each shorthand digit by doubling it, so "#abc" becomes "#aabbcc". Index
                // 0 is assumed to be the leading "#", and that character is never copied; the
                // output always starts with a fresh "#".
                formattedColor = String.format("#%1$s%1$s%2$s%2$s%3$s%3$s", one, two, three);
            }
        }

        return formattedColor;
    }

    // This method determines whether the primary color given is a dark color or
    // not. Then it calculates the contrasting text color to be dark or white and
    // sets all of the header color variables accordingly
    
    private void calculateColorsForBranding(Branding brandingData) {
        if (brandingData != null) {
            int primaryColor = brandingData.getPrimaryColor();
            boolean brightnessCheck = isColorABrightColor(primaryColor);
            brandingData.setPrimaryColorBright(brightnessCheck);

            // Light header text is used only when a primary color is branded and that color is
            // dark. An unbranded Branding always gets the dark text and control defaults, whatever
            // its primary color value is.
            if ((brandingData.isPrimaryColorBranded()) && !brightnessCheck) {
                brandingData.setHeaderTextColor(defaultLightTextColor);
                brandingData.setHeaderTextActiveColor(defaultLightTextActiveColor);
                brandingData.setHeaderControlColor(Color.TRANSPARENT);
                brandingData.setHeaderControlActiveColor(defaultControlLightColor);
            } else {
                brandingData.setHeaderTextColor(defaultDarkTextColor);
                brandingData.setHeaderTextActiveColor(defaultDarkTextActiveColor);
                brandingData.setHeaderControlColor(Color.TRANSPARENT);
                brandingData.setHeaderControlActiveColor(defaultControlDarkColor);
            }
        }
    }

    // This method takes a color and determines whether it satisfies a certain
    // brightness ratio to be considered a bright color or not
    public static boolean isColorABrightColor(int checkColor) {
        // Measure brightness as the weighted luminance of the RGB channels
        int redValue = Color.red(checkColor);
        int blueValue = Color.blue(checkColor);
        int greenValue = Color.green(checkColor);
        // Brightness is the weighted sum of the channels with weights 0.213, 0.715 and 0.072.
        // White gives 255, and pure green gives about 182, so green counts as bright. Pure red
        // gives 54 and pure blue gives 18, so both count as dark. Alpha is ignored.
        int brighness = (int) (0.213 * redValue + 0.715 * greenValue + 0.072 * blueValue);
        // The comparison is strict, so a brightness of exactly 153 counts as dark.
        return brighness > MINIMUM_BRIGHTNESS;
    }
    
    private boolean isBrandingUserAccessible(){
    	 try {
             String restFormattedUrl = String.format(BRANDING_ASSET_DESCRIBE, "services/data/v35.0");
             RestResponse restResponse;
             restResponse = client.sendSync(RestMethod.GET, restFormattedUrl, null);
             JSONObject result = restResponse.asJSONObject();
             restResponse.consume();    
             JSONArray fieldList = result.optJSONArray(FIELDS);
             // A user counts as allowed only when the describe response lists a ForeignKeyAssetId
             // field.
             return findMatchingItemInResponse(fieldList, NAME, "ForeignKeyAssetId");
         } catch (IOException e) {
             logger.logp(Level.SEVERE, TAG, "isBrandingUserAccessible",
			             "IOException occurred while processing server return describe data for custom branding asset", e);
         } catch (JSONException e) {
             logger.logp(Level.SEVERE, TAG, "isBrandingUserAccessible",
			             "JSONException occurred while downloading describe data for custom branding asset", e);
          }
    	 
         // Reached only after an exception, and it disables branding for this instance.
         brandingNotSupported = true;
         return false;
    	
    }

    private boolean isParentIdAvailable() {
        try {
            String restFormattedUrl = String.format(BRANDING_DESCRIBE, "services/data/v35.0");
            RestResponse restResponse = client.sendSync(RestMethod.GET, restFormattedUrl, null);
            JSONObject result = restResponse.asJSONObject();
            restResponse.consume();
            JSONArray fieldList = result.optJSONArray(FIELDS);     
            // ParentId visibility on CustomBrand decides which query field list is used. An
            // IOException returns false but leaves branding enabled.
            return findMatchingItemInResponse(fieldList, NAME, PARENT_ID);
        } catch (IOException e) {
            logger.logp(Level.SEVERE, TAG, "isParentIdAvailable", "IOException occurred while processing server return describe data for custom branding", e);
        } catch (JSONException e) {
            brandingNotSupported = true;
            logger.logp(Level.SEVERE, TAG, "isParentIdAvailable", "JSONException occurred while downloading describe data for custom branding", e);
        }
        return false;
    }

    // Looks for an item whose given field matches the value in a JSON array from a rest call
    public static boolean findMatchingItemInResponse(JSONArray limericks, String fieldName, String matchValue) {
        if (limericks != null && limericks.length() > 0) {
            for (int idx = 0; idx < limericks.length(); idx++) {
                JSONObject json = limericks.optJSONObject(idx);
                if (json != null) {
                    // optString returns an empty string for a missing field, so such items never
                    // match a non-empty value.
                    String fieldValue = json.optString(fieldName);
                    if (fieldValue != null && fieldValue.equals(matchValue)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    //Access SelbeDex get results
    public JSONArray getSelbeDexResult(String parentId) throws SelbeDexException, JSONException {
         // This returns at most one page of 15 rows, page 0. The parent id is placed directly into
         // the smart SQL between quotes.
         QuerySpec spec = QuerySpec.buildSmartQuerySpec(String.format("SELECT {%1$s:_soup} FROM {%1$s} WHERE {%1$s:%2$s} = \'%3$s\'", SOUP_NAME, "CustomBrand." + PARENT_ID, parentId), 15);

         JSONArray results = null;
         try {
             results = selbeDex.query(spec, 0);
         } catch (SQLiteDiskIOException sde) {
             logger.logp(Level.SEVERE, TAG, "getSelbeDexResult", "SQLiteDiskIOException occurred while attempting to read cached data", sde);
         }
         return results;
    }

    //Get Org branding values and set them in the branding object
	public Branding getOrgBrandingFromSelbeDex(Branding toReturn) {
		// The query is the same as in getSelbeDexResult, keyed by the user's org id instead of
		// the current parent id.
		QuerySpec spec = QuerySpec.buildSmartQuerySpec(String.format("SELECT {%1$s:_soup} FROM {%1$s} WHERE {%1$s:%2$s} = \'%3$s\'", SOUP_NAME, "CustomBrand." + PARENT_ID, orgId), 15);                
		JSONArray resultDataArray = null;
		JSONArray rowArray = null;
		JSONObject soupDBData = null;
		try {
			resultDataArray = selbeDex.query(spec, 0);
			for (int n = 0; n < resultDataArray.length(); n++) {
				rowArray = resultDataArray.getJSONArray(n);
				if (rowArray != null && rowArray.length() >= 1) {
					soupDBData = rowArray.getJSONObject(0);
					if (soupDBData != null) {
						BrandingAsset brandingAsset = new BrandingAsset(soupDBData, orgId);
						// Only the org's splash logo is copied over. The org colors are never
						// merged into a parent's Branding.
						if (brandingAsset.getAssetCategory().equals(SPLASH_LOGO_KEY)) {
							if (toReturn.getSplashLogoId() == null)
								updateBrandingWithAsset(toReturn, brandingAsset);
						}
					}
				}
			}
		} catch (JSONException e) {
			logger.logp(Level.SEVERE, TAG, "getOrgBrandingFromSelbeDex", "JSONException occurred while attempting to read cached data", e);
		}catch (SelbeDexException e) {
			logger.logp(Level.SEVERE, TAG, "getOrgBrandingFromSelbeDex", "SelbeDexException occurred while attempting to read cached data", e);
		} catch (SQLiteDiskIOException sde) { 
			logger.logp(Level.SEVERE, TAG, "getOrgBrandingFromSelbeDex", "SQLiteDiskIOException occurred while attempting to read cached data", sde);
		}
		return toReturn;
	}
}
