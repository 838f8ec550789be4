/*
 * An at-mention text field that turns a chosen person into a colored span carrying the person's id
 * and, when one is cached, the person's photo. As text changes, onTextChanged enables autocomplete
 * only while fewer than MAX_ATMENTIONS_ALLOWED mentions exist, and it picks the input type from
 * the text after the latest '@'. performFiltering then places the dropdown and filters the people
 * adapter. When a person is picked, terminateToken builds the span through getDisplayName and
 * generateSpannableString and asks the OnPersonSelectedListener whether to keep it. getPostData
 * later reads the id annotations back, in text order, as a JSON array.
 */
package com.salesforce.ui;

import android.content.Context;
import android.text.Annotation;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;

import com.salesforce.android.common.util.SfdcIdUtil;
import com.salesforce.android.common.util.TextUtil;
import com.salesforce.chatter.PeopleListAdapter;
import com.salesforce.chatter.R;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;

public class AtMentionWithPhotoEditText extends AtMentionEditText {

    public AtMentionWithPhotoEditText(Context context) {
        super(context);
        autoCompleteEnabled = true; 
    }
    public AtMentionWithPhotoEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        autoCompleteEnabled = true;
    }
    public AtMentionWithPhotoEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        autoCompleteEnabled = true;
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        if (getNumAtMentions() < MAX_ATMENTIONS_ALLOWED) {
            autoCompleteEnabled = true;
        } else {
            autoCompleteEnabled = false;
        }

        String entry = text.toString();
        // Index just after the last '@' at or before start; lastIndexOf gives -1 when there is
        // none, so the sum is 0 and the slice starts at the beginning of the text.
        int mostRecentAt = entry.lastIndexOf('@', start) + 1;

        if (!TextUtil.isEmptyTrimmed(text) && mostRecentAt == -1)
            mostRecentAt = 0;

        // Keeps the characters from after that '@' to the end of the change; for "hi @bo" with
        // start 5 and count 1 the '@' is at 3, so this is substring(4, 6), "bo". Math.min keeps
        // the slice valid, and empty, when the '@' sits at start and count is 0.
        if (mostRecentAt != -1)
            entry = entry.substring(Math.min(mostRecentAt, start + count), start + count);
        
        // Input type flags: text, multi-line, with auto-complete or with sentence capitalization
        if (autoCompleteEnabled && mostRecentAt != -1 && findTokenStart(entry, entry.length()) == 0) {
            // findTokenStart returns 0 for a non-empty slice with no '@' past its first character,
            // so "bo" selects this type; an empty slice gives -1 and selects the other type.
            switchInputType(196609);
        } else {
            switchInputType(147457);
        }
    }

    @Override
    public int findTokenStart(CharSequence text, int cursor) {
        // Walks back from cursor and returns the index of the nearest '@' before it; for "hi @bo"
        // with cursor 6 it stops at i 4 and returns 3. With no '@' it stops at i 1 and returns 0,
        // and a cursor of 0 returns -1.
        int i = cursor;
        char c = 0;

        if (i > 1)
            c = text.charAt(i - 1);

        while (i > 1 && c != '@') {
            i--;
            c = text.charAt(i - 1);
        }
        return (i - 1);
    }


    @Override
    protected void setDropdownLocation() {
        // With a view height of 100 and two lines of 40, usedSpace is 80, so the dropdown is 500
        // tall and its vertical offset is 100 - 240 = -140.
        final int usedSpace = getLineCount() * getLineHeight();
        final int height = getHeight();
        this.setDropDownHeight(5 * height);
        this.setDropDownVerticalOffset(height - (3 * usedSpace));
    }

    @Override
    protected void performFiltering(CharSequence text, int start, int end, int keyCode) {
        if (autoCompleteEnabled && text != null && start >= 0) {
            setDropdownLocation();
            // The cast requires a PeopleListAdapter; any other adapter throws ClassCastException
            // here and in getDisplayName.
            final PeopleListAdapter adapter = (PeopleListAdapter) getAdapter();
            adapter.resetFilter();
            super.performFiltering(text, start, end, keyCode, true);
        }
    }

    @Override
    public CharSequence terminateToken(CharSequence text) {
        return terminateToken(text, null);
    }

    @Override
    public CharSequence terminateToken(CharSequence text, String id) 
    {
        text = getDisplayName(text, id);

        // A false answer turns the token into an empty string, so nothing is inserted;
        // personListener must be set before a person is chosen, because it is called without a
        // null check.
        if (!personListener.onPersonSelected(text.toString(), id))
        {
            text = "";
        }

        return text;
    }
    
    public CharSequence getDisplayName(CharSequence text, String id) 
    {
        int i = text.length();
        // Trailing spaces are skipped only to test the last real character; a token ending in '@'
        // is returned unchanged.
        while (i > 0 && text.charAt(i - 1) == ' ') {
            i--;
        }

        char c = 0;
        if (i > 0)
            c = text.charAt(i - 1);

        if (c == '@') {
            return text;
        }

        // Text that already carries spans is copied with all of its spans, and no adapter lookup
        // is made.
        if (text instanceof Spanned) {
            SpannableString sp = new SpannableString(text);
            TextUtils.copySpansFrom((Spanned) text, 0, 
                    text.length(), Object.class, sp, 0);

            text = sp;
        } else {
            PeopleListAdapter adapter = (PeopleListAdapter) getAdapter();
            
            String name = text.toString();
            String userId = id;

            // Without a given id the adapter is asked for one by name; if it stays null,
            // generateSpannableString adds no color, id or photo.
            if (userId == null)
                userId = adapter.getPersonID(name);

            String displayName = name;
            // Only names that contain a newline are resolved to a display name through the
            // adapter; other names are shown as given.
            if (name.contains("\n")){
                displayName = adapter.getPersonName(name);
            }  
            
            boolean isExternal = adapter.isPersonExternalUser(name);
            int color = getResources().getColor(isExternal ? 
                                                R.color.atmention_external_color :
                                                R.color.atmention_color);
            text = generateSpannableString(displayName, userId, color);
        }
        return text;
    } 
    
    @Override
    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
    }
    
    private OnPersonSelectedListener personListener;
    
    public void setOnPersonSelectedListener(OnPersonSelectedListener personListener) {
        this.personListener = personListener;
    }
    
    public interface OnPersonSelectedListener {
        boolean onPersonSelected(String username, String id);
    }
        
    @Override
    public String getPostData() {
        int num = getNumAtMentions();
        String ret = null;

        // With no mentions the result is null rather than an empty array.
        if (num == 0) {
            ret = null;
        } else {
            JSONArray ids = new JSONArray();
            final Editable text = getText();
            Annotation[] annotations = text.getSpans(0, text.length(), Annotation.class);
            // Sorting by span start puts the ids in text order, so mentions that start at 10 and
            // at 2 yield the id at 2 first.
            Arrays.sort(annotations, new Comparator<Annotation>() {
                @Override
                public int compare(Annotation a, Annotation b) {
                    return text.getSpanStart(a) - text.getSpanStart(b);
                }
            });
            List<Annotation> sortedAnnotations = Arrays.asList(annotations);

            // Only the first num annotations, as counted by getNumAtMentions, are written.
            for (int i = 0; i < num; i++) {
                ids.put(sortedAnnotations.get(i).getValue());
            }
            ret = ids.toString();
        }

        return ret;
    }
    
    @Override 
    protected SpannableString generateSpannableString(String name, String id, int color){
        // A space follows the name, and every span covers only the name, from 0 to length - 1; for
        // "Ann" the spans cover 0 to 3 of "Ann ", and EXCLUSIVE_EXCLUSIVE keeps text typed at
        // either edge out of them.
        SpannableString spannableString = new SpannableString(name + " ");
        if (id != null) {
            spannableString.setSpan(new ForegroundColorSpan(color),
                    0, spannableString.length()-1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new SortableAnnotation("id", id),
                    0, spannableString.length()-1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Photos are looked up by the normalised id; when one is cached, the ImageSpan draws
            // it in place of the name's characters.
            String idnorm = SfdcIdUtil.normaliseSforceID(id);
            if (PeopleListAdapter.peopleImages.get(idnorm) != null) {
                spannableString.setSpan(new ImageSpan(PeopleListAdapter.peopleImages.get(idnorm),      
                        ImageSpan.ALIGN_BASELINE), 
                        0, spannableString.length()-1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }
    
}
