/*
 * Opens a call screen for the number Aura sends in the data's tel field. It uses a
 * security-configured URL prefix when one exists, and the standard dialer otherwise. After the
 * activity is started, the number is recorded through the security helper's call audit.
 */
package com.salesforce.chatter.aura.rule;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.log.AppLogger;
import app.text2.StringHelper;

import com.salesforce.android.compliance.security.SecuritySDKHelper;
import com.salesforce.aura.CordovaController;
import com.salesforce.aura.events.AuraResult;
import com.salesforce.aura.rules.AuraCallable;
import com.salesforce.chatter.ChatterApp;

import dagger.Lazy;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public final class LaunchDialerRule extends AuraCallable
{
    /**
     * Holds the intent built by the latest call(), and stays null when no usable number was given.
     */
    public Intent intent;
    
    @Inject EventBus eventBus;
    @Inject ChatterApp chatterApp;
    @Inject Lazy<SecuritySDKHelper> securitySdkHelper;
    
    
    public LaunchDialerRule(CordovaController callback, Activity activity, AuraResult result)
    {
        super(callback, activity, result);
    }

    @Override
    public Object call()
    {
        // result must be non-null. A missing tel field makes optString return an empty string,
        // which counts as blank, so no activity is started and no audit is recorded.
        JSONObject data = result.data;

        if (data != null)
        {
            String phone = null;
            String securityPrefix = null;
            
            phone = data.optString("tel");

            securityPrefix = securitySdkHelper.get().getSecurityConfigValue();

            if (!StringHelper.isBlank(phone))
            {
                //Add security prefix if it is available
                if (!StringHelper.isBlank(securityPrefix))
                {
                    // The number is form-encoded before it is appended to the prefix, so "+1 555"
                    // becomes "%2B1+555". If encoding fails, the raw number is used.
                    String encodedPhone = phone;

                    try
                    {
                        encodedPhone = URLEncoder.encode(phone, "utf-8");
                    }
                    catch (UnsupportedEncodingException e)
                    {
                        AppLogger.logWarningWithCause("Phone number is not encoded", e);
                    }

                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(securityPrefix + encodedPhone));
                }
                else
                {
                    // ACTION_DIAL opens the dialer with the number filled in but does not place
                    // the call.
                    intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null));
                }

                activity.startActivity(intent);
                securitySdkHelper.get().markCallAudit(phone);
            }
            
        }
        
        return null;
    }
    
}
