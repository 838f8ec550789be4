/*
 * JSON helpers built on Jackson that share one static ObjectMapper. readValue binds a string to a
 * class. getErrorCode reads errorCode from a REST error body, which may be a single object or an
 * array whose first element holds the error. In getErrorCode, parse failures are logged and return
 * an empty string instead of being thrown.
 */
package com.salesforce.connect;

import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.androidsdk.rest.RestResponse;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.http.ParseException;
import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.JsonProcessingException;
import org.codehaus.jackson.map.ObjectMapper;

public class ConnectParser  {
	private static final Logger LOGGER = LogFactory.getLogger(ConnectParser.class);
    private static final String TAG = ConnectParser.class.getSimpleName();
    /**
     * Shared mapper instance.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper();

    public static <T> T readValue(String src, Class<T> valueType) throws IOException {
        // Mapper exceptions reach the caller, unlike in getErrorCode.
        return MAPPER.readValue(src, valueType);
    }

    /**
     * @param response REST response that may be a salesforce error response
     * @return error code if specified in response, or empty string
     */
    public static String getErrorCode(RestResponse response)
    {
        JsonNode errorResponse;

        try {
            // Reading the body through asString can also throw ParseException or IOException; each
            // case is caught below.
            errorResponse = MAPPER.readTree(response.asString());
        } catch (JsonProcessingException ex) {
            LOGGER.logp(Level.SEVERE, TAG, "getErrorCode", " Exception parsing error response " + ex);
            return "";
        } catch (ParseException ex) {
            LOGGER.logp(Level.SEVERE, TAG, "getErrorCode", " Exception parsing error response " + ex);
            return "";
        } catch (IOException ex) {
            LOGGER.logp(Level.SEVERE, TAG, "getErrorCode", " Exception parsing error response " + ex);
            return "";
        }

        // A body such as [{"errorCode":"X"}] is reduced to its first element; an empty array gives
        // a missing node.
        if (errorResponse.isArray()) {
            errorResponse = errorResponse.path(0);
        }

        // path never returns null, and a missing errorCode gives a missing node whose text is
        // empty, so {"message":"m"} returns "".
        return !errorResponse.isMissingNode() ? errorResponse.path("errorCode").asText() : "";
    }
}
