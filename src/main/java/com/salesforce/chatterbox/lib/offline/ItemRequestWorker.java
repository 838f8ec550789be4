/*
 * Creates a folder on the server in the background and reports failure with a toast.
 * doInBackground expects an Intent carrying name and folder_id, followed by a Context. The name is
 * checked, the create request is sent, and a 201 reply is parsed, stored in the local
 * file_info_sync table and announced to content observers. The fields itemInfo, context and
 * badName carry the outcome from the background step to onPostExecute on the main thread.
 */
package com.salesforce.chatterbox.lib.offline;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.androidsdk.rest.RestClient;
import com.salesforce.androidsdk.rest.RestRequest;
import com.salesforce.androidsdk.rest.RestResponse;
import com.salesforce.chatterbox.lib.ChatterBoxApp;
import com.salesforce.chatterbox.lib.R;
import com.salesforce.chatterbox.lib.connect.FileRequests;
import com.salesforce.chatterbox.lib.connect.ItemInfo;
import com.salesforce.chatterbox.lib.json.ConnectParser;
import com.salesforce.chatterbox.lib.providers.ItemsContract;
import com.salesforce.chatterbox.lib.providers.ItemsDatabaseHelper;
import com.salesforce.util.ActivityHelpers;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

import org.apache.http.HttpStatus;
import org.apache.http.ParseException;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ItemRequestWorker extends AsyncTask<Object, Void, ItemInfo> {

    private static final Logger LOGGER = LogFactory.getLogger(FileService.class);

    private static final String INVALID_FIELD = "INVALID_FIELD";
    private static final String JSON_ERROR_CODE = "errorCode";

    private ItemInfo itemInfo;
    private Context context;
    
    /**
     * Set for a name containing a slash or a 400 reply with errorCode INVALID_FIELD; it picks the
     * more specific toast message.
     */
    boolean badName = false;

    private ItemInfo startFolderCreate(Intent intent, Context ctx) {
    	// Stored before any early return, because onPostExecute needs it to show a toast on every
    	// failure path.
    	context = ctx;
        String name = intent.getStringExtra("name");
        String folderId = intent.getStringExtra("folder_id");
        ChatterBoxApp cbapp = ChatterBoxApp.from(ctx);
        SQLiteDatabase db = cbapp.getFilesDataDatabase();
        
        // bad name?
        if (name.indexOf('/') != -1) {
            // Rejected locally, without any request being sent.
            badName = true;
            return null;
        }

        RestRequest request = FileRequests.createNewFolder(name, folderId);
        try {
            RestClient apiClient = cbapp.createClientManager().peekRestClient().getRestClient();
            RestResponse response = apiClient.sendSync(request);
	        int statusCode = response.getStatusCode(); 
        	if (statusCode == HttpStatus.SC_CREATED) {
	        	itemInfo = updateItemInfo(db, response.asString(), folderId);
	        	ctx.getContentResolver().notifyChange(ItemsContract.SYNC_FILES, null);
	        	return itemInfo;
	        }
	        else {
	            // Error replies are read as a JSON array whose first element carries errorCode; an
	            // empty array or a non-array body raises JSONException, which is caught below as a
	            // generic failure.
	            JSONArray responseJSON = response.asJSONArray();
	            String errorCode = (String)(((JSONObject) responseJSON.get(0)).get(JSON_ERROR_CODE));
	            
	            if (statusCode == HttpStatus.SC_BAD_REQUEST && INVALID_FIELD.equals(errorCode)) {
	            	badName = true; 
	            }
	        }
        } catch (IOException | JSONException | ParseException e) {
            // Parse or I/O failures, including a 201 body that readItem can't read, leave itemInfo
            // null so the generic message is shown.
            LOGGER.log(Level.WARNING, e.getMessage());
        }
        return null;
    }

    @Override
    protected ItemInfo doInBackground(Object... params) {
        ItemInfo folder = startFolderCreate((Intent) params[0], (Context) params[1]);
        return folder;
    }

    private ItemInfo updateItemInfo(SQLiteDatabase db, String jsonResponse, String parentId) throws IOException {
    	ItemInfo iInfo = ConnectParser.readItem(jsonResponse);
    	ItemsDatabaseHelper.updateDbWithItemInfo(LOGGER, db, "file_info_sync", iInfo, jsonResponse, 1, parentId);
        return iInfo;
	}

	@Override
	protected void onPostExecute(ItemInfo result) {
		int errorStringId = R.string.cb__add_folder_failed;
        // Only a successful 201 parse sets itemInfo, so a name such as "a/b" gives the bad-name
        // toast while a 500 reply gives the generic one.
        if (itemInfo == null) {
        	if (badName) {
        		errorStringId = R.string.cb__folder_error_bad_foldername;
        	}
            ActivityHelpers.showToast(context, context.getString(errorStringId), Toast.LENGTH_LONG);
        }
		super.onPostExecute(result);
	}
}
