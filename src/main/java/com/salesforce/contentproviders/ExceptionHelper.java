/*
 * Turns an exception into a broadcast Intent with the action
 * "com.salesforce.provider.NETWORK_ERROR". The category is chosen from the exception's runtime
 * type and, for HttpJsonException, from its status code and message. The builders add the message
 * as an extra when there is one. The account, network and HTTP builders also attach the exception
 * itself, but only when it can be written to a Parcel. handle logs the exception, picks the
 * builder and sends the broadcast through the given Context.
 */
package com.salesforce.contentproviders;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;

import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.androidsdk.rest.ClientManager;
import com.salesforce.mocha.HttpJsonException;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.Nullable;

public class ExceptionHelper {
	
	private static Logger logger = LogFactory.getLogger(ExceptionHelper.class);
	
	/**
	 * Rethrowing e lets the catch clauses dispatch on its runtime type; the first matching clause
	 * wins, so new specific types must go above IOException and Exception. A non-parcelable
	 * exception is only logged; it is still broadcast, without the throwable extra. loc is used
	 * only as the method name when the default case is logged.
	 */
	public static void handle(Context c, String loc, Exception e) {
		Intent intent;
		logger.logp(Level.INFO, "ExceptionHelper", "handle", "", e);

		if (!isBroadcastable(e)) {
			logger.logp(Level.WARNING, 
						"ExceptionHelper", 
						"handle", 
						"Exception " + e.getClass().getName() + " is not parcelable", 
						e);
		}
		
		try {
			throw e;
		} catch (HttpJsonException e1) {
			intent = makeHttpJsonErrorIntent(e1,null);
		} catch (ClientManager.AccountInfoNotFoundException e1) {
			intent = makeAccountErrorIntent(e1);
		} catch (IOException e1) {
			intent = makeNetworkErrorIntent(e1);
		} catch (Exception e1) {
			intent = makeDefaultIntent(e1);
			if (loc != null) {
				logger.logp(Level.WARNING, "ExceptionHelper", loc, "default intent made of exception", e1);
			}
		}
		
		c.sendBroadcast(intent);
	}

	/**
	 * Tests the exception by writing it to a scratch Parcel. Parcel.writeException throws a
	 * RuntimeException for types it cannot carry. The Parcel is recycled in every case. A null
	 * exception counts as not broadcastable.
	 */
	static boolean isBroadcastable(Exception e) {
		boolean piratable = false;
		if (e != null) {
			piratable = true;
			Parcel p = Parcel.obtain();
			try {
				p.writeException(e);
			} catch (RuntimeException re) {
				piratable = false;
			} finally {
				p.recycle();
			}
		} 
		return piratable;
	}
	
	static Intent makeAccountErrorIntent(ClientManager.AccountInfoNotFoundException e) {
		Intent intent = new Intent();
    	intent.setAction("com.salesforce.provider.NETWORK_ERROR");
    	intent.addCategory(ProviderDefs.PROVIDER_ERROR_AUTH_REQUIRED.getUri());

    	if (isBroadcastable(e)) {
    	    intent.putExtra(ProviderDefs.PROVIDER_ERROR_EXTRA_THROWABLE.getUri(), e);
    	}
    	
    	String msg = null;
    	if (e != null && e.getMessage() != null) {
    		msg = e.getMessage();
    	}
    	
    	if (msg != null)
        	intent.putExtra(ProviderDefs.PROVIDER_ERROR_EXTRA_MESSAGE.getUri(), msg);
        
		return intent;
	}
	
	static Intent makeNetworkErrorIntent(IOException e) {
		Intent intent = new Intent();
    	intent.setAction("com.salesforce.provider.NETWORK_ERROR");
    	intent.addCategory(ProviderDefs.PROVIDER_ERROR_RADIO.getUri());

    	if (isBroadcastable(e)) {
    	    intent.putExtra(ProviderDefs.PROVIDER_ERROR_EXTRA_THROWABLE.getUri(), e);
    	}
    	
    	String msg = null;
    	if (e != null && e.getMessage() != null) {
    		msg = e.getMessage();
    	}
    	
    	if (msg != null)
        	intent.putExtra(ProviderDefs.PROVIDER_ERROR_EXTRA_MESSAGE.getUri(), msg);
        
		return intent;
	}
	
	/**
	 * A non-null pe sets the category directly and skips the status-code mapping. A 401 gets a
	 * category only when the message starts with "InactiveUserException"; otherwise the intent
	 * carries no category.
	 */
	static Intent makeHttpJsonErrorIntent(HttpJsonException e, @Nullable ProviderDefs pe) {
		Intent intent = new Intent();
    	intent.setAction("com.salesforce.provider.NETWORK_ERROR");
    	
    	String msg = e.getMessage();
    	
    	if(pe != null) {
    		intent.addCategory(pe.getUri());
    	} else {
    		switch(e.getStatusCode()) {
    		
	    		case HttpURLConnection.HTTP_UNAUTHORIZED: {
	    			if (msg != null && msg.startsWith("InactiveUserException")) {
	    				intent.addCategory(ProviderDefs.PROVIDER_ERROR_INVALID_USER.getUri());
	    			}
	    			break;
	    		}
	    		case HttpURLConnection.HTTP_FORBIDDEN: {    			
	    			// Checks run in order on the lower-cased message, so a message containing
	    			// "connect" is classed as connect-not-enabled even if it also matches a later
	    			// phrase.
	    			if (msg != null && msg.toLowerCase(Locale.US).contains("connect")) {
	    				intent.addCategory(ProviderDefs.PROVIDER_ERROR_CONNECT_NOT_ENABLED.getUri());
	    			} else if (msg != null && msg.toLowerCase(Locale.US).contains("user is not authorized at work.com")) {
	    				intent.addCategory(ProviderDefs.PROVIDER_ERROR_NOT_AUTHORIZED_WORK_COM.getUri());
	    			} else if (msg != null && msg.toLowerCase(Locale.US).contains("rest api is not enabled")) {
	    				intent.addCategory(ProviderDefs.PROVIDER_ERROR_REST_API_DISABLED.getUri());
	    			} else {
	    				intent.addCategory(ProviderDefs.PROVIDER_ERROR_ACCESS_NOT_ALLOWED.getUri());
	    			}
	    			break;
	    		}

	    		// Every status other than 401 and 403 is classed as unknown.
	    		default: {
	    			intent.addCategory(ProviderDefs.PROVIDER_ERROR_UNKNOWN.getUri());
	    			break;
	    		}
    		}
    	}
    	
    	if (isBroadcastable(e)) {
    	    intent.putExtra(ProviderDefs.PROVIDER_ERROR_EXTRA_THROWABLE.getUri(), e);
    	}
    	
    	if (msg != null)
        	intent.putExtra(ProviderDefs.PROVIDER_ERROR_EXTRA_MESSAGE.getUri(), msg);
        
		return intent;
	}
	
	/**
	 * The throwable is never attached here; only the message is added, when there is one.
	 */
	static Intent makeDefaultIntent(Exception e) {
		Intent intent = new Intent();
    	intent.setAction("com.salesforce.provider.NETWORK_ERROR");
    	intent.addCategory(ProviderDefs.PROVIDER_ERROR_UNKNOWN.getUri());
    	
    	String msg = null;
    	if (e != null && e.getMessage() != null) {
    		msg = e.getMessage();
    	}
    	
    	if (msg != null)
        	intent.putExtra(ProviderDefs.PROVIDER_ERROR_EXTRA_MESSAGE.getUri(), msg);
        
		return intent;
	}

}
