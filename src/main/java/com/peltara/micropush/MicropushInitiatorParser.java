/*
 * Decides whether an SMS text is a micropush connect indication. The last occurrence of the
 * initiator identifier is found, and the text after it must start with the static token from the
 * datastore. Then comes a connect indication type field and a numeric priority field, each with
 * the length given by the initiator type. isMicropushInitiatorMessage runs this check with a
 * shared default initiator type.
 */
package com.peltara.micropush;

import com.peltara.shaded.slf4j.Logger;
import com.peltara.shaded.slf4j.LoggerFactory;

import org.apache.commons.lang3.StringUtils;

/**
 * Detects a micropush connect indication message
 */
public class MicropushInitiatorParser {
    private static final Logger logger = LoggerFactory.getLogger(MicropushInitiatorParser.class);
    public static final String CONNECT_INDICATION_TYPE = "2";
    public static final int MAX_COMMAND_PRIORITY = 9;
    public static final int MIN_COMMAND_PRIORITY = 0;
    public static final int PRIORITY_LENGTH = 1;

    public final MicropushDatastore datastore;

    /**
     * Shared default type, built from CONNECT_INDICATION_TYPE, that isMicropushInitiatorMessage
     * passes on each call.
     */
    private static final PushTokenInitiatorType defaultInitiatorType = new PushTokenInitiatorType("LKO", CONNECT_INDICATION_TYPE);

    public MicropushInitiatorParser(MicropushDatastore dataStore) {
        this.datastore = dataStore;
    }

    private static boolean validatePriority(String initiatorMessage,
                                            String staticToken, PushTokenInitiatorType initiatorType) {
        try {
            // The priority follows the token and the type field. With token "abc", a type length
            // of 1 and a priority length of 1, "abc27" gives startIndex 4 and the priority "7".
            int startIndex = initiatorType.connectIndicationTypeLength + staticToken.length();
            String priorityValue = initiatorMessage.substring(startIndex, startIndex + initiatorType.priorityLength);
            int priority = Integer.parseInt(priorityValue);
            if (priority > initiatorType.maxPriority || priority < initiatorType.minPriority) {
                logger.error("Wrong command priority.");
            }
            return true;
        } catch (NumberFormatException exception) {
            logger.error("Couldn't parse the priority out of the message.");
            return false;
        }
    }

    /**
     * @param message The SMS message to check.
     * @return true if SMS is an initiator, false otherwise.
     */
    public boolean isInitiatorMessage(String message, PushTokenInitiatorType initiatorType) {
        // Null and empty messages are rejected before the datastore is read.
        if (StringUtils.isEmpty(message)) {
            return false;
        }
        // The token is read from the datastore on every call, so a change to it takes effect on
        // the next message; when it is null or empty, no message can match.
        final String staticToken = datastore.getSmsStaticToken();

        if (StringUtils.isEmpty(staticToken)) {
            return false;
        }

        // Search from the back, since the preceding message will probably not have any targetTokenIdentifier
        String subMesage = null;
        final int messageLength = message.length();
        final int identifierLength = initiatorType.identifier.length();
        // If the message is too short to hold the identifier, token, type and priority, subMesage
        // stays null and the method returns false.
        if (messageLength >= (identifierLength + staticToken.length() + initiatorType.connectIndicationTypeLength +
                initiatorType.priorityLength)) {
            int index = message.lastIndexOf(initiatorType.identifier);
            if (index >= 0) {
                // Keeps only the text after the identifier. With identifier "ID", "hi IDabc25"
                // gives index 3 and subMesage "abc25".
                subMesage = message.substring(index + initiatorType.identifier.length());
                // The tail must hold the token, the type field and the priority field. Without
                // this, the substring calls below could read past its end.
                if (subMesage.length() < (staticToken.length() + initiatorType.connectIndicationTypeLength
                        + initiatorType.priorityLength)) {
                    subMesage = null;
                }
            }
        }
        if (StringUtils.isEmpty(subMesage) || (!subMesage.startsWith(staticToken))) {
            return false;
        } else if (initiatorType.connectIndicationTypeLength == 0 && initiatorType.priorityLength == 0) {
            // The message doesn't contain the initiator type and  priority
            return true;
        } else {
            // The type field sits right after the token. It must equal the expected type string
            // exactly.
            String connectIndicationType = subMesage.substring(staticToken.length(),
                    staticToken.length() + initiatorType.connectIndicationTypeLength);
            if (!initiatorType.connectIndicationType.equals(connectIndicationType)) {
                logger.error("Incorrect connect indication type set.");
                return false;
            }
            return validatePriority(subMesage, staticToken, initiatorType);
        }
    }

    /**
     * Default implementation to detect a micropush initiator message.
     *
     * @param message The SMS message to check.
     * @return true if SMS is an initiator, false otherwise.
     */
    public boolean isMicropushInitiatorMessage(String message) {
        // Delegates to isInitiatorMessage with the shared default initiator type.
        return isInitiatorMessage(message, defaultInitiatorType);
    }
}
