/*
 * Shared base for the upload edit screens. It inflates the title, description, file-size and
 * avatar views, fetches the thumbnail cache and wires up the save menu action. Save calls the
 * subclass's saveChanges only when the trimmed title is non-empty; otherwise it shows a dialog.
 * Typing in either text field reports user interaction to a ChatterboxActivity host. Static
 * helpers pick a content type from the mime_type argument or, when that is absent, from the
 * extension in the url argument.
 */
package com.salesforce.chatterbox.lib.ui.upload;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.salesforce.androidsdk.caching.ImageDbCache;
import com.salesforce.chatterbox.lib.ChatterBoxApp;
import com.salesforce.chatterbox.lib.R;
import com.salesforce.chatterbox.lib.connect.ContentFileType;
import com.salesforce.chatterbox.lib.ui.ChatterboxActivity;
import com.salesforce.chatterbox.lib.ui.ChatterboxFragment;
import com.salesforce.chatterbox.lib.view.AvatarView;

import app.callbacks.CallbackRunnable;

public abstract class UploadFragmentBase extends ChatterboxFragment implements TextWatcher {
    /**
     * args must not be null, because getString is called on it directly. When mime_type is present
     * it decides the type, and url is not consulted.
     */
    public static ContentFileType contentTypeFromArguments(Bundle args) {

        ContentFileType fileType = ContentFileType.UNKNOWN;
        if (args.getString("mime_type") != null) {
            fileType = ContentFileType.fromMimeType(args.getString("mime_type"));
        } else {
            fileType = contentTypeFromUrl(args.getString("url"));
        }
        return fileType;

    }

    /**
     * Takes the text after the last dot; for example, /tmp/report.pdf gives pdf. A null url, a url
     * with no dot, or one ending in a dot stays UNKNOWN.
     */
    public static ContentFileType contentTypeFromUrl(String url) {
        ContentFileType fileType = ContentFileType.UNKNOWN;
        if (url != null) {
            final int extensionPointIndex = url.lastIndexOf('.');

            // The second test rules out a dot as the last character, which would give an empty
            // extension.
            if (extensionPointIndex >= 0 && (extensionPointIndex + 1) < url.length()) {
                fileType = ContentFileType.fromExtension(url.substring(extensionPointIndex + 1));
            }
        }
        return fileType;
    }

    /**
     * Set in onCreate from the app's thumbnail cache; EditUploadFileFragment reads it in
     * onViewCreated.
     */
    public ImageDbCache imageCache;

    /**
     * This and the other view fields are assigned in onCreateView and stay null until then.
     */
    public AvatarView avatarView;

    public EditText titleEdit;

    public EditText descriptionEdit;

    public TextView fileSizeView;

    /**
     * Only onTextChanged reacts to edits; this callback and beforeTextChanged are empty.
     */
    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Does nothing by default. UploadFileActivity calls it on a confirmed cancel, and
     * EditUploadFileFragment overrides it to schedule a cancel job.
     */
    public void cancelUpload() {
    }

    public abstract void saveChanges(FragmentActivity activity);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Required so the options-menu callbacks below are called for this fragment.
        setHasOptionsMenu(true);

        ChatterBoxApp chatterBoxApp = ChatterBoxApp.getInstance(getActivity());
        imageCache = chatterBoxApp.getThumbnailCache();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.upload_edit, container, false);

        avatarView = (AvatarView) view.findViewById(R.id.upload_edit_avatar);
        // The unknown-type icon is set only while the fragment is attached to an activity; a
        // subclass may replace it later.
        if (getActivity() != null) {
            avatarView.setImageResource(ContentFileType.UNKNOWN.getResourceDefault());
        }
        titleEdit = (EditText) view.findViewById(R.id.upload_edit_title);
        // This fragment listens to both fields, so typing in either one reaches onTextChanged.
        titleEdit.addTextChangedListener(this);
        descriptionEdit = (EditText) view.findViewById(R.id.upload_edit_description);
        descriptionEdit.addTextChangedListener(this);
        fileSizeView = (TextView) view.findViewById(R.id.upload_edit_file_size);

        return view;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_save) {
            // Because of the trim, a title made only of spaces counts as empty and blocks saving.
            final String title = titleEdit.getText().toString().trim();
            if (title.length() > 0) {
                saveChanges(getActivity());
            } else {
                new SingleChoiceDialog().show(getActivity().getSupportFragmentManager(), "dialog");
            }
            // The save action is consumed whether or not the save actually happened.
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
        Bundle extras = getArguments();

        // The save icon is swapped only when a nonzero custom bar colour is set. The bright flag
        // defaults to true, which picks the dark-background icon.
        if (extras.getInt("BrandingCustomBarColor", 0) != 0) {
            MenuItem action_save = menu.findItem(R.id.action_save);
            if (action_save != null) {
                if (extras.getBoolean("BrandingCustomBrandPrimaryColorBright", true)) {
                    action_save.setIcon(R.drawable.ic_action_save_darkbg);
                } else {
                    action_save.setIcon(R.drawable.ic_action_save_lightbg);
                }
            }

        }
        // Deferred callback for this fragment, run after the menu has been prepared
        Handler handler = new Handler();
        Runnable r = new CallbackRunnable(this, 29);
        handler.post(r);

        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only a ChatterboxActivity host is told about typing. Programmatic setText calls, such as
        // those in onLoadFinished, also reach this method.
        if (getActivity() instanceof ChatterboxActivity) {
            getActivity().onUserInteraction();
        }
    }

}
