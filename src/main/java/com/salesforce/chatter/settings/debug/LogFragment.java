/*
 * Shows a snapshot of the device log, filtered by a regular expression from the fragment
 * arguments, newest lines first. The view is filled synchronously while it is created, by running
 * logcat and reading its output to the end. On start it posts an event whose title is chosen from
 * the same argument.
 */
package com.salesforce.chatter.settings.debug;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.branding2.EventBuilder2;
import app.branding2.EventFactory;
import app.component.AppComponentHolder;
import app.log.AppLogger;

import com.salesforce.chatter.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.regex.Pattern;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class LogFragment extends Fragment {
    /**
     * Argument value that selects the SBI title; LogViewClickListener also passes it as the filter
     * pattern.
     */
    public static final String SBI_LOG_TAG = "SBILogTool";

    @Inject
    EventBus eventBus;

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AppComponentHolder.component().inject(this);
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.debug_fragment_log, null);
        if (inflate != null) {
            try {
                // The -d flag makes logcat dump the current buffer and exit, so readLine reaches
                // end of stream instead of waiting for new output.
                Process exec = Runtime.getRuntime().exec("logcat -d");
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(exec.getInputStream()));
                try {
                // With no arguments or no filter string the process is still started and cleaned
                // up, but the text view is left untouched.
                if (getArguments() != null) {
                    String string = getArguments().getString("LogFragment Type");
                    if (string != null) {
                        // Used as a regex with no flags, so the dot in CONSOLE.LOG matches any
                        // character; find accepts a match anywhere in the line.
                        Pattern compile = Pattern.compile(string, 0);
                        StringBuilder sb = new StringBuilder();
                        ArrayList arrayList = new ArrayList();
                        while (true) {
                            String readLine = bufferedReader.readLine();
                            if (readLine != null) {
                                if (compile != null && !compile.matcher(readLine).find()) {
                                    continue;
                                }
                                // Each kept line is followed by a blank line for spacing.
                                arrayList.add(readLine + "\n\n");
                            } else {
                                // Newest lines first
                                for (int size = arrayList.size() - 1; size >= 0; size--) {
                                    // For example, kept lines A, B, C are appended as C, B, A.
                                    sb.append((String) arrayList.get(size));
                                }
                                ((TextView) inflate.findViewById(R.id.logcat_text_view)).setText(sb.toString());
                                break;
                            }
                        }
                    }
                }
                } finally {
                    // Runs even when readLine throws, so the process is destroyed and the reader
                    // closed on every path.
                    exec.destroy();
                    bufferedReader.close();
                }
            } catch (IOException e) {
                // A failure to start logcat or read it only logs a warning; the inflated view is
                // still returned.
                AppLogger.logWarningWithCause("Error reading logcat input", e);
            }
        }
        return inflate;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onStart() {
        super.onStart();
        if (getArguments() != null) {
            String string = getArguments().getString("LogFragment Type");
            if (string != null) {
                // Any filter other than the SBI tag, CONSOLE.LOG included, gets the webview tab
                // title.
                int titleRes = R.string.tab_main_webview_title;
                if (string.equals(SBI_LOG_TAG)) {
                    titleRes = R.string.loc_debug_log_settings_sbi_title;
                }
                EventBus eventBus = this.eventBus;
                EventBuilder2 eventBuilder = EventFactory.builder();
                eventBuilder.title = getResources().getString(titleRes);
                eventBus.post(eventBuilder.build());
            }
        }
    }
}
