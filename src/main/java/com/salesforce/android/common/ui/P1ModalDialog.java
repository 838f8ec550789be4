/*
 * Base dialog fragment that shows an optional header above an optional list of items, with side
 * padding of 5% of the screen width. The header holds a title and/or message and may carry an icon
 * above them. Title, message and icon values travel in the argument Bundle, set by the
 * constructors or setMessageText. onCreateView reads them back into fields before generateHeader
 * builds the header from those fields. The list is filled through getAdapter only when
 * getListLayout and getListItems give a layout and items, and item clicks go to the subclass's
 * onItemClick. Tapping the top bar or pressing back dismisses the dialog, but touches outside it
 * do not.
 */
package com.salesforce.android.common.ui;

import android.app.Dialog;
import android.graphics.Point;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.salesforce.android.common.R;
import com.salesforce.android.common.util.FontUtil;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyTypefaceSpan;

/**
 * <pre>
 * Modal Dialog Wrapper
 *
 * To use this form
 * 1. create a class that extends P1ModalDialog with the list items type.
 * 2. Override the (optional) items: getLayout(), getHeaderLayout(), getListLayout() and getListItems
 * 3. Prior to showing the dialog, optionally set any of the following bundle parameters:
 *    TITLE_ID, TITLE_TEXT, MESSAGE_ID, MESSAGE_TEXT and DRAWABLE_ID
 *
 * </pre>
 */
public abstract class P1ModalDialog<ListType> extends DialogFragment implements AdapterView.OnItemClickListener, View.OnClickListener {

    // Bundle keys that are used when launching the Dialog
    public static final String TITLE_ID = "TITLE_ID";
    /**
     * TITLE_TEXT and MESSAGE_TEXT take precedence over TITLE_ID and MESSAGE_ID in generateHeader;
     * ids count only when greater than zero.
     */
    public static final String TITLE_TEXT = "TITLE_TEXT";
    public static final String MESSAGE_ID = "MESSAGE_ID";
    public static final String MESSAGE_TEXT = "MESSAGE_TEXT";
    /**
     * Drawable resource drawn above the header text; zero, which is also what a missing key reads
     * as, means no icon.
     */
    public static final String DRAWABLE_ID = "DRAWABLE_ID";
    // internal vars

    private int titleId;
    /**
     * These fields are filled from the arguments in onCreateView and keep any earlier value when a
     * key is absent or zero.
     */
    private int messageId;
    private String messageText;
    private String titleText;
    private int icon;

    /**
     * The public no-argument constructor lets the framework recreate the fragment; the other
     * constructors chain to it, so the frameless style is set in every case.
     */
    public P1ModalDialog() {
        // Add style to get rid of of annoying title bar.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AndroidCommonDialog);
    }

    public P1ModalDialog(int titleId, int messageId) {
        this(titleId, messageId, 0);
    }

    /**
     * Values go into the argument Bundle rather than straight into fields because arguments are
     * restored when the fragment is recreated, and onCreateView copies them into fields. A fresh
     * instance normally has no arguments yet, so a new Bundle is made.
     */
    public P1ModalDialog(int titleId, int messageId, int drawableId) {
        this();
        // put data in bundle
        Bundle args = getArguments();
        if (args == null) {
            args = new Bundle();
        }
        args.putInt(P1ModalDialog.TITLE_ID, titleId);
        args.putInt(P1ModalDialog.MESSAGE_ID, messageId);
        args.putInt(P1ModalDialog.DRAWABLE_ID, drawableId);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        Display display = getActivity().getWindowManager().getDefaultDisplay();

        Point size = new Point();
        display.getSize(size);

        // Example: on a 1080-pixel-wide display this gives 54 pixels, applied to both left and
        // right below.
        int padding = (int) (size.x * 0.05); // 5% of the screen width on each side

        View view = inflater.inflate(getLayout(), container, false /*attachToRoot*/);

        // Any layout returned by getLayout needs a ListView with id modalItems, since the header
        // and adapter are attached to it without a null check.
        ListView list = (ListView) view.findViewById(R.id.modalItems);

        if (args != null) {
            // Bundle.getInt returns 0 for a missing key, so the > 0 checks treat absent and zero
            // ids alike and leave the field unchanged.
            if (args.getInt(P1ModalDialog.TITLE_ID) > 0) {
                titleId = args.getInt(P1ModalDialog.TITLE_ID);
            }

            if (args.getInt(P1ModalDialog.MESSAGE_ID) > 0) {
                messageId = args.getInt(P1ModalDialog.MESSAGE_ID);
            }

            if (args.getString(P1ModalDialog.MESSAGE_TEXT) != null) {
                messageText = args.getString(P1ModalDialog.MESSAGE_TEXT);
            }

            if (args.getString(P1ModalDialog.TITLE_TEXT) != null) {
                titleText = args.getString(P1ModalDialog.TITLE_TEXT);
            }

            if (args.getInt(P1ModalDialog.DRAWABLE_ID) > 0) {
                icon = args.getInt(P1ModalDialog.DRAWABLE_ID);
            }

        }

        // The header is built after the fields are loaded, because generateHeader reads them.
        // Adding it as non-selectable keeps it from acting as an item, but it still counts in list
        // positions, so with a header the first item arrives at onItemClick as position 1.
        View header = generateHeader(inflater);
        if (header != null) {
            list.addHeaderView(header, null, false);
        }

        // With the default null dialogList no adapter is set and only the header shows; subclasses
        // supply items by assigning dialogList or overriding getListItems.
        if (getListLayout() > 0 && getListItems() != null) {
            list.setAdapter(getAdapter());
            list.setOnItemClickListener(this);
        }

        view.setPadding(padding, 0, padding, 0);

        // The top bar is optional in a layout; when present, a tap on it goes to onClick and
        // dismisses the dialog.
        TextView bar = (TextView) view.findViewById(R.id.modalTopBar);
        if (bar != null) {
            bar.setOnClickListener(this);
        }

        return view;
    }

    /**
     * Keeps the field and the argument Bundle in step, so the text is used both by the next
     * onCreateView and after recreation.
     */
    public void setMessageText(String messageText) {
        this.messageText = messageText;
        Bundle args = getArguments();
        if (args == null) {
            args = new Bundle();
        }
        args.putString(P1ModalDialog.MESSAGE_TEXT, messageText);
        setArguments(args);
    }

    /**
     * Returns null when there is nothing to show; otherwise it inflates getHeaderLayout and fills
     * its titleText view. Text wins over resource ids. When title and message are both non-empty
     * they are merged through the modal_title_and_message format, and a bold span is set starting
     * where the title is found. When only one of them is present it is shown unstyled.
     */
    private View generateHeader(LayoutInflater inflater) {
        View view = null;
        // Only generate headers if we have something to put in them
        if (inflater != null && (titleId > 0 || messageId > 0 || messageText != null || titleText != null)) {
            view = inflater.inflate(getHeaderLayout(), null);
        } else {
            return null;
        }

        if (view != null) {
            String message = "";
            if (messageText != null) {
                message = messageText;
            } else if (messageId > 0) {
                message = (getString(messageId));
            }

            String title = "";
            if (titleText != null) {
                title = titleText;
            } else if (titleId > 0) {
                title = (getString(titleId));
            }

            TextView titleTextView = (TextView) view.findViewById(R.id.titleText);

            SpannableString stylizedMessage;

            if (TextUtils.isEmpty(title)) {
                stylizedMessage = new SpannableString(message);
            } else if (TextUtils.isEmpty(message)) {
                stylizedMessage = new SpannableString(title);
            } else {
                String titleWithMessage = String.format(getString(R.string.modal_title_and_message), title, message);
                CalligraphyTypefaceSpan typefaceSpan = new CalligraphyTypefaceSpan(FontUtil.TYPEFACE.fontSALESFORCESANSBOLD(view.getContext()));
                stylizedMessage = new SpannableString(titleWithMessage);
                stylizedMessage.setSpan(typefaceSpan, titleWithMessage.indexOf(title), title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            titleTextView.setText(stylizedMessage);


            // The icon is drawn above the text at its intrinsic size.
            if (icon > 0) {
                titleTextView.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
            }


        }
        return view;
    }

    /**
     * Null unless a subclass fills it; read through getListItems.
     */
    protected List<ListType> dialogList;

    @SuppressFBWarnings({"UWF_UNWRITTEN_PUBLIC_OR_PROTECTED_FIELD",
            "This field is meant to be written to in the implementing class"})
    public List<ListType> getListItems() {
        return dialogList;
    }

    public int getLayout() {
        return R.layout.ac__modal_dialog_screen;
    }

    public int getHeaderLayout() {
        return R.layout.ac__modal_header;
    }

    public int getListLayout() {
        return R.layout.ac__modal_dialog_item;
    }

    @Override
    public void onClick(View view) {
        dismiss();
    }

    /**
     * An ArrayAdapter built with only a row layout shows each item's toString, and it expects that
     * layout to be a TextView.
     */
    public ArrayAdapter getAdapter() {
        return new ArrayAdapter(getActivity(),
                getListLayout(),
                (List) getListItems());
    }

    /**
     * The back key still cancels because setCancelable is true, while outside touches are ignored.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // We don't want an accidental touch to go through to whatever is "underneath" the dialog
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        return dialog;
    }
}
