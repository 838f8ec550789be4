/*
 * Stand-in for the platform's mobile SDK interface SPManager (the app's side of a sign-in through
 * another identity-provider app): only its Status type, whose a is the string resource of the
 * status message that the login screen toasts. Nothing in this build reports such a status.
 */
package com.salesforce.androidsdk.auth.idp.interfaces;

public interface SPManager {

    enum Status {
        ;

        /** String resource of the status message. */
        public final int a;

        Status(int a) {
            this.a = a;
        }
    }
}
