// A statement of another version kept out of the build: its changePasscode also rekeyed the shared
// database with the new passcode. This version keys that database with the app's encryption key
// (SharedDbOpenHelper), not the passcode, so a passcode change leaves it as it is.
package com.salesforce.auth;

public class ChatterSDKManager {
	public synchronized void changePasscode(String oldPass, String newPass) {
            DBOpenHelperProviderInstance.getInstance().getSharedDBOpenHelper().changePasscode(oldPass, newPass);
    }
}
