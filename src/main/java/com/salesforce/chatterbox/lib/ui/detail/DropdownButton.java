/*
 * A button showing an icon, a label and a chevron, which opens a list popup beneath itself. Theme
 * attributes read in the constructor set the popup background, the label text, the icon, and
 * whether the chevron and a small icon are visible. Clicks first go to an external listener, if
 * any, and then open the popup. The popup is created on the first click that has an adapter and is
 * reused afterwards. dismissPopup restores the white background and hides the popup.
 */
package com.salesforce.chatterbox.lib.ui.detail;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListPopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.salesforce.chatterbox.lib.R;
import com.salesforce.chatterbox.lib.ThemeAttrIds;
import com.salesforce.chatterbox.lib.ui.ListItemClickListener;

public class DropdownButton extends RelativeLayout implements View.OnClickListener {
    public static final int DEFAULT_INDEX = 0;

    public final ImageView icon;
    public final TextView label;
    public final Drawable popupBackground;
    /**
     * Set when the popup is shown. While true, further clicks do not reopen the popup.
     */
    public boolean popupShowing;
    public ListPopupWindow popupWindow;
    public ListAdapter adapter;
    public AdapterView.OnItemClickListener itemClickListener;
    /**
     * Holds the caller's listener. setOnClickListener is overridden so callers cannot replace this
     * view's own popup handling.
     */
    public View.OnClickListener clickListener;

    public DropdownButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.dropdown_button, this, true);

        icon = (ImageView) findViewById(android.R.id.icon1);
        ImageView chevron = (ImageView) findViewById(android.R.id.icon2);
        label = (TextView) findViewById(android.R.id.text1);
        ImageView iconSmall = (ImageView) findViewById(R.id.iconSmall);

        int[] ids = ThemeAttrIds.dropdownButton;
        // Index 2 supplies the popup background, 1 the label, 0 the icon, 7 the chevron's
        // visibility (shown by default) and 6 the small icon's visibility (hidden by default).
        TypedArray a = context.obtainStyledAttributes(attrs, ids);
        popupBackground = a.getDrawable(2);
        label.setText(a.getString(1));
        chevron.setVisibility(a.getBoolean(7, true) ? View.VISIBLE : View.GONE);
        icon.setImageDrawable(a.getDrawable(0));
        iconSmall.setVisibility(a.getBoolean(6, false) ? View.VISIBLE : View.GONE);
        a.recycle();

        // super is called directly because this class overrides setOnClickListener to store
        // external listeners instead.
        super.setOnClickListener(this);
    }

    public final boolean dismissPopup() {
        setBackgroundResource(android.R.color.white);
        // The flag is read before dismissing, so callers learn whether a popup was actually open.
        boolean wasShowing = popupShowing;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        return wasShowing;
    }

    @Override
    public final void onClick(View v) {
        if (clickListener != null)
            clickListener.onClick(v);
        // The external listener still runs on every click, even when no popup can be shown.
        if (adapter == null || popupShowing) return;
        if (popupWindow == null) {
            popupWindow = new ListPopupWindow(getContext());
            // The popup is twice the button's width and shifted left by half of it, so it is
            // centered on the button. For example, a 200px button gets a 400px popup offset by
            // -100px.
            popupWindow.setWidth(getWidth() * 2);
            popupWindow.setHorizontalOffset(-getWidth() / 2);
            popupWindow.setBackgroundDrawable(popupBackground);
            popupWindow.setAnchorView(DropdownButton.this);
            // The adapter is bound once, when the popup is first built.
            popupWindow.setAdapter(adapter);
            popupWindow.setOnItemClickListener(new ListItemClickListener(this, 1));
            popupWindow.setOnDismissListener(new DropdownDismissListener(this));
            popupWindow.postShow();
        }
        setBackgroundResource(R.color.shadow_bg);
        popupShowing = true;
        popupWindow.show();
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        clickListener = listener;
    }

    public void setText(int textResId) {
        label.setText(textResId);
    }

    public void setImageResource(int resId) {
        icon.setImageResource(resId);
    }

    public void setDropdownAdapter(ListAdapter adapter) {
        this.adapter = adapter;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
