/*
 * Static helpers for page-reference data. One builds a JSON object from a type, attributes and
 * state, one formats a JavaScript statement from a LightningPackage, and one reads the package's
 * page reference string. The JSON keys, the log message and the JS format string are all obtained
 * from Strings.a calls with long constants, as are the calls in the static initializer. Each
 * helper returns null instead of failing when its input is missing or the JSON cannot be built.
 */
package com.salesforce.aura;

import android.net.Uri;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import app.logging.LoggerFactory;

import j10.Strings;

/**
 * Helper class for Lightning SDK specific functionality.
 */

public class LightningHelper {
    // Decodes string values at class load; the results are not kept.
    static {
        Strings.a(-32830627424852L);
        Strings.a(-32907936836180L);
        Strings.a(-32968066378324L);
        Strings.a(-33006721083988L);
        Strings.a(-33041080822356L);
        Strings.a(-33096915397204L);
        Strings.a(-33169929841236L);
        Strings.a(-33264419121748L);
        Strings.a(-33285893958228L);
        Strings.a(-33333138598484L);
        Strings.a(-33358908402260L);
        Strings.a(-33397563107924L);
        Strings.a(-33444807748180L);
        Strings.a(-33492052388436L);
        Strings.a(-33543591995988L);
        Strings.a(-33590836636244L);
        Strings.a(-33620901407316L);
        Strings.a(-33706800753236L);
        Strings.a(-33766930295380L);
        Strings.a(-33788405131860L);
        Strings.a(-33809879968340L);
        Strings.a(-33831354804820L);
        Strings.a(-33848534674004L);
        Strings.a(-33870009510484L);
        Strings.a(-33895779314260L);
        Strings.a(-33930139052628L);
        Strings.a(-33968793758292L);
        Strings.a(-33990268594772L);
        Strings.a(-34024628333140L);
        Strings.a(-34050398136916L);
        Strings.a(-34076167940692L);
        Strings.a(-34097642777172L);
        Strings.a(-34132002515540L);
        Strings.a(-34149182384724L);
        Strings.a(-34179247155796L);
        Strings.a(-34200721992276L);
        Strings.a(-34243671665236L);
        Strings.a(-34295211272788L);
        Strings.a(-34372520684116L);
        Strings.a(-34514254604884L);
        Strings.a(-34574384147028L);
        Strings.a(-34651693558356L);
        Strings.a(-34668873427540L);
        Strings.a(-34802017413716L);
        Strings.a(-34892211726932L);
        Strings.a(-34978111072852L);
        Strings.a(-35111255059028L);
        Strings.a(-35205744339540L);
        Strings.a(-35295938652756L);
        Strings.a(-35437672573524L);
        Strings.a(-35562226625108L);
        Strings.a(-35648125971028L);
        Strings.a(-35725435382356L);
        Strings.a(-35819924662868L);
        Strings.a(-35905824008788L);
        Strings.a(-35965953550932L);
    }

    /**
     * The logger reports JSON failures, and tag supplies the class's simple name as the
     * source-class argument to logp.
     */
    public static final Logger logger = LoggerFactory.getLogger(LightningHelper.class);
    public static final String tag = LightningHelper.class.getSimpleName();

    /**
     * Builds a page reference JSON object from the given type, attributes and state. Missing
     * attributes or state become empty objects. Returns null if the object cannot be built.
     */
    public static JSONObject buildPageReference(String type, JSONObject attributes, JSONObject state) {
        try {
            JSONObject pageReference = new JSONObject();
            // The type is stored without a null check.
            pageReference.put(Strings.a(-31855669848660L), type);
            // Replacing a null argument with an empty object means both keys are always present:
            // buildPageReference(t, null, null) yields an object whose attributes and state are
            // both {}.
            if (attributes == null) {
                attributes = new JSONObject();
            }
            pageReference.put(Strings.a(-31877144685140L), attributes);
            if (state == null) {
                state = new JSONObject();
            }
            pageReference.put(Strings.a(-31924389325396L), state);

            return pageReference;
        } catch (JSONException e) {
            // A JSONException is only logged, then control falls through to the null return below.
            logger.logp(Level.WARNING, tag, Strings.a(-31950159129172L), e.toString());
        }

        return null;
    }

    public static String generateLightningJS(LightningPackage aPkg) {
        String jsStatement = null;

        if (aPkg != null) {

            // The format string receives four arguments in order: the URI-encoded page reference,
            // then the replace, redirect and reset-history values. Uri.encode percent-escapes
            // reserved characters in the reference before it goes into the statement. A null
            // package skips formatting and leaves jsStatement null.
            jsStatement = String.format(Strings.a(-32031763507796L),
                    Uri.encode(aPkg.getPagereference()),
                    aPkg.getReplace(),
                    aPkg.getRedirect(),
                    aPkg.getResethistory()
            );
        }

        return jsStatement;
    }

    /**
     * Extracts the page reference string from a {@link LightningPackage}, or returns null if
     * there is none.
     */
    public static String getRouteToPageReference(LightningPackage aPkg) {
        String pageRef = null;
        // A null package and a package without a page reference both give null; otherwise the
        // getter's value is returned unchanged.
        if (aPkg != null && aPkg.getPagereference() != null) {
            pageRef = aPkg.getPagereference();
        }

        return pageRef;
    }
}
