package com.salesforce.chatter.aura;

import com.salesforce.aura.CordovaController;
import com.salesforce.aura.events.AuraResult;
import com.salesforce.aura.rules.AuraCallable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This rule is used to get Storage Prime Config
 * 
 */
public class StoragePrimeConfigRule extends AuraCallable {

    private static final String MAX_NUMBER_OF_ENTITIES_TO_PRIME = "maxNumberOfEntitiesToPrime"; //Maximum number of different entity types to prime.
    private static final String MAX_NUMBER_OF_RECORDS_TO_PRIME = "maxNumberOfRecordsToPrime"; //Maximum number of records to fetch for a given type.

    /**
     * Constructor to hold controller and arguments to {@link StoragePrimeConfigRule}.
     * 
     * @param con
     *         {@link CordovaController}
     * @param args
     *         {@link AuraResult}
     */
    public StoragePrimeConfigRule(CordovaController con, AuraResult args) {
        super(con, args);
    }

    @Override
    public Void call() throws JSONException {
        // fetch the information from the result:
        JSONObject data = getArguments().data;
        if (data != null) {
            getController().setMaxNumberOfEntitiesToPrime(data.getInt(MAX_NUMBER_OF_ENTITIES_TO_PRIME));
            getController().setMaxNumberOfRecordsToPrime(data.getInt(MAX_NUMBER_OF_RECORDS_TO_PRIME));
        }
        return null;
    }
}
