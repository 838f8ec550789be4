package app.feedback;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TypefaceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.salesforce.util.WindowMetricsUtils;

import java.util.List;

/**
 * A dialog fragment that shows an optional header message above an optional list of items.
 */
public abstract class MessageDialogFragment<ListType> extends DialogFragment
        implements AdapterView.OnItemClickListener, View.OnClickListener {

    public int titleId;
    public int messageId;
    public int drawableId;
    public String titleText;
    public String messageText;
    /**
     * Optional items for a list popup
     */
    public List<ListType> items;

    /**
     * Base Constructor
     */
    public MessageDialogFragment() {
        super();
        // Style 2 with the SLDS theme is set before any arguments, so both constructors share it.
        super.setStyle(2, R.style.SLDS);
    }

    /**
     * Constructor that creates a messageDialogFragment with arguments
     *
     * @param titleId the title resource identifier
     * @param messageId the message resource identifier
     */
    public MessageDialogFragment(final int titleId, final int messageId) {
        this();

        // set the arguments
        Bundle bundle = getArguments();
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putInt("TITLE_ID", titleId);
        bundle.putInt("MESSAGE_ID", messageId);
        // The drawable id is reset to 0, which onCreateView treats as no drawable.
        bundle.putInt("DRAWABLE_ID", 0);
        super.setArguments(bundle);
    }

    /**
     * Get the layout resource identifier to inflate.
     *
     * @return the resource id for the dialog layout
     */
    public int getLayoutResId() {
        return R.layout.dialog_popup;
    }

    /**
     * Get the header resource identifier to inflate.
     *
     * @return the resource id for the (optional) header layout
     */
    public int getHeaderLayoutResId() {
        return R.layout.dialog_popup_header;
    }

    /**
     * Provides the items for the {@link ListView}.
     * @return a {@link List} of <ListType> to display or null
     */
    public List<ListType> getItems() {
        return this.items;
    }

    /**
     * Allows override of the default list item layout resource id.
     *
     * @return a resource id of the item to inflate. Return 0 to not use a popup list
     */
    public int getItemLayoutResId() {
        return R.layout.dialog_popup_item;
    }

    /**
     * Creates the dialog; it is cancelable but not by touching outside.
     */
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        final int screenWidth = WindowMetricsUtils.getWindowSize(getActivity()).x;
        // Horizontal padding of 5% of the window width on each side, e.g. 54 px for a 1080 px
        // window.
        final int padding = (int)(screenWidth * 0.05); // 5% padding on the view.

        // inflate the content view
        View view = inflater.inflate(this.getLayoutResId(), container, false);

        // create list view
        ListView listView = (ListView)view.findViewById(R.id.menu_list);

        // if the bundle exists try and interrogate it
        if (bundle != null) {
            // Values read from the bundle replace fields only when positive or non-null, so
            // directly set fields survive missing keys.
            if (bundle.getInt("TITLE_ID") > 0) {
                this.titleId = bundle.getInt("TITLE_ID");
            }
            if (bundle.getInt("MESSAGE_ID") > 0) {
                this.messageId = bundle.getInt("MESSAGE_ID");
            }
            if (bundle.getString("MESSAGE_TEXT") != null) {
                this.messageText = bundle.getString("MESSAGE_TEXT");
            }
            if (bundle.getString("TITLE_TEXT") != null) {
                this.titleText = bundle.getString("TITLE_TEXT");
            }
            if (bundle.getInt("DRAWABLE_ID") > 0) {
                this.drawableId = bundle.getInt("DRAWABLE_ID");
            }

        }

        /*
         *  START SETUP HEADER
         */
        View header = null;
        // A header is built only when there is a title id, a message id or message text; a title
        // text alone does not create one.
        if (this.titleId > 0 || this.messageId > 0 || this.messageText != null) {
            header = inflater.inflate(this.getHeaderLayoutResId(), null);
            if (header != null) {
                // get the message text
                String message = "";
                // Literal text wins over resource ids for both message and title.
                if (this.messageText != null) {
                    message = this.messageText;
                } else if (this.messageId > 0) {
                    message = this.getString(this.messageId);
                }

                String title = "";
                if (this.titleText != null) {
                    title = this.titleText;
                } else if (this.titleId > 0) {
                    title = this.getString(this.titleId);
                }

                // set title text
                TextView titleText = (TextView)header.findViewById(R.id.alert_dialog_title);
                SpannableString viewText = null;
                // With only one of title and message present, it is shown alone without
                // formatting.
                if (TextUtils.isEmpty(title)) {
                    viewText = new SpannableString(message);
                } else if (TextUtils.isEmpty(message)) {
                    viewText = new SpannableString(title);
                } else {
                    String rawMessageText = this.getString(R.string.msgdialog_title_message);
                    String formattedText = String.format(rawMessageText, title, message);
                    viewText = new SpannableString(formattedText);
                    // The span's end argument is the title length, not an end index, so the bold
                    // range is only right when the title starts at offset 0.
                    viewText.setSpan(new TypefaceSpan("roboto_bold"), formattedText.indexOf(title), title.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                titleText.setText(viewText);
                if (this.drawableId > 0) {
                    titleText.setCompoundDrawablesWithIntrinsicBounds(0, this.drawableId, 0, 0);
                }
            }
        }

        // add the header to the list view
        if (header != null) {
            // Added as unselectable so clicks on the header never reach onItemClick.
            listView.addHeaderView(header, null, false);
        }

        /*
         *  END SETUP HEADER
         */

        /*
         * START SETUP LISTVIEW
         */
        int listItemRes = this.getItemLayoutResId();
        // An item layout id of 0 or less disables the list even when items exist.
        if (listItemRes > 0) {
            if (this.getItems() != null) {
                listView.setAdapter(new ArrayAdapter(this.getActivity(), this.getItemLayoutResId(), this.getItems()));
                listView.setOnItemClickListener(this);
            }
        }
        /*
         * END SETUP LISTVIEW
         */

        // set the padding on the contentView
        view.setPadding(padding, 0, padding, 0);

        TextView cancel = (TextView)view.findViewById(R.id.menu_cancel);

        // set the on click implementation for this view
        if (cancel != null) {
            // The cancel view is optional in the layout; the fragment handles its clicks through
            // onClick.
            cancel.setOnClickListener(this);
        }

        return view;
    }

    /** The cancel view closes the dialog. */
    @Override
    public void onClick(View v) {
        dismiss();
    }

}
