/*
 * Runs in the background to read the selected login server. When that server is a custom https
 * host, it fetches the host's My Domain auth config and stores it in the activity's e field. The
 * task returns null in every case, so only the field assignment carries a result.
 */
package mineria;

import android.os.AsyncTask;
import android.webkit.URLUtil;

import com.salesforce.androidsdk.phonegap.ui.SalesforceDroidGapActivity;
import com.salesforce.androidsdk.selbedex.app.SelbeDexAbstractSDKManager;
import com.salesforce.androidsdk.util.AuthConfigUtil;

import okhttp3.HttpUrl;

public final class MyDomainConfigTask extends AsyncTask<Void, Void, Object>
{
	public final SalesforceDroidGapActivity activity;

	public MyDomainConfigTask(SalesforceDroidGapActivity activity)
	{
		super();
		this.activity = activity;
	}

	@Override
	public final Object doInBackground(Void[] params)
	{
		// Fetches the My Domain auth config when a custom https login server is selected.
		String loginUrl = SelbeDexAbstractSDKManager.getInstance().getLoginServerManager().e().b.trim();
		// The two standard hosts are excluded by exact string match after trimming. An http URL,
		// or one OkHttp cannot parse, is also skipped, and e keeps its previous value.
		if (!loginUrl.equals("https://login.salesforce.com") && !loginUrl.equals("https://test.salesforce.com") && URLUtil.isHttpsUrl(loginUrl) && HttpUrl.parse(loginUrl) != null)
		{
			AuthConfigUtil.MyDomainAuthConfig config = AuthConfigUtil.a(loginUrl);
			this.activity.e = config;
		}

		return null;
	}

}
