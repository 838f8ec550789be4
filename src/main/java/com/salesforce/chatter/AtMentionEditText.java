package com.salesforce.chatter;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.MultiAutoCompleteTextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.StringTokenizer;

/**
 * AutoCompleteTextView to determine when an AtMention has been inserted into the text. Then we can make sure the AtMention
 * is deleted in its entirety and attach hidden user ID tags with it for later submitting to the server.
 */
public class AtMentionEditText extends MultiAutoCompleteTextView implements TextWatcher, MultiAutoCompleteTextView.Tokenizer {

    /**
     * Each entry holds inclusive start and end character offsets into the current text; the
     * watcher methods below shift them on every edit, so they must stay in step with getText().
     */
    protected ArrayList<AtMentionInfo> atMentions = new ArrayList<AtMentionInfo>();
    /**
     * These flags suppress the selection and text callbacks while this class changes the text
     * itself, so that its own edits are not treated as user edits.
     */
    private boolean ignoreSelectionChange = false;
    private int highlighStart = 0, highlightEnd = 0;
    private boolean ignoreTextChangedEvents = false;
    /**
     * This holds text computed in beforeTextChanged that replaces the edited text in
     * afterTextChanged, because the text cannot be changed while the callback's indices are still
     * in use.
     */
    private String updatedText;
    private int insertPosition = 0, insertCount = 0;
    private boolean isAtMentionInsert = false, isPaste = false;
    private int pasteStart, numPasted;

    /**
     * Constructor
     * @param context  context for this edit text
     */
    public AtMentionEditText(Context context) {
        super(context);
        addTextChangedListener(this);
    }

    /**
     * Constructor
     * @param context  context for this edit text
     * @param attributeSet attr set for this edit text
     */
    public AtMentionEditText(Context context, AttributeSet attributeSet) {
        super(context,attributeSet);
        addTextChangedListener(this);
    }

    /**
     * Constructor
     * @param context  context for this edit text
     * @param attributeSet attr set for this edit text
     */
    public AtMentionEditText(Context context, AttributeSet attributeSet, int flag) {
        super(context,attributeSet,flag);
        addTextChangedListener(this);
    }
    /**
     * Get the AtMention list
     *
     * @return array of AtMentionInfo
     */
    public Object[] getAtMentions() {
        return atMentions.toArray();
    }

    /**
     * Set the At Mentions for this post
     * @param array  list of @mentions objects
     */
    public void setAtMentions(Object[] array) {
        atMentions = new ArrayList<AtMentionInfo>();

        // Elements that are not AtMentionInfo are silently dropped; a null array throws.
        for (int i=0, count=array.length; i<count; i++){
            if (array[i] instanceof AtMentionInfo){
                atMentions.add((AtMentionInfo)array[i]);
            }
        }
    }
    /**
     * Get number of at mentions in the post
     * @return int number of AtMentions in the post
     */
    public int getNumAtMentions() {
        return atMentions.size();
    }

    /**
     * Restore cached text
     * @param text  cached text from the edit box
     */
    public void restoreText(CharSequence text) {
        // The text-changed flag is also cleared by afterTextChanged on the first event it
        // swallows, so only one text event is skipped.
        ignoreTextChangedEvents = true;
        ignoreSelectionChange = true;
        setText(text);
        ignoreTextChangedEvents = false;
        ignoreSelectionChange = false;
    }

    /**
     * Insert an @mentions into the message edittext control
     * @param userName name of user
     * @param userId id of user
     * @param selectionStart  insetion point
     * @param selectedText selected text
     * @return display text
     */
    public String insertAtMentionString(String userName, String userId, int selectionStart, String selectedText) {
        int offset = 0;
        int startPos = getSelectionStart();
        if (selectionStart != -1) {
            // A caller-supplied position marks where the typed name ends, so the name length is
            // subtracted to find where the mention starts.
            startPos = selectionStart - userName.length();
        }
        String displayText = "@[" + userName + "]";
        String text = selectedText;
        // For example, "hi Bob" with startPos 3 and userName "Ann" gives "hi @[Ann] Bob"; the
        // trailing space is part of the insert.
        String newText = text.substring(offset, startPos) + displayText + " " + text.substring(startPos, text.length());
        isAtMentionInsert = true;
        // save the insert position so AtMentions can get updated as they come after
        insertPosition = startPos;
        // This counts the display text plus the trailing space, so that beforeTextChanged shifts
        // later mentions by exactly this amount.
        insertCount = displayText.length() + 1;
        // We only want to get selection change events from clicks, so ignore changes from this code
        ignoreSelectionChange = true;
        // setText fires beforeTextChanged while isAtMentionInsert is true; that is the only path
        // that applies insertCount.
        setText(newText);
        isAtMentionInsert = false;
        int position = startPos + displayText.length() + 1 + offset;
        setSelection(position);
        // The end is position-2, the closing bracket, which excludes the added space; e.g. start 3
        // and "@[Ann]" give end 8.
        AtMentionInfo atMentionInfo = new AtMentionInfo(startPos, position-2, userId, displayText);
        atMentions.add(atMentionInfo);
        return displayText;
    }

    /**
     * Insert an @mentions into the message edittext control
     * @param person name of person
     * @param info id of person for this name
     */
    public void insertAtMention(String person, String info) {
        insertAtMentionString(person, info, -1, getText().toString());

    }
    /**
     * Parse our internal at mentions info and the input text to generate the message
     * sent to the server, with each at mention replaced by its user id token in start position order.
     *
     * @return text to send the the server
     */

    public String getPostData() {
        if (atMentions.size() == 0) {
            return getText().toString();
        }

        // ensure the list of at mentions is ordered by start position
        Collections.sort(atMentions);

        String postDisplayText = getText().toString();
        int currentPosition = 0;
        int postLength = postDisplayText.length();

        // Build the text to be sent to the server, replacing each at mention
        // with a token containing the user id
        AtMentionInfo atMention = null;
        Iterator<AtMentionInfo> atMenIt = atMentions.iterator();
        if (atMenIt.hasNext()) {
            atMention = atMenIt.next();
        }

        StringBuilder postData = new StringBuilder();
        String partialText = null;
        while (currentPosition < postLength) {
            if (atMention != null && currentPosition == atMention.startPos) {
                // If there is an at mention at this position, append it
                postData.append("{@" + atMention.userId + "}");
                // The offsets are inclusive, so the whole "@[name]" span is skipped here and
                // replaced by the id token.
                currentPosition += atMention.endPos - atMention.startPos + 1;
                atMention = atMenIt.hasNext() ? atMenIt.next() : null;
            } else {
                // If not at an at mention, just take the next chunk of text
                if (atMention == null) {
                    partialText = postDisplayText.substring(currentPosition);
                } else {
                    // If a stored start lies behind currentPosition, substring throws, so mentions
                    // must not overlap.
                    partialText = postDisplayText.substring(currentPosition, atMention.startPos);
                }
                postData.append(partialText);
                currentPosition += partialText.length();
            }
        }
        return postData.toString();
    }

    /**
     * Set the selection to the specified position, ignoring selection change events
     */
    @Override
    public void setSelection(int index) {
        ignoreSelectionChange = true;
        super.setSelection(index);
        ignoreSelectionChange = false;
    }

    /**
     * Set the selection to the specified range, ignoring selection change events
     */
    @Override
    public void setSelection(int start, int stop) {
        ignoreSelectionChange = true;
        super.setSelection(start, stop);
        ignoreSelectionChange = false;
    }

    /**
     * Override on selection changed to determine if this is an AtMention in the middle of the text
     * If it is, change the selection to the beggining of the text so that the user
     * will delete or cut and the AtMention text to replace and re-select it.
     */
    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        if (!ignoreSelectionChange) {
            if (atMentions == null) {
                return;
            }
            // the user did a click and not a selection, if they clicked in the middle of a AtMention,
            // set the cursor to the beginning or end or AtMentions, depending on which is closer
            if (selStart == selEnd) {
                for (AtMentionInfo info : atMentions) {
                    if (selStart == info.endPos) {
                        setSelection(info.startPos);
                        return;
                    } else if (selStart == info.startPos+1) {
                        setSelection(info.endPos+1);
                        return;
                    } else if ((selStart > info.startPos+1) && (selStart < info.endPos)) {
                        setSelection(info.endPos+1);
                        return;
                    }
                }
            } else if (selStart < selEnd) {    // selecting from front to back
                for (AtMentionInfo info : atMentions) {
                    // The first mention that overlaps the selection ends the check, whether or not
                    // the selection was adjusted.
                    if ((selStart <= info.endPos) && (selEnd > info.startPos)) {
                        if (selEnd == info.startPos+1) {
                            setSelection(selStart, info.endPos+1);
                        } else if (selEnd == info.endPos) {
                            setSelection(selStart, info.startPos);
                        }
                        return;
                    }
                }
            } else if (selEnd < selStart) {  // selecting from back to front
                for (AtMentionInfo info: atMentions) {
                    if ((selEnd <= info.endPos) && (selStart > info.startPos)) {
                        if (selEnd == info.startPos+1) {
                            setSelection(selStart, info.endPos+1);
                        } else if (selEnd == info.endPos) {
                            setSelection(selStart, info.startPos);
                        }
                        return;
                    }
                }
            }
        }
    }

    /**
     * Check if we had changed text to replace a bad AtMention selection region and replace it
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (ignoreTextChangedEvents) {
            // A swallowed event turns the flag back off here, so a stray true value lasts for one
            // edit only.
            ignoreTextChangedEvents = false;
            return;
        }
        if (updatedText != null && !ignoreTextChangedEvents) {
            restoreText(updatedText);
            updatedText=null;
            // highlighStart and highlightEnd may be in reverse order, which sets a backwards
            // selection across the restored mention.
            setSelection(highlighStart, highlightEnd);
        }
        if (isPaste) {
            handlePaste(s);
        }
    }

    /**
     * Handles logic if the edit text was pasted
     * @param editable the edited text after the paste
     */
    private void handlePaste(Editable editable) {
        String totalText = editable.toString();
        // pasteStart and numPasted were captured in beforeTextChanged, which runs before this
        // method for the same paste.
        String pastedText = totalText.substring(pasteStart, pasteStart + numPasted);
        StringTokenizer st = new StringTokenizer(pastedText);
        int currentPasteStart = pasteStart;
        while (st.hasMoreElements()) {
            String token = st.nextToken();
            // Move past any whitespace before this token so the offsets match its place in the text.
            currentPasteStart = pasteStart + pastedText.indexOf(token, currentPasteStart - pasteStart);
            for (AtMentionInfo info : atMentions) {
                if (info.displayText.equals(token)) {
                    // A pasted token counts as a mention only when it exactly matches the display
                    // text of an existing one; matching is done per whitespace-separated token.
                    AtMentionInfo newInfo = new AtMentionInfo(currentPasteStart, currentPasteStart+token.length()-1, info.userId, info.displayText);
                    atMentions.add(newInfo);
                    break;
                }
            }
            // The token length is added here; whitespace before the next token is skipped at the
            // top of the loop.
            currentPasteStart += token.length();
        }
        isPaste = false;
    }

    /**
     * Here is where we'll note when a AtMentions has changed or been deleted.
     * If an AtMentions is about to me modified (i.e. the prefix and suffix changed, or a character deleted,
     * modifications are exclusively removing an at mention) we'll handle it in afterTextChanged.
     * We can't do those modifications here because we will be throwing off the index we received.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        int modifiedCount = count;
        if (ignoreTextChangedEvents) {
            return;
        }
        if (atMentions == null || atMentions.isEmpty()) {
            if (isPaste) {
                pasteStart = start;
                numPasted = after;
            }
            return;
        }
        // This is a single-character backspace at a mention's end; the text is kept and the whole
        // mention is selected instead, so the next delete removes it all.
        if (after == 0 && count == 1) {       // some at mentions text deleted
            for (AtMentionInfo info : atMentions) {
                if (start == info.endPos) {
                    updatedText = s.toString();
                    highlighStart = info.endPos + 1;
                    highlightEnd = info.startPos;
                    return;
                }
            }
        } else if (after < count && !isAtMentionInsert) {
            int numAdded = 0;
            // text is going to be modified within an at mention region
            Iterator<AtMentionInfo> it = atMentions.iterator();
            while (it.hasNext()) {
                AtMentionInfo info = it.next();
                if ((start <= info.endPos) && ((start+count) > info.startPos)) {
                    // A partial overlap widens the removal to the whole mention; numAdded records
                    // the extra characters so later mentions shift by the true amount.
                    if (start > info.startPos || start+count < info.endPos) {   // partially being replaced, fully replace it
                        int startToRemove = start;
                        updatedText = s.toString();
                        int endToRemove = start+count;
                        if (start > info.startPos) {
                            startToRemove = info.startPos;
                            numAdded += start - info.startPos;
                        } else {
                            endToRemove = info.endPos+1;
                            numAdded += endToRemove - (start+count);
                        }
                        updatedText = updatedText.substring(0, startToRemove) + updatedText.substring(endToRemove);
                        highlightEnd = startToRemove;
                        highlighStart = highlightEnd;
                    }
                    // Any mention the edit touches is dropped from the list, whether it overlapped
                    // fully or partly.
                    it.remove();
                }
            }
            // The widened removal count is what the shift loop below applies to later mentions.
            modifiedCount += numAdded;
        }
        if (isPaste) {
            pasteStart = start;
            numPasted = after;
        }
        if (!atMentions.isEmpty()) {
            Iterator<AtMentionInfo> it = atMentions.iterator();
            while (it.hasNext()) {
                AtMentionInfo info = it.next();
                // Only mentions at or after the edit start are shifted; earlier ones keep their
                // offsets.
                if (info.startPos >= start) {
                    if (after == 0) { // if deleting, fix start and end indices
                        info.startPos -= modifiedCount;
                        info.endPos -= modifiedCount;
                    } else if (isAtMentionInsert && (info.startPos >= insertPosition)){
                        // fix indices after an insert
                        info.startPos += insertCount;
                        info.endPos += insertCount;
                    } else if (!isAtMentionInsert){
                        // other modifications, fix positions
                        info.startPos += after - modifiedCount;
                        info.endPos += after - modifiedCount;
                    }
                }
            }
        }
    }

    /**
     * we don't actually use this, but we're required to implement it
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * be on the lookout for pastes
     */
    @Override
    public boolean onTextContextMenuItem(int id) {
        // This only marks the paste; the offsets are picked up in beforeTextChanged and the
        // mentions are rebuilt in afterTextChanged.
        if (id == android.R.id.paste) {
            isPaste = true;
        }
        return super.onTextContextMenuItem(id);
    }

    // Methods to implement MultiAutoCompleteTextView.Tokenizer
    @Override
    public int findTokenEnd(CharSequence text, int cursor) {
        int tokenEnd = text.length();
        int i = cursor;
        // A token runs up to the next '@' or to the end of the text.
        while (i < tokenEnd) {
            if (text.charAt(i) == '@') {
                return i;
            } else {
                i++;
            }
        }
        return tokenEnd;
    }

    @Override
    public int findTokenStart(CharSequence text, int cursor) {
        int tokenStart = 0;
        int i = cursor;

        // move to where we last found the @
        while (i > 0 && (text.charAt(i - 1) != '@')) {
            i--;
        }

        // then move forward until we hit a non-space character
        while (i < cursor && (text.charAt(i) == ' ')) {
            i++;
        }
        tokenStart = i;

        return tokenStart;
    }

    @Override
    public CharSequence terminateToken(CharSequence text) {
        int i = text.length();
        // strip spaces if any
        while (i > 0 && text.charAt(i - 1) == ' ') {
            i--;
        }

        // if the last character was an @ sign, then leave the token as is and return it
        if (i > 0 && text.charAt(i - 1) == '@') {
            return text;
        }
        if (text instanceof Spanned) {
            SpannableString sp = new SpannableString(text);
            TextUtils.copySpansFrom((Spanned) text, 0, text.length(),
                    Object.class, sp, 0);
            return sp;
        } else {  // return the selected at mention
            int start = findTokenStart(getText(), getSelectionStart());
            int tokenEnd = getSelectionStart();
            // This gives the end of the typed name, which insertAtMentionString steps back from by
            // the name length; the -1 accounts for the '@'.
            int selectionStart = text.length() + start - 1;
            PeopleListAdapter adapter = (PeopleListAdapter) getAdapter();
            String userId = adapter.getPersonID(text.toString());
            // This keeps the text before the typed '@' and after the cursor, so the '@' and the
            // partial name are replaced by the mention.
            String selectedText = getText().toString().substring(0, start-1) + getText().toString().substring(tokenEnd);
            for (AtMentionInfo info : atMentions) {
                if (info.startPos >= tokenEnd) {
                    info.startPos -= tokenEnd - (start-1);
                    info.endPos -= tokenEnd - (start-1);
                }
            }
            text = insertAtMentionString(text.toString(), userId, selectionStart, selectedText);
        }
        return text;
    }

    /**
     * Only filter when the text contains an '@'
     */
    @Override
    protected void performFiltering(CharSequence text, int start, int end, int keyCode) {
        // The whole text is checked, not just the token, so any '@' anywhere enables suggestions.
        if (getText().toString().contains("@")) {
            super.performFiltering(text, start, end, keyCode);
        }
    }

    /**
     * Data structure for storing information about AtMentions in the text,
     * one of which is stored for every at mention
     */
    private static class AtMentionInfo implements Comparable<AtMentionInfo>, Serializable {

        private static final long serialVersionUID = 503200102225465529L;

        protected int startPos;
        protected int endPos;
        protected String userId;
        protected String displayText;

        public AtMentionInfo(int start, int end, String userId, String displayText) {
            this.startPos = start;
            this.endPos = end;
            this.userId = userId;
            this.displayText = displayText;
        }

        @Override
        public int compareTo(AtMentionInfo another) {
            // The explicit throw keeps the Comparable rule that comparing to null throws
            // NullPointerException.
            if (another == null) {
                throw new NullPointerException();
            }
            int anotherStart = another.startPos;
            // Entries are ordered by start offset only; entries with equal starts compare as
            // equal.
            return this.startPos < anotherStart ? -1 : (this.startPos == anotherStart ? 0 : 1);
        }
    }
}
