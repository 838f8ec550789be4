/*
 * A dashboard widget that shows a single tappable text view and reports taps to its link listener.
 * The constructor inflates the link layout into this view, binds the button and content views,
 * then registers itself as the button's click handler. The setters restyle that text view, and
 * getContentView hands the content view to the base class.
 */
package com.salesforce.easdk.impl.ui.widgets.link;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.salesforce.easdk.R;
import com.salesforce.easdk.impl.ui.widgets.BaseWidget;

@SuppressLint("ViewConstructor")
public class LinkWidget extends BaseWidget implements View.OnClickListener {
    @BindView(2362)
    public TextView mButton;
    @BindView(2393)
    public View mContent;

    public final LinkWidgetContract.UserActionsListener listener;

    public LinkWidget(Context context, LinkWidgetContract.UserActionsListener listener) {
        super(context, listener);

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.widget_link, this, true);
        ButterKnife.bind(this);
        this.listener = listener;
        // Registering here sends taps through onClick, which runs the base class handling first
        // and only then notifies the listener.
        mButton.setOnClickListener(this);
    }

    public void setText(@Nullable CharSequence text) {
        if (mButton != null) {
            mButton.setText(text);
        }
    }

    public void setColor(@ColorInt int color) {
        mButton.setTextColor(color);
    }

    public void setAlignment(int textAlignment) {
        mButton.setGravity(textAlignment);
    }

    public void setFontSize(float fontSize) {
        // The size is read as scaled pixels, so it follows the user's font scale setting.
        mButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
    }

    @Override
    public View getContentView() {
        return mContent;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        listener.onLinkAction();
    }
}
