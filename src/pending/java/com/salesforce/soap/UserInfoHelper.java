/*
 * Fetches currency settings for the org and the user with a SOAP request sent through the REST
 * client. getOrgSettings fills a raw template with the auth token, posts it synchronously, and
 * then hands the reply bytes to parseResponse, which picks out four named elements. Each failure
 * along the way is logged and gives null instead of an exception.
 */
package com.salesforce.soap;

import android.content.res.Resources;
import android.util.Log;

import com.salesforce.androidsdk.rest.RestClient;
import com.salesforce.androidsdk.rest.RestRequest;
import com.salesforce.androidsdk.rest.RestResponse;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.R;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.http.entity.StringEntity;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class UserInfoHelper {

    private static final String SOAP_URL = "/services/Soap/c/26.0";

    // getUserInfo constants
    public final static String CURRENCY_SYMBOL = "currencySymbol";
    public final static String ORGANIZATION_MULTICURRENCY = "organizationMultiCurrency";
    public final static String ORG_DEFAULT_ISO_CODE = "orgDefaultCurrencyIsoCode";
    public final static String USER_DEFAULT_ISO_CODE = "userDefaultCurrencyIsoCode";

    public static HashMap<String, String> getOrgSettings(RestClient restClient, Logger logger) {
        try {
            String soapRequest = loadSoapTemplate();
            // The template is used as a format string with the auth token as its only argument, so
            // any other percent sign in it must be escaped; if loading failed, the null template
            // makes format throw and the outer catch returns null.
            String soapRequestBody = String.format(soapRequest, restClient.getAuthToken());

            StringEntity entity = new StringEntity(soapRequestBody);

            HashMap<String, String> additionalHttpHeaders = new HashMap<String, String>();
            // A SOAP POST carries a SOAPAction header even when the action is empty, which is why
            // the value is a quoted empty string; "Connection: close" asks the server to close the
            // connection after this one exchange.
            additionalHttpHeaders.put("SOAPAction", "\"\"");
            additionalHttpHeaders.put("Content-Type", "text/xml; charset=UTF-8");
            additionalHttpHeaders.put("Connection", "close");

            final RestRequest restRequest = new RestRequest(RestRequest.RestMethod.POST,
                    SOAP_URL,
                    entity,
                    additionalHttpHeaders);
            final RestResponse restResponse = restClient.sendSync(restRequest);

            InputStream is = null;
            if (restResponse != null && restResponse.isSuccess()) {
                try {
                    is = new ByteArrayInputStream(restResponse.asBytes());
                } catch (IllegalStateException e) {
                    // If the body's stream was already taken, the stream here stays null, nothing
                    // is parsed and the method returns null.
                    logger.logp (Level.WARNING, "SoapHelper", "getUserInfoHelper", "Stream has already been obtained");
                }
            } else {
                logger.logp (Level.WARNING, "SoapHelper", "getUserInfoHelper", "Response was null or not successful");
            }
            if (is != null) {
                try {
                    return parseResponse(is);
                } finally {
                    // Closing in finally releases the stream even when parsing throws.
                    is.close();
                }
            }
        } catch (Exception e) {
            logger.logp (Level.WARNING, "SoapHelper", "getUserInfoHelper", "", e);
        }

        return null;
    }

    private static String loadSoapTemplate() {
        try {
            final Resources resources = ChatterApp.APP.getResources();
            // The template is read as US-ASCII line by line and each line is joined back with a
            // newline, so the text always ends in a newline.
            BufferedReader reader = new BufferedReader(new InputStreamReader(resources.openRawResource(R.raw.soap_getuserinfo), "US-ASCII"));
            try {
                StringBuilder builder = new StringBuilder();
                String line = reader.readLine();
                while (line != null) {
                    builder.append(line).append('\n');
                    line = reader.readLine();
                }
                return builder.toString();
            } finally {
                reader.close();
            }
        } catch (IOException e) {
            Log.e("UserInfoHelper", "Unable to load SOAP template", e);
            return null;
        }
    }

    private static HashMap<String, String> parseResponse(InputStream is) {
        HashMap<String, String> resultMap = new HashMap<String, String>();
        try {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            // With namespaces on, getName returns the element name without its prefix, so the
            // checks below match the bare names.
            factory.setNamespaceAware(true);
            XmlPullParser xpp = factory.newPullParser();
            xpp.setInput(is, "UTF-8");
            int event = xpp.getEventType();

            while (event != XmlPullParser.END_DOCUMENT) {
                switch (event) {
                    case XmlPullParser.START_TAG:
                        String nodeName = xpp.getName();
                        // Names match regardless of case, and nextText reads the element's text; a
                        // repeated element keeps its last value, and an absent one is simply not
                        // in the map.
                        if (nodeName.equalsIgnoreCase(CURRENCY_SYMBOL)) {
                            resultMap.put(CURRENCY_SYMBOL, xpp.nextText());
                        } else if (nodeName.equalsIgnoreCase(ORGANIZATION_MULTICURRENCY)) {
                            resultMap.put(ORGANIZATION_MULTICURRENCY, xpp.nextText());
                        } else if (nodeName.equalsIgnoreCase(ORG_DEFAULT_ISO_CODE)) {
                            resultMap.put(ORG_DEFAULT_ISO_CODE, xpp.nextText());
                        } else if (nodeName.equalsIgnoreCase(USER_DEFAULT_ISO_CODE)) {
                            resultMap.put(USER_DEFAULT_ISO_CODE, xpp.nextText());
                        }
                        break;
                }

                event = xpp.next();
            }
        } catch (Exception e) {
            Log.e("UserInfoHelper", "An error occurred while parsing the response", e);
            // A parse error throws away any partial results and returns null, while a well-formed
            // reply that has none of the fields gives an empty map.
            resultMap = null;
        }

        return resultMap;
    }
}
