package com.salesforce.aura;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.AdapterView;

import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.android.common.ui.P1ModalDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.cordova.CordovaChromeClient;
import org.apache.cordova.CordovaWebView;

/**
 * Custom WebChromeClient for Cordova web views.
 */
public class SfdcCordovaChromeClient extends CordovaChromeClient {

    private static final String PERMISSION_FRAGMENT_DIALOG = "permission_dialog";
    private static final String DIALOG = "dialog";

    private CordovaController controller;
    private JavascriptLogger jsLogger;

    private Logger LOGGER = LogFactory.getLogger(SfdcCordovaChromeClient.class);
    protected static final String TAG = SfdcCordovaChromeClient.class.getSimpleName();

    public SfdcCordovaChromeClient(CordovaController ctx, CordovaWebView app, JavascriptLogger jsLogger) {
        super(ctx.cordovaProvider.getCordova(), app);
        this.controller = ctx;
        this.jsLogger = jsLogger;
    }


    // Allows a logger to be supplied
    SfdcCordovaChromeClient(CordovaController ctx, CordovaWebView app, JavascriptLogger jsLogger, Logger logger) {
        this(ctx, app, jsLogger);
        LOGGER = logger;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage msg) {
        super.onConsoleMessage(msg);
        jsLogger.log(msg, controller.getCordovaContext());
        return true;
    }

    /**
     * Tell the client to display a prompt dialog to the user.
     * If the client returns true, WebView will assume that the client will
     * handle the prompt dialog and call the appropriate JsPromptResult method.
     * <p>
     * Reference:  http://developer.android.com/reference/android/webkit/WebChromeClient.html
     *
     * @param view          The WebView that initiated the callback.
     * @param url           The url of the page.
     * @param message       Message to be displayed in the window.
     * @param defaultValue  The default value displayed in the prompt dialog.
     * @param result        A JsPromptResult used to send the user's reponse
     *                      back to the JavaScript.
     * @return boolean Whether the client will handle the prompt dialog.
     */
    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, final JsPromptResult result) {
        // Prompts whose default value starts with "gap" belong to the Cordova bridge and are passed through
        if (defaultValue != null && defaultValue.startsWith("gap")) {
            super.onJsPrompt(view, url, message, defaultValue, result);
        }
        // If we're going to post a dialog, we need to make sure we have a valid context (don't want
        // to crash on app background).
        else if (controller.getCordovaContext() instanceof FragmentActivity && !controller.getCordovaContext().isFinishing()) {
            controller.setJsPromptResult(result);
            DialogFragment dialog = JsPromptDialogFragment.newInstance(message, defaultValue);

            try {
                dialog.show(((FragmentActivity) controller.getCordovaContext()).getSupportFragmentManager(), DIALOG);
            } catch (IllegalStateException e) {
                LOGGER.logp(Level.WARNING, TAG, "onJsPrompt", "error displaying JS prompt");
                controller.onJsPromptCancel();
            }
        } else {
            result.cancel();
        }

        return true;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
        // If we're going to post a dialog box , we need to make sure we're coming from
        // an activity, that is valid (context of the app is alive)
        if (controller.getCordovaContext() instanceof FragmentActivity && !controller.getCordovaContext().isFinishing()) {
            DialogFragment dialog = new P1ModalDialog<String>() {

                @Override
                public void onClick(View v) {
                    super.onClick(v);

                    result.cancel();
                }

                @Override
                public Dialog onCreateDialog(Bundle savedInstanceState) {
                    dialogList = new ArrayList<>();
                    dialogList.add(getResources().getString(android.R.string.ok));
                    dialogList.add(getResources().getString(android.R.string.cancel));

                    return super.onCreateDialog(savedInstanceState);
                }

                @Override
                public void onCancel(DialogInterface dialog) {
                    super.onCancel(dialog);
                    result.cancel();
                }

                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    if (position == 1) { //OK option: the message header is position 0
                        result.confirm();
                    } else {
                        result.cancel();
                    }
                    dismiss();
                }
            };

            Bundle args = new Bundle();
            args.putString("MESSAGE_TEXT", message);
            dialog.setArguments(args);

            try {
                dialog.show(((FragmentActivity) controller.getCordovaContext()).getSupportFragmentManager(), DIALOG);
            } catch (IllegalStateException e) {
                LOGGER.logp(Level.WARNING, TAG, "onJsConfirm", "error displaying JS prompt");
                result.cancel();
            }
        } else {
            result.cancel();
        }

        return true; // We'll handle it
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
        // If we're going to post a dialog box , we need to make sure we're coming from
        // an activity, that is valid (context of the app is alive)
        if (controller.getCordovaContext() instanceof FragmentActivity && !controller.getCordovaContext().isFinishing()) {
            DialogFragment dialog = new P1ModalDialog<String>() {

                @Override
                public void onClick(View v) {
                    super.onClick(v);

                    result.cancel();
                }

                @Override
                public Dialog onCreateDialog(Bundle savedInstanceState) {
                    dialogList = new ArrayList<>();
                    dialogList.add(getResources().getString(android.R.string.ok));

                    return super.onCreateDialog(savedInstanceState);
                }

                @Override
                public void onCancel(DialogInterface dialog) {
                    super.onCancel(dialog);
                    result.cancel();
                }

                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    result.confirm();
                    dismiss();
                }
            };

            Bundle args = new Bundle();
            args.putString("MESSAGE_TEXT", message);
            dialog.setArguments(args);

            try {
                dialog.show(((FragmentActivity) controller.getCordovaContext()).getSupportFragmentManager(), DIALOG);
            } catch (IllegalStateException e) {
                LOGGER.logp(Level.WARNING, TAG, "onJsAlert", "error displaying JS prompt");
                result.cancel();
            }
        } else {
            result.cancel();
        }

        return true;
    }

    /**
     * Handles webcam/microphone permission requests from the web view
     * @param request the permission request any of the resources listed in
     *   {@link android.webkit.PermissionRequest#getResources()} for the permission to be
     *   granted: {@link android.webkit.PermissionRequest#grant(String[])}
     */
    @Override @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void onPermissionRequest(PermissionRequest request) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Activity act = cordova.getActivity();
            if (act instanceof FragmentActivity) {
                PermissionConfirmationDialogFragment
                        .newInstance(request.getResources())
                        .show(((FragmentActivity) act).getSupportFragmentManager(), PERMISSION_FRAGMENT_DIALOG);
            }
            if (act instanceof PermissionConfirmationDialogFragment.Listener) {
                ((PermissionConfirmationDialogFragment.Listener) act).onPermissionRequest(request);
            }
        } else {
            LOGGER.logp(Level.WARNING, TAG, "onPermissionRequest", "API not supported!");
        }
    }

    @Override
    public void onPermissionRequestCanceled(PermissionRequest request) {
        Activity act = cordova.getActivity();
        if (act instanceof FragmentActivity) {
            DialogFragment fragment = (DialogFragment) ((FragmentActivity) act)
                    .getSupportFragmentManager()
                    .findFragmentByTag(PERMISSION_FRAGMENT_DIALOG);
            if (fragment != null) {
                fragment.dismiss();
            }
        }
        if (act instanceof PermissionConfirmationDialogFragment.Listener) {
            ((PermissionConfirmationDialogFragment.Listener) act).onPermissionRequest(null);
        }
    }

    // openFileChooser is used for API < 21
    @Override
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        mUploadMessage = uploadMsg;
        showFileChooser(cordova.getActivity());
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public boolean onShowFileChooser(WebView webView,
                                     ValueCallback filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        mUploadMessage = filePathCallback;
        showFileChooser(cordova.getActivity());
        return true;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ValueCallback getValueCallback() {
        return mUploadMessage;
    }

    public Uri getCameraFileProviderUri(Context context) {
        Uri mCameraFileProviderUri;
        try {
            mCameraFileProviderUri = FileChooserHelper.createCameraImageUri(context);
        }
        catch (IOException ex) {
            LOGGER.logp(Level.WARNING, TAG, "getCameraFileProviderUri", "failed to get Camera Uri");
            mCameraFileProviderUri = null;
        }
        return mCameraFileProviderUri;
    }

    private void showFileChooser(Activity activity) {
        activity.startActivityForResult(new FileChooserHelper().getFileChooserIntent(activity), 5173);
    }

}
