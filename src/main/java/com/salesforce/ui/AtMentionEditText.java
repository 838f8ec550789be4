/*
 * Turns a multi-line autocomplete field into an editor for @mentions. The view is its own
 * TextWatcher and Tokenizer, so each edit runs through onTextChanged, which switches the keyboard
 * input type. Once an '@' token is long enough, performFiltering asks the PeopleListAdapter for
 * matches. Picking a match goes through terminateToken, which replaces the typed token with
 * "@[name] " carrying a colour span and a SortableAnnotation that holds the person's id. An edit
 * touching a mention strips its spans in beforeTextChanged; getPostData walks the annotations in
 * text order to build JSON message segments; mentionMap and invalidMentions feed the validation
 * error view.
 */
package com.salesforce.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Annotation;
import android.text.Editable;
import android.text.InputType;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.MultiAutoCompleteTextView;
import android.widget.TextView;

import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.android.common.util.ChatterThreadPool;
import com.salesforce.android.common.util.TextUtil;
import com.salesforce.auth.ChatterClientManager;
import com.salesforce.chatter.AtMentionValidationInterface;
import com.salesforce.chatter.PeopleListAdapter;
import com.salesforce.chatter.R;
import com.salesforce.mocha.data.MentionValidation;
import com.salesforce.salesforceremoteapi.SalesforceRemoteClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * An extended MultiAutoCompleteTextView that provides
 * custom Text inputType changing, auto-completion with
 * @-prefixed tokens, annotation resolution when exporting
 * contents, and dropdown resizing
 */

public class AtMentionEditText extends MultiAutoCompleteTextView implements TextWatcher, MultiAutoCompleteTextView.Tokenizer {

    /**
     * Keys and values of the JSON post body built by getPostData; ID is also the key given to each
     * SortableAnnotation placed on a mention.
     */
    private static final String MESSAGE_SEGMENTS = "messageSegments";
    private static final String TYPE = "type";
    private static final String TEXT = "text";
    private static final String MENTION = "mention";
    private static final String ID = "id";

    private static final String BODY = "body";

	private static Logger logger = LogFactory.getLogger(AtMentionEditText.class);

    /**
     * Recomputed on every text change in onTextChanged; while false, shouldPerformFiltering
     * refuses to filter and the input type stays the sentence-capitalising one.
     */
    protected boolean autoCompleteEnabled = true;
    /**
     * With the default of 25, autocomplete turns off once the text holds 25 annotated mentions;
     * setMaxAtMentionsAllowed changes it. MIN_CHARS_FOR_MENTION counts the characters after the
     * '@' needed before filtering starts.
     */
    protected int MAX_ATMENTIONS_ALLOWED = 25;
    protected int MIN_CHARS_FOR_MENTION = 2;
    protected int MIN_DROPDOWN_LINES_SHOWN = 2;
    
    /**
     * Lower bound applied by setDropDownHeight: MIN_DROPDOWN_LINES_SHOWN rows of
     * atmention_list_item_height, so two rows by default.
     */
    private final int minDropDownHeight;

    protected final String TAG = AtMentionEditText.class.getSimpleName();

    /**
     * Last type passed to setRawInputType through switchInputType; it starts as the
     * sentence-capitalising multi-line type, so a first switch to that same value is skipped.
     */
    public int currentInputType = (InputType.TYPE_CLASS_TEXT
            | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
            | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
    /**
     * Maps a mentioned person's id to the display name, filled by validateAtMention; it turns ids
     * reported invalid, or ids of removed mentions, back into names.
     */
    private Map<String, String> mentionMap = new HashMap<>();
    /**
     * Names of mentions reported invalid; insertion order decides which name generateErrorString
     * puts first.
     */
    private Set<String> invalidMentions = new LinkedHashSet<>();

    /**
     * Each constructor registers the view as its own TextWatcher and derives minDropDownHeight
     * from the resource row height.
     */
    public AtMentionEditText(Context context) {
        super(context);
        addTextChangedListener(this);
        minDropDownHeight = MIN_DROPDOWN_LINES_SHOWN * getResources().getDimensionPixelSize(R.dimen.atmention_list_item_height);
    }

    public AtMentionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(this);
        minDropDownHeight = MIN_DROPDOWN_LINES_SHOWN * getResources().getDimensionPixelSize(R.dimen.atmention_list_item_height);
    }

    public AtMentionEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addTextChangedListener(this);
        minDropDownHeight = MIN_DROPDOWN_LINES_SHOWN * getResources().getDimensionPixelSize(R.dimen.atmention_list_item_height);
    }

    /**
     * Get the number of @mention tokens in the text box.
     */
    public int getNumAtMentions() {
        // Only SortableAnnotation spans count, so a mention built without an id is plain text here
        // and in getPostData.
        return getText().getSpans(0, getText().length(), SortableAnnotation.class).length;
    }

    /**
     * Get the text box's contents as a JSON construct representing
     * and list of non-token and @mention segments to use for 
     * Chatter posts. Returns non-JSON content if an error occurs.
     */
    public String getPostData() {
        try {
            JSONObject json_data = new JSONObject();
            JSONObject body = new JSONObject();
            JSONArray message_segments = new JSONArray();
            json_data.put(BODY, body);
            body.put(MESSAGE_SEGMENTS, message_segments);
            Editable text = this.getText();
            int num_at_mentions = getNumAtMentions();
            if (num_at_mentions == 0) {  // quick return if there are no mentions at all
                addTextSegment(text.toString(), message_segments);
                return json_data.toString();
            }
            String displayText = text.toString();
            // getSpans gives no position order, so the annotations are sorted by their current
            // span start before the walk.
            List<SortableAnnotation> annotations = Arrays.asList(text.getSpans(0, text.length(), SortableAnnotation.class));
            Collections.sort(annotations);
            // Walks the text once: plain text up to the next annotation start becomes a text
            // segment, and each annotated range becomes a mention segment carrying the
            // annotation's id. Example: "hi @[Jo] bye" with one annotation on 3..8 gives text "hi
            // ", then a mention, then text " bye".
            int current_position=0, length=displayText.length(), annotation_index=0;
            int annotation_start = text.getSpanStart(annotations.get(annotation_index));
            while (current_position < length) {
                if (annotation_index >= num_at_mentions) {
                    //we've run out of annotations, so copy the rest of the string as plain text segment
                    addTextSegment(displayText.substring(current_position), message_segments);
                    break;
                }
                if (current_position == annotation_start) {
                    //At an annotation start position. Add a mention object.
                    addMentionSegment(annotations.get(annotation_index).getValue(), message_segments);
                    // Jumps past the whole "@[name]" range; the trailing space lies outside the
                    // span and comes out in the following text segment.
                    current_position = text.getSpanEnd(annotations.get(annotation_index));
                    ++annotation_index;
                    // After the last annotation, annotation_start keeps its old value; the index
                    // check at the top of the loop catches that case first.
                    if(annotation_index < num_at_mentions) {
                        annotation_start = text.getSpanStart(annotations.get(annotation_index));
                    }
                } else {
                    String plaintext = displayText.substring(current_position, annotation_start);
                    //add as a text object, will update current_position in next loop
                    addTextSegment(plaintext, message_segments);
                    // After this, current_position equals annotation_start, so the next pass emits
                    // the mention.
                    current_position += plaintext.length();
                }
            }
            return json_data.toString();
        } catch (JSONException ex) {
            logger.logp(Level.SEVERE, TAG, "getPostData", "Exception creating post body "+ex);
            // On a JSON failure the caller gets the raw text, not JSON.
            return this.getText().toString();
        }
    }

    /**
     * Appends a segment of type "text" holding the given string.
     */
    private void addTextSegment(String text, JSONArray message_segments) throws JSONException {
        JSONObject segment = new JSONObject();
        segment.put(TYPE, TEXT);
        segment.put(TEXT, text);
        message_segments.put(segment);
    }

    /**
     * Appends a segment of type "mention"; the id is the SortableAnnotation value.
     */
    private void addMentionSegment(String mentionedId, JSONArray message_segments) throws JSONException {
        JSONObject segment = new JSONObject();
        segment.put(TYPE, MENTION);
        segment.put(ID, mentionedId);
        message_segments.put(segment);
    }

    /**
     * TextWatcher Interface
     */

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        ForegroundColorSpan[] fcArray = getText().getSpans(0, s.length(), ForegroundColorSpan.class); // arrays should be same size
        ImageSpan[] imgArray = getText().getSpans(0, s.length(), ImageSpan.class);					  // but can't guarantee result
        SortableAnnotation[] annotations = getText().getSpans(0, s.length(), SortableAnnotation.class);

        // A mention whose span overlaps the range about to be replaced, [start, start+count),
        // loses its colour, image and annotation spans, so a partly edited mention falls back to
        // plain text. Example with a span on 3..8: deleting index 7 (start 7, count 1) removes it,
        // and so does inserting at 5; typing at 8 (start 8, count 0) leaves it, since 8 < 8 fails.
        for (int i = 0; i < annotations.length; i++) {
            int spanStart = getText().getSpanStart(annotations[i]);
            int spanEnd = getText().getSpanEnd(annotations[i]);
            // start of text changed is before end of span && start + backwards change amount is after start of span
            if((start < spanEnd) && (start+count > spanStart)) {
                getText().removeSpan(fcArray[i]);
                if(imgArray != null && imgArray.length != 0){
                    getText().removeSpan(imgArray[i]);
                }
                // Drops this mention's name from invalidMentions and refreshes the error view.
                removeInvalidMentions(annotations[i].getValue());
                getText().removeSpan(annotations[i]);
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Re-checked on every change, so deleting a mention below the limit turns autocomplete
        // back on.
        autoCompleteEnabled = getNumAtMentions() < MAX_ATMENTIONS_ALLOWED;

        String entry = s.toString();
        // Takes the text from the last '@' at or before the change start up to the end of the
        // inserted text. findTokenStart returns 0 on it only when no '[', ']', '.' or other '@'
        // follows that '@'. Example: in "hi @jo", typing 'o' gives "@jo" and the autocomplete
        // type. Typing after "@[Jo] " gives "@[Jo] x", whose token start is the ']' at 4, so the
        // capitalising type is kept.
        int mostRecentAt = entry.lastIndexOf('@', start);
        if (mostRecentAt != -1) { 
            entry = entry.substring(mostRecentAt, start + count);
        }

        if(autoCompleteEnabled && mostRecentAt != -1 && findTokenStart(entry, entry.length()) == 0) {
            switchInputType(InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE
                    | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        }
        else {
            switchInputType(InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
                    | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        }
    }

    protected void switchInputType(int newInputType) {
        // the input type is left alone once it has been set to the no-suggestions variant
        if (newInputType != currentInputType && currentInputType != (InputType.TYPE_CLASS_TEXT
                | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
                | InputType.TYPE_TEXT_FLAG_MULTI_LINE
                | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS) )
        {
            currentInputType = newInputType;
            // The caret position is saved before setRawInputType and restored after it, so the
            // caret stays where it was across the switch.
            int cursor = getSelectionStart();
            setRawInputType(newInputType);
            setSelection(cursor);
        }
    }
    @Override
    public void afterTextChanged(Editable s) {

    }

    // Tokenizer Interface
    public int findTokenEnd(CharSequence text, int cursor) {
        // A token ends at the next '@' at or after the cursor, or at the end of the text.
        int i = cursor;
        int len = text.length();

        for(; i < len; i++) {
            if(text.charAt(i) == '@'){
                return i;
            }
        }
        return len;
    }

    public int findTokenStart(CharSequence text, int cursor) {
        int i = cursor;
        char c = 0;
        // Scans back from the cursor until the character before i is '@', '[', ']' or '.', and
        // returns that character's index. Example: "@ab" with cursor 3 returns 0. Cursor 1 returns
        // 0 and cursor 0 returns -1 without reading any character. Index 0 is also returned when
        // no delimiter is found, so callers check for the '@' themselves.
        if(i > 1) {
            c = text.charAt(i-1);
        }
        while(i > 1 && c != '@' && c != '[' && c != ']' && c != '.') {
            c = text.charAt(--i - 1);
        }
        return i - 1;
    }

    @Override
    public CharSequence terminateToken(CharSequence text) {

        return terminateToken(text, null);
    }

    public CharSequence terminateToken(CharSequence text, @Nullable String userId) {
        // skip trailing spaces to find the last significant character
        int i = text.length();

        while(i > 0 && text.charAt(i - 1) == ' ') {
            i--;
        }
        // A token that is empty or ends, after its spaces, in a bare '@' is returned unchanged.
        if (i <= 0 || text.charAt(i - 1) != '@') {
            if(text instanceof Spanned) {
                // Spanned input is copied with all its spans and returned as it is, with no new
                // mention and no validation.
                SpannableString sp = new SpannableString(text);
                TextUtils.copySpansFrom((Spanned) text, 0, text.length(), Object.class, sp, 0);
                text = sp;
            } else {
                // Plain input is the adapter's entry string, which may carry a duplicate count;
                // the adapter resolves it to an id, a display name and an external flag.
                PeopleListAdapter adapter = (PeopleListAdapter) getAdapter();
                String nameWithDuplicateCount = text.toString();
                // A caller-supplied userId wins over the adapter lookup.
                String id = userId;
                if(userId == null) {
                    id = adapter.getPersonID(nameWithDuplicateCount);
                }
                String disname = adapter.getPersonName(nameWithDuplicateCount);
                boolean isExternal = adapter.isPersonExternalUser(nameWithDuplicateCount);
                // External users get the separate external mention colour.
                int color = getResources().getColor(isExternal ? R.color.atmention_external_color : R.color.atmention_color);

                SpannableString back = generateSpannableString(disname, id, color);
                // Validation starts after the mention is built; its result arrives later and only
                // updates the error view.
                validateAtMention(disname, id);
                text = back;
            }
        }
        return text;
    }

    protected SpannableString generateSpannableString(String disname, @Nullable String id, int color) {
        // Example: the name "Jo" gives "@[Jo] " of length 6. The spans cover 0..5, so the trailing
        // space is never part of the mention, and EXCLUSIVE_EXCLUSIVE keeps text typed at either
        // edge out of it.
        SpannableString back = new SpannableString("@["+disname+"] ");
        // With no id the text is returned bare, so it is neither coloured nor counted as a
        // mention.
        if(id != null) {
            back.setSpan(new ForegroundColorSpan(color), 0, back.length()-1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            back.setSpan(new SortableAnnotation(ID, id), 0, back.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return back;
    }
    /**
     * Adds a mention at the end of the text without the dropdown; beforeTextChanged sees an insert
     * at the end, which overlaps no existing span.
     */
    public void addAtMention(String disname, String id, boolean isExternal) {
        int color = getResources().getColor(isExternal ? R.color.atmention_external_color : R.color.atmention_color);
        SpannableString object = generateSpannableString(disname, id, color);
        append(object);
        validateAtMention(disname, id);
    }

    /**
     * In the default case start is the '@', and start+1 keeps it out of the adapter's filter
     * string; with ignoreSymbol the whole range is filtered. The dropdown is placed and the
     * adapter's filter reset before the super call starts filtering.
     */
    protected void performFiltering(CharSequence text, int start, int end, int keyCode, boolean ignoreSymbol) {
        // only filter if we are past the @ sign
        if(shouldPerformFiltering(text, start, end, ignoreSymbol)) {
            setDropdownLocation();
            resetFilter(); //perform filter
            if(ignoreSymbol){
                super.performFiltering(text, start, end, keyCode);
            } else {
                super.performFiltering(text, start+1, end, keyCode);
            }
        }
    }

    @Override
    protected void performFiltering(CharSequence text, int start, int end, int keyCode) {
        // The framework's entry point passes ignoreSymbol as false, so filtering needs a leading
        // '@'.
        performFiltering(text, start, end, keyCode, false);
    }

    protected void setDropdownLocation() {
        final Layout layout = getLayout();
        // Bottom of the caret's line in view coordinates: top padding added, scroll subtracted.
        final int lineBottom = getPaddingTop() + layout.getLineBottom(layout.getLineForOffset(getSelectionStart()));
        final int lineBottomY = lineBottom - getScrollY();
        final int height = getHeight();
        // If that line lies in the lower half of the view the list goes above it, otherwise below
        // it.
        boolean locationIsHigh = lineBottomY > (height/2);

        if(locationIsHigh) {
            setDropDownHeight(lineBottomY - getLineHeight());
            // Example: view height 400, line height 40, lineBottomY 300. The height becomes 260
            // and the offset -(260 + 400 - 260) = -400, which puts the list's top at the view's
            // top and its end at the caret line's top. getDropDownHeight is read back, so a
            // clamped height is the one used.
            setDropDownVerticalOffset(-(getDropDownHeight() + height - (lineBottomY - getLineHeight())));
        } else {
            setDropDownHeight(height - lineBottomY);
            // Example: lineBottomY 100 in a 400-high view gives height 300 and offset -300, so the
            // list starts at the caret line's bottom and runs to the view's bottom.
            setDropDownVerticalOffset(-(height - lineBottomY));
        }
    }

    @Override
    public void setDropDownHeight(int height) {
        // Every height set, including those from setDropdownLocation, is raised to at least
        // minDropDownHeight.
        super.setDropDownHeight((height < minDropDownHeight ? minDropDownHeight : height));
    }

    /**
     * This changes the number of atmentions that are allowed at once on the screen.
     * @param max - max Number of valid @ mentions allowed in the edittext at one time
     */
    public void setMaxAtMentionsAllowed(int max) {
        // Takes effect at the next text change, when autoCompleteEnabled is recomputed.
        this.MAX_ATMENTIONS_ALLOWED = max;
    }

    /**
     * Assumes the adapter is a PeopleListAdapter; any other adapter fails the cast.
     */
    protected void resetFilter() {
        ((PeopleListAdapter) getAdapter()).resetFilter();
    }

    public boolean isAutoCompleteEnabled() {
        return autoCompleteEnabled;
    }

    protected boolean shouldPerformFiltering(@Nullable CharSequence text, int start, int end, boolean ignoreSymbol) {
        // Requires autocomplete on and a non-negative start. With the '@' counted, the range must
        // be at least 1 + MIN_CHARS_FOR_MENTION long and begin with '@', so "@jo" (0..3) filters
        // and "@j" does not. With ignoreSymbol, MIN_CHARS_FOR_MENTION characters of any kind are
        // enough.
        return autoCompleteEnabled 
                && text != null 
                && start >= 0
                && (end - start) >= (ignoreSymbol ? 0 : 1) + MIN_CHARS_FOR_MENTION 
                && (ignoreSymbol || text.charAt(start) == '@');
    }

    /*
     * Checks if the mention is invalid. If it is, then it adds it to the hashSet so we can keep track of all the invalid ones.
     */
    private void validateAtMention(final String name, final String id) { // adds the atmention to the mentionMap, then sends it to be validated
        final Context ctx = getContext();
        // Validation happens only when the hosting Context implements AtMentionValidationInterface
        // and supplies a parent record id; otherwise nothing is recorded.
        if (ctx instanceof AtMentionValidationInterface) {
            final String parentRecordId = ((AtMentionValidationInterface) ctx).getParentRecordId();

            if (parentRecordId != null) {
                // Recorded before the request so the response, which carries record ids, can be
                // mapped back to names.
                mentionMap.put(id, name);
                ChatterThreadPool.USER_THREAD_POOL.execute(new Runnable() {
                    @Override
                    public void run() {
                        // BEGIN NETWORKING CALL //
                        SalesforceRemoteClient client = ChatterClientManager.peekSalesforceRemoteClient(ctx);
                        // Runs on the user thread pool and asks the server about this one id
                        // against the parent record.
                        final List<MentionValidation> invalidList = client.getInvalidMentions(parentRecordId, new ArrayList<String>(Collections.singletonList(id)));
                        // END NETWORKING CALL //
                        if (invalidList != null) {
                            // A null list changes nothing; otherwise each reported record id is
                            // turned back into its name and the error view is refreshed.
                            post(new Runnable() {
                                @Override
                                public void run() {
                                    for (MentionValidation validation : invalidList) {
                                        if (ctx != null) {
                                            // The set and map are read and changed on the UI
                                            // thread, as in removeInvalidMentions.
                                            invalidMentions.add(mentionMap.get(validation.recordId));
                                            updateAtMentionError(invalidMentions, ctx);
                                        }
                                    }
                                }
                            });
                        }
                    }
                });
            }
        }
    }

    /*
     * If a Mention is deleted, then we need to remove it form our string of invalid mentions, as well as our view.
     */
    private void removeInvalidMentions(@Nullable String id) {
        if(id != null) {
            // The name is found through mentionMap; a mention never sent for validation has none,
            // and then nothing changes.
            String name = mentionMap.get(id);
            final Context ctx = getContext();
            if(ctx != null && name != null) {
                invalidMentions.remove(name);
                updateAtMentionError(invalidMentions, ctx);
            }
        }
    }

    /**
     * Updates the error text view in the activity
     */
    public void updateAtMentionError(@Nullable final Set<String> invalidMentions, final Context ctx) {
        // Only an Activity context can reach the error view; runOnUiThread lets this method be
        // called from any thread.
        if(ctx instanceof Activity) {
            ((Activity) ctx).runOnUiThread(new Runnable() {
                                               @Override
                                               public void run() {
                                                   TextView error_text = (TextView) ((Activity) ctx).findViewById(R.id.mention_validation_error);
                                                   if(error_text != null) {
                                                       // A null or empty set hides the error view.
                                                       if(invalidMentions != null && invalidMentions.size() > 0) {
                                                           error_text.setVisibility(View.VISIBLE);
                                                           String errorString = generateErrorString(invalidMentions);
                                                           error_text.setText(errorString);
                                                       } else { error_text.setVisibility(View.GONE); }
                                                   }
                                               }
                                           }
            );
        }
    }

    /**
     * Takes a set of invalid @mentions and generates the correct error string based on the number.
     * Note: this should only be called if the set of invalid mentions isn't null
     */
    public String generateErrorString (Set<String> invalidMentions) {
// Take 1st value out of list and generate it's string
        Iterator<String> iterator = invalidMentions.iterator();
        // The first name is taken out separately and the rest are joined with ", "; an empty set
        // makes next throw. Example: {A, B, C} gives firstName A and namesList "B, C", passed to
        // the multiple-mentions format as (namesList, firstName); {A} uses the single format with
        // A.
        String firstName = iterator.next();
        StringBuffer namesList = new StringBuffer();
        while (iterator.hasNext()) {
            if(!TextUtil.isEmptyTrimmed(namesList.toString())) {
                namesList.append(", ");
            }
            namesList.append(iterator.next());
        }
        String mentionText;
        if (invalidMentions.size() == 1) {
            mentionText = String.format(getResources().getString(R.string.atmention_error_single), firstName);
        } else {
            mentionText = String.format(getResources().getString(R.string.atmention_error_multiple), namesList, firstName);
        }
        return mentionText;
    }

    /** Annotation parcelables **/

    public static class AnnotationReference implements Parcelable{
        /**
         * Key, value and span bounds of an annotation, in a form that can be written to a Parcel.
         */
        String key;
        String value;
        int start;
        int end;

        public AnnotationReference(String key, String value, int start, int end){
            this.key = key;
            this.value = value;
            this.start = start;
            this.end = end;
        }

        /**
         * Reads fields in the same order writeToParcel writes them (key, value, start, end);
         * changing one order without the other corrupts restored values.
         */
        public AnnotationReference (Parcel in) {
            key = in.readString();
            value = in.readString();
            start = in.readInt();
            end = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(key);
            dest.writeString(value);
            dest.writeInt(start);
            dest.writeInt(end);
        }

        /**
         * Creator the platform uses to rebuild instances and arrays from a Parcel.
         */
        public static final Parcelable.Creator<AnnotationReference> CREATOR = new Parcelable.Creator<AnnotationReference>() {
            public AnnotationReference createFromParcel(Parcel in) {
                return new AnnotationReference(in);
            }

            public AnnotationReference[] newArray(int size) {
                return new AnnotationReference[size];
            }
        };

        public int getStart() {
            return start;
        }

        public int getEnd(){
            return end;
        }

        public String getKey(){
            return key;
        }

        public String getValue(){
            return value;
        }
    }

    /** Sortable Annotation class **/
    public class SortableAnnotation extends Annotation implements Comparable<SortableAnnotation> {

        public SortableAnnotation(String key, String value) {
            super(key, value);
        }

        @Override
        public int compareTo(SortableAnnotation another) {
            // An inner class, so the comparison can read span starts from the enclosing view's
            // current text; the order follows present positions, not creation order.
            int start = AtMentionEditText.this.getText().getSpanStart((this));
            int anotherstart = AtMentionEditText.this.getText().getSpanStart(another);
            // Ascending by start; equal starts compare as 0.
            return start < anotherstart ? -1 : (start > anotherstart ? 1: 0);
        }
    }
}
