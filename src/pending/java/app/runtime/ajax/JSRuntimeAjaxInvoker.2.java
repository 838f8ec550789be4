// Kinds of another version that nothing in this tree builds; kept out of the build.
package app.runtime.ajax;

public final class JSRuntimeAjaxInvoker implements Function0
{
    public final Object invoke()
    {
        switch (i)
        {
            case 0:
                return JSRuntimeAjaxRequestImpl.getUrl( reqImpl );

        }
    }
}
