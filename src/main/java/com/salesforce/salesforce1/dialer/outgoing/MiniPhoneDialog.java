package com.salesforce.salesforce1.dialer.outgoing;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TableRow;
import android.widget.TextView;

import com.larvalabs.svgandroid.SVG;
import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.android.common.util.ImageUtil;
import com.salesforce.salesforce1.dialer.DialpadKeyButton;
import com.salesforce.salesforce1.dialer.R;

import java.util.HashSet;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This is a generic dialpad dialog fragment.
 * The application using it only needs:
 * 1) To override the method {@link #getApplicationContext()}
 * 2) To override the method {@link #onIdleAction()}
 */
public abstract class MiniPhoneDialog extends DialogFragment implements DialpadKeyButton.OnPressedListener,
        View.OnLongClickListener, View.OnClickListener {
    private static Logger logger = LogFactory.getLogger(MiniPhoneDialog.class);
    public static final int PHONE_FINISHED_REQUEST = 151;
    private static final String TAG = MiniPhoneDialog.class.getSimpleName();
    public static final String PHONE_ARGUMENT = "tel";
    // The ids of the buttons
    private static final int[] BUTTON_IDS = {R.id.dialpad_zero, R.id.dialpad_one, R.id.dialpad_two, R.id.dialpad_three,
            R.id.dialpad_four, R.id.dialpad_five, R.id.dialpad_six, R.id.dialpad_seven, R.id.dialpad_eight,
            R.id.dialpad_nine, R.id.dialpad_star, R.id.dialpad_pound};
    // The numbers of the buttons
    private static final int[] NUMBER_IDS = {R.string.dialpad_0_number, R.string.dialpad_1_number, R.string.dialpad_2_number, R.string.dialpad_3_number,
            R.string.dialpad_4_number, R.string.dialpad_5_number, R.string.dialpad_6_number, R.string.dialpad_7_number,
            R.string.dialpad_8_number, R.string.dialpad_9_number, R.string.dialpad_star_number, R.string.dialpad_pound_number};
    // The letters of the buttons
    private static final int[] LETTER_IDS = {R.string.dialpad_0_letters, R.string.dialpad_1_letters, R.string.dialpad_2_letters, R.string.dialpad_3_letters,
            R.string.dialpad_4_letters, R.string.dialpad_5_letters, R.string.dialpad_6_letters, R.string.dialpad_7_letters,
            R.string.dialpad_8_letters, R.string.dialpad_9_letters, R.string.dialpad_star_letters, R.string.dialpad_pound_letters};

    private static final int TONE_LENGTH_MS = 150;
    private static final int TONE_LENGTH_INFINITE = -1;
    // Relative volume of tones
    private static final int TONE_RELATIVE_VOLUME = 80;
    private static final int DIAL_TONE_STREAM_TYPE = AudioManager.STREAM_DTMF;
    // Mapping from a key code to its corresponding tone
    private static final SparseIntArray TONE_MAP = new SparseIntArray() {
        {
            // Values are ToneGenerator DTMF tone constants; star maps to 10 and pound to 11, not
            // to their key order.
            put(KeyEvent.KEYCODE_1, 1);
            put(KeyEvent.KEYCODE_2, 2);
            put(KeyEvent.KEYCODE_3, 3);
            put(KeyEvent.KEYCODE_4, 4);
            put(KeyEvent.KEYCODE_5, 5);
            put(KeyEvent.KEYCODE_6, 6);
            put(KeyEvent.KEYCODE_7, 7);
            put(KeyEvent.KEYCODE_8, 8);
            put(KeyEvent.KEYCODE_9, 9);
            put(KeyEvent.KEYCODE_0, 0);
            put(KeyEvent.KEYCODE_POUND, 11);
            put(KeyEvent.KEYCODE_STAR, 10);
        }
    };
    // The main number text view
    private EditText mDigits;
    // The delete button
    private ImageButton mDelete;
    // The "Call" button
    private Button mDialButton;
    // The set of buttons that are currently pressed
    private final HashSet<View> mPressedDialpadKeys = new HashSet<View>(12);
    // The tone generator
    private ToneGenerator mToneGenerator;
    // The lock for the tone generator
    private final Object mToneGeneratorLock = new Object();

    public MiniPhoneDialog() {
        // Set the dialog to be DialpadDialogStyle
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialpadDialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflatedView = inflater.inflate(R.layout.dialpad_dialog, container, false);
        // Initialize the digits view and delete
        mDigits = (EditText) inflatedView.findViewById(R.id.digits);
        mDelete = (ImageButton) inflatedView.findViewById(R.id.deleteButton);
        mDialButton = (Button) inflatedView.findViewById(R.id.dialButton);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing tel argument yields an empty string, so nothing is appended.
            String phoneNumber = arguments.getString(PHONE_ARGUMENT, "");
            // Append the number passed in the arguments to the digits
            mDigits.append(phoneNumber);
        }
        mDigits.setOnClickListener(this);
        mDialButton.setOnClickListener(this);
        mDialButton.setOnLongClickListener(this);
        mDialButton.setText(getString(R.string.call_title));
        SVG svg = ImageUtil.getSVG(getActivity(), R.raw.bnt_delete);
        mDelete.setImageBitmap(ImageUtil.svgToBitmap(svg));
        mDelete.setOnClickListener(this);
        mDelete.setOnLongClickListener(this);
        // Set up the keys
        setupKeypad(inflatedView);
        // Anchored to the bottom and stretched to the visible display width so the dialog sits
        // like a full-width keypad.
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Measures the area not covered by system bars, so the minimum width excludes them.
        Rect visibleFrameRect = new Rect();
        window.getDecorView().getWindowVisibleDisplayFrame(visibleFrameRect);
        inflatedView.setMinimumWidth(visibleFrameRect.width());
        return inflatedView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // On resume we want to create a ToneGenerator if there is none yet.
        synchronized (mToneGeneratorLock) {
            if (mToneGenerator == null) {
                try {
                    // ToneGenerator can throw when the audio system refuses it; the dialer then
                    // works silently since playTone and stopTone skip a null generator.
                    mToneGenerator = new ToneGenerator(DIAL_TONE_STREAM_TYPE, TONE_RELATIVE_VOLUME);
                } catch (RuntimeException e) {
                    mToneGenerator = null;
                    logger.logp(Level.WARNING, MiniPhoneDialog.class.getSimpleName(), "onResume", "Failed creating ToneGenerator", e);
                }
            }
        }
        // The state of the dial and delete buttons should be updated before the next frame is drawn.
        updateDialAndDeleteButtonEnabledState();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Release the ToneGenerator; onResume creates a new one.
        synchronized (mToneGeneratorLock) {
            if (mToneGenerator != null) {
                mToneGenerator.release();
                mToneGenerator = null;
            }
        }
    }

    public void dialButtonPressed() {
        if (isDigitsEmpty()) {
            // No number entered.
            playTone(ToneGenerator.TONE_PROP_NACK);
        } else {
            final String number = getPhoneNumber();
            if (TextUtils.isEmpty(number)) {
                // Non-empty digits can still produce an empty number when a subclass's
                // getPhoneNumber filters it, so the field is cleared.
                logger.logp(Level.WARNING, TAG, "onBackPressed", "The phone number is prohibited explicitly by a rule");
                // The phone number can empty now, cleared it.
                mDigits.getText().clear();
            } else {
                // Add listener to handle outgoing phone call.
                PhoneCallListener phoneListener = new PhoneCallListener();
                // The listener is registered before dismissing, and it calls getApplicationContext
                // later because the activity may be gone when the call ends.
                getTelephonyManager(getActivity()).listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
                // Make the call
                Intent call = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(number)));
                // Dismissed before starting the dial activity so the dialog is not left on top
                // when the user returns.
                dismiss();
                startActivityForResult(call, PHONE_FINISHED_REQUEST);
            }
        }
    }

    public String getPhoneNumber() {
        return mDigits.getText().toString();
    }

    @Override
    public void onPressed(View view, boolean pressed) {
        if (pressed) {
            int viewId = view.getId();
            if (viewId == R.id.dialpad_one) {
                keyPressed(KeyEvent.KEYCODE_1);
            } else if (viewId == R.id.dialpad_two) {
                keyPressed(KeyEvent.KEYCODE_2);
            } else if (viewId == R.id.dialpad_three) {
                keyPressed(KeyEvent.KEYCODE_3);
            } else if (viewId == R.id.dialpad_four) {
                keyPressed(KeyEvent.KEYCODE_4);
            } else if (viewId == R.id.dialpad_five) {
                keyPressed(KeyEvent.KEYCODE_5);
            } else if (viewId == R.id.dialpad_six) {
                keyPressed(KeyEvent.KEYCODE_6);
            } else if (viewId == R.id.dialpad_seven) {
                keyPressed(KeyEvent.KEYCODE_7);
            } else if (viewId == R.id.dialpad_eight) {
                keyPressed(KeyEvent.KEYCODE_8);
            } else if (viewId == R.id.dialpad_nine) {
                keyPressed(KeyEvent.KEYCODE_9);
            } else if (viewId == R.id.dialpad_zero) {
                keyPressed(KeyEvent.KEYCODE_0);
            } else if (viewId == R.id.dialpad_pound) {
                keyPressed(KeyEvent.KEYCODE_POUND);
            } else if (viewId == R.id.dialpad_star) {
                keyPressed(KeyEvent.KEYCODE_STAR);
            }
            // Tracked by view so a long-pressed key can be removed without waiting for its
            // release.
            mPressedDialpadKeys.add(view);
        } else {
            // Releasing a key snaps its drawable out of the pressed animation at once.
            view.jumpDrawablesToCurrentState();
            mPressedDialpadKeys.remove(view);
            // Tones stop only once every key is up, so releasing one of two held keys keeps the
            // other's tone playing.
            if (mPressedDialpadKeys.isEmpty()) {
                stopTone();
            }
        }
    }

    @Override
    public boolean onLongClick(View view) {
        boolean isHandled = true;
        final Editable digits = mDigits.getText();
        int viewId = view.getId();
        if (viewId == R.id.deleteButton) {
            digits.clear();
            // Delete button is a stateful image button, and clearing digits
            // does not clear its
            // pressed state, so we do it ourselves.
            mDelete.setPressed(false);
            afterTextChanged();
        } else if (viewId == R.id.dialpad_zero) {
            // Remove tentative input ("0") from the previous press.
            removePreviousDigitIfPossible();
            // Replace it with "+".
            keyPressed(KeyEvent.KEYCODE_PLUS);
            // The long press replaced the digit with a symbol that has no tone, so the held tone
            // is stopped and the key dropped from the pressed set.
            stopTone();
            mPressedDialpadKeys.remove(view);
        } else if (viewId == R.id.dialpad_star) {
            // Replace the tentative "*" with a ",".
            removePreviousDigitIfPossible();
            keyPressed(KeyEvent.KEYCODE_COMMA);
            stopTone();
            mPressedDialpadKeys.remove(view);
        } else if (viewId == R.id.dialpad_pound) {
            // Replace the tentative "#" with a ";".
            removePreviousDigitIfPossible();
            keyPressed(KeyEvent.KEYCODE_SEMICOLON);
            stopTone();
            mPressedDialpadKeys.remove(view);
        } else if (viewId == R.id.digits) {
            mDigits.setCursorVisible(true);
            // Returning false lets the EditText's own long-press handling, such as text selection,
            // run.
            isHandled = false;
        } else if (viewId == R.id.dialButton) {
            if (isDigitsEmpty()) {
                // Nothing entered.
                playTone(ToneGenerator.TONE_PROP_NACK);
            } else {
                // Unhandled long press on a non-empty dial button falls through so the normal
                // click still dials.
                isHandled = false;
            }
        } else {
            isHandled = false;
        }
        return isHandled;
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.deleteButton) {
            keyPressed(KeyEvent.KEYCODE_DEL);
        } else if (viewId == R.id.dialButton) {
            dialButtonPressed();
        } else if (viewId == R.id.digits) {
            if (!isDigitsEmpty()) {
                // We just want to show cursor() in this case
                mDigits.setCursorVisible(true);
            }
        }
    }

    /**
     * Called when the outgoing phone call has ended.
     */
    public abstract void onIdleAction();

    /**
     * We need the application context to work with TelephonyManager
     *
     * @return The application context
     */
    public abstract Context getApplicationContext();

    private void afterTextChanged() {
        if (isDigitsEmpty()) {
            mDigits.setCursorVisible(false);
        } else {
            mDigits.setCursorVisible(true);
        }
        updateDialAndDeleteButtonEnabledState();
    }

    private boolean isDigitsEmpty() {
        return mDigits.length() == 0;
    }

    /**
     * Deletes the one character before the cursor, the tentative digit from the press that began
     * the long press; does nothing at position 0.
     */
    private void removePreviousDigitIfPossible() {
        final int currentPosition = mDigits.getSelectionStart();
        if (currentPosition > 0) {
            mDigits.setSelection(currentPosition);
            mDigits.getText().delete(currentPosition - 1, currentPosition);
        }
    }

    private TelephonyManager getTelephonyManager(Context context) {
        return (context != null) ? (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE) : null;
    }

    /**
     * @return true if the phone is a CDMA phone type
     */
    private boolean phoneIsCdma() {
        // Assumes an attached activity; getTelephonyManager returns null without one and this
        // would throw.
        return getTelephonyManager(getActivity()).getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA;
    }

    /**
     * @return true if the phone is off hook. False otherwise.
     */
    private boolean phoneIsOffhook() {
        return getTelephonyManager(getActivity()).getCallState() == TelephonyManager.CALL_STATE_OFFHOOK;
    }

    /**
     * Update the enabledness of the "Dial" and "Backspace" buttons if applicable.
     */
    private void updateDialAndDeleteButtonEnabledState() {
        final boolean digitsNotEmpty = !isDigitsEmpty();
        // A CDMA phone already in a call keeps Dial enabled with no digits so it can send DTMF
        // tones.
        if (phoneIsCdma() && phoneIsOffhook()) {
            // On a CDMA phone in a call, the user can press the dial button any
            // time, even if there is no digits dialed, to initiate the DTMF tone.
            mDialButton.setEnabled(true);
        } else {
            // On a regular phone(GSM or CDMA not in call), the Dial button's
            // enabled state should reflect whether the are any digits dialed.
            mDialButton.setEnabled(digitsNotEmpty);
        }
        mDelete.setEnabled(digitsNotEmpty);
    }

    /**
     * Sets up the keys on the dial pad.
     *
     * @param fragmentView the fragment's root view.
     */
    private void setupKeypad(View fragmentView) {
        final Resources resources = getResources();
        DialpadKeyButton dialpadKey;
        TextView numberView;
        TextView lettersView;
        // BUTTON_IDS, NUMBER_IDS and LETTER_IDS are parallel arrays: index i of each must describe
        // the same key, zero through nine, then star, then pound.
        final int size = BUTTON_IDS.length;
        for (int i = 0; i < size; i++) {
            // Get the button
            dialpadKey = (DialpadKeyButton) fragmentView.findViewById(BUTTON_IDS[i]);
            // Set the layout
            dialpadKey.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Listen for presses
            dialpadKey.setOnPressedListener(this);
            // Find and set the number text view
            numberView = (TextView) dialpadKey.findViewById(R.id.dialpad_key_number);
            lettersView = (TextView) dialpadKey.findViewById(R.id.dialpad_key_letters);
            final String numberString = resources.getString(NUMBER_IDS[i]);
            numberView.setText(numberString);
            dialpadKey.setContentDescription(numberString);
            lettersView.setText(resources.getString(LETTER_IDS[i]));
        }
        // Only zero, star and pound have long-press alternates: plus, comma and semicolon.
        fragmentView.findViewById(R.id.dialpad_zero).setOnLongClickListener(this);
        fragmentView.findViewById(R.id.dialpad_star).setOnLongClickListener(this);
        fragmentView.findViewById(R.id.dialpad_pound).setOnLongClickListener(this);
    }

    /**
     * Plays the specified tone for TONE_LENGTH_MS milliseconds.
     *
     * @param tone The tone to play.
     */
    private void playTone(final int tone) {
        playTone(tone, TONE_LENGTH_MS);
    }

    /**
     * Plays the specified tone for the specified milliseconds of time.
     *
     * @param tone     The tone to play.
     * @param duration The duration of the tone.
     */
    private void playTone(final int tone, final int duration) {
        // Do nothing if the phone is in silent or vibrate mode.
        final AudioManager audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        final int ringerMode = audioManager.getRingerMode();
        // Silent and vibrate modes suppress key tones entirely.
        if (ringerMode == AudioManager.RINGER_MODE_SILENT || ringerMode == AudioManager.RINGER_MODE_VIBRATE) {
            return;
        }
        synchronized (mToneGeneratorLock) {
            if (mToneGenerator == null) {
                return;
            }
            // Start the new tone (will stop any playing tone)
            mToneGenerator.startTone(tone, duration);
        }
    }

    /**
     * Stops the tone currently playing.
     */
    private void stopTone() {
        synchronized (mToneGeneratorLock) {
            if (mToneGenerator == null) {
                return;
            }
            mToneGenerator.stopTone();
        }
    }

    /**
     * A key was just pressed: plays its tone and appends it to the digits.
     *
     * @param keyCode The key pressed.
     */
    private void keyPressed(final int keyCode) {
        // Ignore key presses while the dialpad is moved off-screen.
        if (getView().getTranslationY() == 0) {
            // Convert the KEYCODE to the related tone.
            int tone = TONE_MAP.get(keyCode, -1);
            if (tone >= 0) {
                // Infinite tones last until stopTone, called when the last pressed key is released
                // or on a long press.
                playTone(tone, TONE_LENGTH_INFINITE);
            }
            // Append the dialed number.
            // The KeyEvent.getUnicodeChar() method is nice, but it doesn't work for
            // all keys. (For example, it returns 0 for KEYCODE_STAR.)
            // So instead, construct the KeyEvent objects programmatically.
            KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, keyCode);
            // Sending the key to the EditText lets it insert at the cursor or, for DEL, delete
            // before it.
            mDigits.onKeyDown(keyCode, event);
        }
        // Runs after the key is applied, so enabled state and cursor reflect the current text.
        afterTextChanged();
    }

    private class PhoneCallListener extends PhoneStateListener {
        private boolean isPhoneCalling = false;

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            if (TelephonyManager.CALL_STATE_OFFHOOK == state) {
                // Phone call started.
                isPhoneCalling = true;
            } else if (state == TelephonyManager.CALL_STATE_IDLE) {
                // Idle is also reported when listening starts; only idle after an off-hook state
                // counts as a finished call, so onIdleAction fires once per call.
                if (isPhoneCalling) {
                    // Phone call completed.
                    // Remove listener.
                    TelephonyManager tm = getTelephonyManager(getApplicationContext());
                    // Unregistering keeps this one-shot listener from firing onIdleAction on
                    // later, unrelated calls.
                    tm.listen(this, PhoneStateListener.LISTEN_NONE);
                    // Tell the application that the phone is idle again.
                    onIdleAction();
                    // Reset so a repeated idle callback before unregistering takes effect does not
                    // report again.
                    isPhoneCalling = false;
                }
            }
        }
    }
}
