/*
 * Adapts a JSRuntimeAjaxRequestImpl to a no-argument Kotlin function that returns one property of
 * the request.
 */
package app.runtime.ajax;

import com.salesforce.easdk.impl.bridge.runtime.runtime2.ajax.JSRuntimeAjaxRequestImpl;

import kotlin.jvm.functions.Function0;

//  Function0 whose result is chosen by the action index.
public final class JSRuntimeAjaxInvoker implements Function0
{
    public final int action;
    public final JSRuntimeAjaxRequestImpl request;

    public JSRuntimeAjaxInvoker(JSRuntimeAjaxRequestImpl ajaxRequestImpl, int i)
    {
        this.action = i;
        this.request = ajaxRequestImpl;
    }

    @Override
    public final Object invoke()
    {
        int i = this.action;
        JSRuntimeAjaxRequestImpl reqImpl = this.request;

        // 0 returns the raw path and 1 the headers. Any other value, such as 2 or -1, falls to the
        // default and returns the method.
        switch (i)
        {
            case 0:
                return reqImpl.getRawPath();

            case 1:
                return reqImpl.getHeaders();

            default:
                return reqImpl.getMethod();
        }
    }



}
