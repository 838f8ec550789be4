/*
 * Shows the list of upload sources as a dialog. onCreateDialog injects the event bus and registers
 * camera, camera-roll and choose-file options through ChooserOptions.addItem, plus an upload-file
 * option when arg_infolder is true. addItem keeps only available items in the list and rejects
 * duplicate types. A click hands the chosen option to the host activity if it implements
 * UploadFileChooserResult. Otherwise the option is kept in pendingItem and camera permission is
 * requested; in both cases the dialog is then dismissed.
 */
package com.salesforce.chatterbox.lib.ui.upload;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.salesforce.chatterbox.lib.R;
import com.salesforce.util.TempFileHelper;

import actions.FileChooserErrorAction;
import app.di6.ComponentAccessor;
import app.feedback.MessageDialogFragment;
import app.permissions2.PermissionDisclosureHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class UploadFileChooserFragment extends MessageDialogFragment<FileChooserOption> {

    public static interface UploadFileChooserResult {
        void onFileChooserSelected(FileChooserOption option);
    }

    @Inject
    EventBus eventBus;

    /**
     * Holds the clicked option while the permission request is pending. It is set only on the path
     * where the host is not an UploadFileChooserResult.
     */
    public HandlerHolder pendingItem;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        ((com.salesforce.chatterbox.lib.dagger.ChatterBoxComponent) ComponentAccessor.getComponent()).inject(this);
        FragmentActivity activity = getActivity();

        Bundle args = getArguments();
        // Null arguments and a missing key both mean false, which omits the upload-file option.
        boolean inFolderCreateContext = args == null ? false : args.getBoolean("arg_infolder", false);

        ArrayList<FileChooserOption> availableItems = new ArrayList<FileChooserOption>();
        HashMap<FileChooserType, FileChooserOption> handlerMap = new HashMap<FileChooserType, FileChooserOption>();

        // The camera option gets the shared temp file helper before it is registered.
        CameraUploadHandler cameraHandler = new CameraUploadHandler(activity, R.string.upload_file_chooser_camera_upload_handler, FileChooserType.TAKE_PHOTO, "Take a Photo");
        cameraHandler.fileHelper = TempFileHelper.getInstance();
        // Registration order sets the list order: camera, camera roll, choose file, then upload
        // file when present.
        ChooserOptions.addItem(availableItems, handlerMap, cameraHandler);
        ChooserOptions.addItem(availableItems, handlerMap, new ChooserOptionItem(activity, R.string.dialog_select_camera_roll, FileChooserType.CHOOSE_PHOTO,
                "Camera Roll", ChooserOptionItem.MODE_CHOOSE_PHOTO));
        ChooserOptions.addItem(availableItems, handlerMap,
                new ChooserOptionItem(activity, R.string.dialog_select_choose_file, FileChooserType.CHOOSE_FILE, "Choose File", ChooserOptionItem.MODE_CHOOSE_FILE));
        if (inFolderCreateContext) {
            // Its source name is the same as the choose-file option's; only the type key has to be
            // unique.
            ChooserOptions.addItem(availableItems, handlerMap,
                    new ChooserOptionItem(activity, R.string.dialog_select_upload_file, FileChooserType.UPLOAD_FILE, "Choose File", ChooserOptionItem.MODE_UPLOAD_FILE));
        }

        // The dialog's items are a read-only view of the available options.
        items = Collections.unmodifiableList(availableItems);
        Collections.unmodifiableMap(handlerMap);

        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // Clicks from a parent that is not a ListView, or from one with no adapter, are ignored
        // and leave the dialog open.
        if (parent instanceof ListView) {
            Adapter adapter = ((ListView) parent).getAdapter();
            if (adapter != null) {
                // The cast expects the adapter to hold FileChooserOption entries.
                FileChooserOption item = (FileChooserOption) adapter.getItem(position);
                if (getActivity() instanceof UploadFileChooserResult) {
                    ((UploadFileChooserResult) getActivity()).onFileChooserSelected(item);
                } else {
                    pendingItem = new HandlerHolder();
                    pendingItem.handler = item;

                    // The refresh action receives this fragment, and the error action is built
                    // with a fixed code.
                    PermissionDisclosureHelper.requestCameraPermission(requireActivity(), //
                            new FileChooserRefreshAction(this), //
                            new FileChooserErrorAction(16));
                }
                dismiss();
            }
        }
    }
}
