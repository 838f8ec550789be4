/*
 * Reusable compose area: an at-mention edit text with a people autocomplete dropdown and an
 * optional title. Arguments read in onCreate give the title and whether the parent is external.
 * onCreateView hides the title when none was given, or appends a styled external-customers notice
 * when the parent is external. The dropdown is sized for portrait or tablet landscape and centred
 * horizontally. Containing screens read the typed text back through getPostData, getDisplayText
 * and getStatusText.
 */
package com.salesforce.chatter.fragment;

import android.app.Activity;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.text.SpannableStringBuilder;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.salesforce.chatter.AtMentionEditText;
import com.salesforce.chatter.ExternalTextStyleHelper;
import com.salesforce.chatter.PeopleListAdapter;
import com.salesforce.chatter.R;
import com.salesforce.chatter.screen.ChatterScreen;
import com.salesforce.util.ChatterLoggingUtil;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The reusable fragment encapsulating the post UI elements
 * 
 *
 */
public class PostFragment extends Fragment {

    public static final String ISEXTERNAL = "isExternal";
    protected final String TAG = ChatterLoggingUtil.getTag(this);
    public static final String TITLE = "title";
	public String imagePath;
	protected AtMentionEditText statusText;
	private String title;
	protected Logger logger;
	public String fileName;
    private static final int HORIZONTAL_SIZE_PORT = 400;
    private static final int VERTICAL_SIZE_PORT = 600;
    private static final int HORIZONTAL_SIZE_LAND = 600;
    private static final int VERTICAL_SIZE_LAND = 400;
    private boolean isExternalParent;
	
	public PostFragment() {
		// Retained across configuration changes, so this instance and its fields survive activity
		// recreation.
		this.setRetainInstance(true);
	}
	
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The logger is set here. onCreate and onCreateView use it and rely on onAttach running
        // before them.
        logger = ChatterLoggingUtil.getInstance(activity).getLogger();
        logger.logp(Level.INFO,
                TAG,"onAttach","Entering onAttach");
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logger.logp(Level.INFO,
                TAG,"onCreate","Entering onCreate");
        final Bundle args = getArguments();
        if (args != null) {
            title = args.getString(TITLE);
            // A missing ISEXTERNAL argument reads as false, giving the plain title.
            isExternalParent = args.getBoolean(ISEXTERNAL);
        }
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        logger.logp(Level.INFO,
                TAG,"onCreateView","Entering onCreateView");
        View view = inflater.inflate(R.layout.post_fragment, null);
        statusText = (AtMentionEditText) view.findViewById(R.id.post_text);
        TextView titleView = (TextView) view.findViewById(R.id.post_title);
        if (title == null) {
            titleView.setVisibility(View.GONE);
        } else {
            if (isExternalParent) {
                String externalCustomersNotification =
                        getActivity().getString(R.string.external_customers_notification);
                
                // Only the notice is styled. For the title "Team" (length 4), the styled range
                // starts at 4 + 3 = 7, just past the " - " separator, and ends after the notice.
                SpannableStringBuilder styledTitle =
                        ExternalTextStyleHelper.styleText(title + " - " + externalCustomersNotification,
                                title.length() + 3, (title.length() + 3 + externalCustomersNotification.length()), true);
                titleView.setText(styledTitle);
            }
            else {
                titleView.setText(title);
            }
        }
        statusText.setAdapter(new PeopleListAdapter(getActivity(), android.R.layout.simple_list_item_1));
        // The edit text also serves as its own tokenizer, deciding which stretch of text the
        // people suggestions complete.
        statusText.setTokenizer(statusText);
        
        //If in landscape on tablet set the dropdown to different size.
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int horiSize = HORIZONTAL_SIZE_PORT;
        int vertSize = VERTICAL_SIZE_PORT;
        if (ChatterScreen.isTabletLandscape(getActivity())) {
            horiSize = HORIZONTAL_SIZE_LAND;
            vertSize = VERTICAL_SIZE_LAND;
        }
        statusText.setDropDownHeight(vertSize);
        statusText.setDropDownWidth(horiSize);
        // Centres the dropdown. On a 1280-pixel-wide tablet in landscape, the offset is (1280 -
        // 600) / 2 = 340 pixels from the left.
        statusText.setDropDownHorizontalOffset(
                (metrics.widthPixels - horiSize) / 2
        );
        return view;
    }
	
    public String getPostData() {
        // Built by the edit text's own getPostData, unlike getDisplayText, which returns the
        // visible text as typed.
        return statusText.getPostData();
    }
    
    public String getDisplayText() {
        return statusText.getText().toString();
    }
    
	public AtMentionEditText getStatusText() {
        return statusText;
    }

    public String getTitle() {
		return this.title;
	}
}
