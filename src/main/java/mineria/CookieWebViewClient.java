package mineria;

import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Enables and flushes cookies on every navigation request and keeps the
 * WebView from loading the requested URL itself.
 */
public class CookieWebViewClient extends WebViewClient
{
	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url)
	{
		CookieManager cookieManager = CookieManager.getInstance();
		cookieManager.setAcceptCookie(true);
		cookieManager.flush();
		// Returning true cancels the WebView's own navigation, so links do not load in this view.
		return true;
	}
}
