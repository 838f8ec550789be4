/*
 * Hosts the bandwidth check screen. It inflates the layout once and keeps checkView, wires the
 * test button to retryClickListener, and posts a tray title event on the bus in onStart and a
 * null-title event in onStop. Its public fields hold per-run state: payload size tables, the
 * current index and step, progress, speeds and peaks, and per-type result lists. The objects built
 * with this fragment can reach these fields. The shown methods read only the result lists, in
 * sendDownloadSpeeds and sendUploadSpeeds, which turn each list into one JSON event for analytics
 * and the debug log. eventBus is injected in onCreate, which the lifecycle runs before onStart.
 */
package com.salesforce.chatter.network;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.camera.core.imagecapture.q_2;
import androidx.fragment.app.Fragment;

import com.salesforce.chatter.R;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.adapters.TaggedCallbackAdapter;
import analytics2.InstrumentationLogger2;
import app.branding2.EventBuilder2;
import app.branding2.EventFactory;
import app.component.AppComponentHolder;
import listeners.RetryClickListener;
import app.log.AppLogger;
import tasks.AppComponent;

/**
 * This is the fragment used for running the bandwidth test and showing its results for
 * download and upload speeds.
 *
 */
public class BandwidthTestFragment extends Fragment {
  /**
   * Each table holds five sizes in non-decreasing order.
   */
  public static final int[] PAYLOAD_SIZES_SMALL = { 32, 32, 48, 64, 64 };
  public static final int[] PAYLOAD_SIZES_MEDIUM = { 64, 96, 128, 256, 512 };
  public static final int[] PAYLOAD_SIZES_LARGE = { 512, 768, 1024, 1024, 2048 };
  public static final int[] PAYLOAD_SIZES_XLARGE = { 128, 256, 512, 768, 1024 };

  public int[] sampleSizes;
  public int sizeIndex;
  public int testStep;
  public int progress;

  public BandwidthCheckView checkView;
  public float downloadMbps;
  public float peakDownloadMbps;
  public float uploadMbps;
  public float peakUploadMbps;

  /**
   * Raw lists; the send methods cast them to ArrayList<SpeedResult>, so any other element type
   * fails with ClassCastException while looping.
   */
  public ArrayList downloadSpeeds;
  public ArrayList uploadSpeeds;
  public ArrayList pingSpeeds;

  public boolean downloading;
  public boolean uploading;

  public final TaggedCallbackAdapter pingRunnable = new TaggedCallbackAdapter(this, 21);

  public final AppComponent downloadRunnable = new AppComponent(this, 22);

  public final q_2 uploadRunnable = new q_2(this, 16);

  public final RetryClickListener retryClickListener = new RetryClickListener(this, 4);

  @Inject
  EventBus eventBus;

  /**
   * Wraps the serialized object as a component event for the SPEEDTEST location. It submits only
   * when logComponentEvent returns non-null, so a null return drops the event without notice.
   */
  public static void sendToAnalytics(final JSONObject object) {
    String jsonString = object.toString();
    final JSONObject instrumentationEvent = InstrumentationLogger2.logComponentEvent(jsonString, InstrumentationLogger2.staticLocationFor("SPEEDTEST"), null, null);
    if (instrumentationEvent != null) {
      InstrumentationLogger2.submitEvent(instrumentationEvent);
    }
  }

  public final void sendDownloadSpeeds() throws JSONException {
    // A null or empty list sends nothing and logs nothing.
    if (downloadSpeeds != null && !downloadSpeeds.isEmpty()) {
      JSONObject speedObject = new JSONObject();
      speedObject.put("type", "Download speed(Mbps)");
      speedObject.put("connectionType", BandwidthTester.getConnectionType());
      JSONArray speeds = new JSONArray();
      for (SpeedResult result: (ArrayList<SpeedResult>)downloadSpeeds) {
        JSONObject speed = new JSONObject();
        // Integer division truncates: 1536 bytes report as 1 kb, and 1023 bytes as 0.
        speed.put("kb", result.bytes / 1024L);
        speed.put("millis", (double) result.elapsedSeconds);
        speed.put("Mbps", (double) result.mbps);
        speeds.put(speed);
      }
      speedObject.put("speeds", speeds);
      sendToAnalytics(speedObject);
      AppLogger.logDebug(speedObject.toString());
    }

  }

  /**
   * Same as sendDownloadSpeeds but for uploadSpeeds, with the upload type label; the same
   * null-or-empty rule applies.
   */
  public final void sendUploadSpeeds() throws JSONException {
    if (uploadSpeeds != null && !uploadSpeeds.isEmpty()) {
      JSONObject speedObject = new JSONObject();
      speedObject.put("type", "Upload speed(Mbps)");
      speedObject.put("connectionType", BandwidthTester.getConnectionType());
      JSONArray speeds = new JSONArray();
      for (SpeedResult result: (ArrayList<SpeedResult>)uploadSpeeds) {
        JSONObject speed = new JSONObject();
        speed.put("kb", result.bytes / 1024L);
        speed.put("millis", (double) result.elapsedSeconds);
        speed.put("Mbps", (double) result.mbps);
        speeds.put(speed);
      }
      speedObject.put("speeds", speeds);
      sendToAnalytics(speedObject);
      AppLogger.logDebug(speedObject.toString());
    }
  }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills eventBus, which onStart and onStop use right away.
        AppComponentHolder.component().inject(this);
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater,
                             final ViewGroup parent,
                             final Bundle bundle) {
        // When checkView survives from an earlier call, its root view is returned instead of
        // inflating again. This keeps the existing results instead of resetting the download label
        // to the started text.
        View view = checkView == null ? null : checkView.getRootView();
        if (view == null) {
          view = inflater.inflate(R.layout.fragment_bandwidth_test, parent, false);
          checkView = view.findViewById(R.id.bandwidth_check_view);
          TextView block = checkView.findViewById(R.id.bandwidth_download_label);
          block.setText(getString(R.string.bandwidthTestStarted,getString(R.string.titleName)));
        }
        // Set on every call, so both fresh and reused views get the listener.
        view.findViewById(R.id.bandwidth_test_button).setOnClickListener(retryClickListener);
        return view;
    }

    @Override
    public final void onStart() {
        super.onStart();

        EventBus bus = this.eventBus;
        EventBuilder2 builder2 = EventFactory.builder();
        // The title set here is cleared by the null-title event in onStop, so it is shown only
        // while the fragment is started.
        builder2.title = this.getResources().getString(R.string.bandwidthCheckTraySummary);
        bus.post(builder2.build());
    }

    @Override
    public final void onStop() {
        super.onStop();

        EventBus bus = this.eventBus;
        EventBuilder2 builder2 = EventFactory.builder();
        // Posting an event with a null title clears the title that onStart set.
        builder2.title = null;
        bus.post(builder2.build());
    }
}
