package com.salesforce.eula;

import java.io.InputStream;

/**
 * What the EULA screens need from the app: the EULA's current version and its text.
 */
public interface EulaInterface {

    /** @return the version of the EULA the user has to accept; a lower accepted version asks again */
    int getCurrentEulaVersion();

    /** @return the EULA as an HTML stream, or null when the app has none */
    InputStream getEulaHtml();
}
