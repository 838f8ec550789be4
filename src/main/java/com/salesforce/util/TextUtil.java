package com.salesforce.util;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.URLSpan;
import android.widget.TextView;

import com.salesforce.ui.ChatterUrlSpan;
import com.salesforce.ui.NoDisplayChangeURLSpan;

public class TextUtil 
{
    /**
     * Private constructor, because this class only holds static helpers.
     */
    private TextUtil(){
        assert false : "Don't construct me!";
    }
    
    /**
     * Splits the text into two lines using the text view's width as the available width of the second line.
     */
    public static String splitAndEllipsize(TextView textView, String src){
        return splitAndEllipsize(textView, src, textView.getLayoutParams().width);
    }
    /**
     * Splits the text into a first line that fits the text view's width and a second line,
     * which is ellipsized if it is wider than availableWidth.
     */
    public static String splitAndEllipsize(TextView textView, String src, int availableWidth)
    {
        int widthTextView = textView.getLayoutParams().width;
        float widthEllipsis = textView.getPaint().measureText("...");
        
        // Only the chars fitting the view's full width stay on the first line; the rest goes to
        // the second.
        src = src.trim();
        int numChars = textView.getPaint().breakText(src, true, widthTextView, null);
        String firstLine = TextUtil.limitTo(src, numChars, false);
        
        String secondLine = src.substring(firstLine.length(), src.length());
        float widthText = textView.getPaint().measureText(secondLine);
        if (widthText > availableWidth)
        {
            // The ellipsis width is reserved so the cut text plus "…" still fits in
            // availableWidth.
            numChars = textView.getPaint().breakText(secondLine, true, availableWidth - widthEllipsis, null);
            secondLine = TextUtil.limitTo(secondLine, numChars, true);
        }
        
        return firstLine + "\n" + secondLine;
    }
    
	/**
	 * Truncate a string at the pos and put ellipsis as needed.
	 * 
	 * Breaks at the last whitespace before the limit; if there is none, the string is cut at the limit.
	 * 
	 * @param src String to truncate
     * @return String truncated to max characters with ellipsis
	 */
	public static String limitTo(String src, int length) 
	{
		return limitTo(src, length, true);
	}
	
    /**
     * Only ellipsize text when text view width is too short
     *
     * @param src text to fit
     * @param textView view whose width limits the text
     * @return the text, truncated to the view's width if needed
     */
    public static String limitToAndEllipsizeIfNeeded(String src, TextView textView)
    {
        int widthTextView = textView.getLayoutParams().width;
        float widthText = textView.getPaint().measureText(src);
        float widthEllipsis = textView.getPaint().measureText("...");
        int length;
        // The ellipsis width is reserved here too, so a cut text with "…" fits the view's width.
        int numChars = textView.getPaint().breakText(src, true, widthTextView - widthEllipsis, null);
        if (widthText > widthTextView){
            length = numChars;
            return TextUtil.limitTo(src, length, true);
        }
        else 
        {
            length = src.length();
            return TextUtil.limitTo(src, length, false);
        }
    }
	
	/**
	 * Truncate a string at the pos and put ellipsis as needed.
	 * 
	 * Breaks at the last whitespace before the limit; if there is none, the string is cut at the limit.
	 * 
	 * @param src String to truncate
     * @param addEllipsis true if controller should append ellipsis
     * @return String truncated to max characters with ellipsis appended if needed
	 */
	public static String limitTo(String src, int length, boolean addEllipsis) 
	{
		if (src != null)
		{
			// Trimming happens before the length check, so the result can be shorter than src even
			// when no cut is made.
			src = src.trim();
			if (src.length() > length) 
			{
				int p = length;
				// Index length is always inside the string here, because length < src.length().
				// Walking back finds the last whitespace at or before the limit. For example,
				// "hello world foo" with length 8 stops at index 5 and gives "hello…".
				while(p > 0 && !Character.isWhitespace(src.charAt(p))) 
				{
					p--;
				}
				String r;
				
				// No whitespace found before the limit, so the text is cut hard at the limit.
				// After the trim, index 0 is never whitespace.
				if(p == 0) 
				{
					r = src.substring(0, length);
				}
				else 
				{
					r = src.substring(0, p);
				}
				
				if (addEllipsis)
				{
					src = r + "\u2026"; // Char for '...'
				}
				else
				{
					src = r;
				}
			}
		}
		
		return src;
	}
	
	/**
	 * Truncate a Spannable at the pos and put ellipsis as needed.
	 * 
	 * All style spans are kept intact. If a whitespace is found before the limit, the text is cut there
	 * and an ellipsis is appended; otherwise it is cut at the limit without ellipsis.
	 * 
	 * @param src SpannableStringBuilder to truncate
     * @param length maximum number of characters
     * @return SpannableStringBuilder truncated to max characters
	 */
	public static SpannableStringBuilder limitTo(SpannableStringBuilder src, int length) 
	{
		if (src != null && src.length() > length) 
		{
			int p = length;
			// As with the String version, charAt(length) is in range because the length was
			// checked above.
			while(p > 0 && !Character.isWhitespace(src.charAt(p))) 
			{
				p--;
			}
			
            SpannableStringBuilder res = new SpannableStringBuilder();
			// On a hard cut no ellipsis is appended; only a break at whitespace gets one.
			if(p == 0) 
			{
			    // Both branches use subSequence, so the kept style spans come along into the new
			    // builder.
			    res.append(src.subSequence(0,  length));
			}
			else 
			{
	            res.append(src.subSequence(0,  p)).append("\u2026"); // Char for '...'
			}
			
			src = res;
		}
		
		return src;
	}
	
	/**
	 * Find all URLSpans in the given Spannable and replace them with NoDisplayChangeURLSpans.
	 * 
	 * @param src Spannable whose URLSpans are replaced
     * @return number of replaced spans
	 */
	public static int replaceUrlSpansWithOurUrlSpan(Spannable src) 
	{
		int count = 0;
	    // getSpans returns an array copy, so removing and adding spans inside the loop does not
	    // disturb the iteration.
	    URLSpan[] spans = src.getSpans(0, src.length(), URLSpan.class);
	    for (URLSpan p : spans) 
	    {
	        NoDisplayChangeURLSpan n = new NoDisplayChangeURLSpan(p.getURL());
	        // Start, end and flags must be read before removeSpan, because a removed span no
	        // longer reports its position.
	        int start = src.getSpanStart(p);
	        int end = src.getSpanEnd(p);
	        int flags = src.getSpanFlags(p);
	        src.removeSpan(p);
	        // The new span reuses the old flags so it behaves the same when text is inserted at
	        // its edges.
	        src.setSpan(n, start, end, flags);
	        
	        count++;
	    }
        
        return count;
	}
	
	/**
	 * A version of replaceUrlSpansWithOurUrlSpan which uses the ChatterUrlSpan.
	 */
	public static int replaceUrlSpansWithChatterUrlSpan(Spannable src) 
	{
		int count = 0;
	    // The array is a snapshot, so spans can be replaced inside the loop.
	    URLSpan[] spans = src.getSpans(0, src.length(), URLSpan.class);
	    for (URLSpan p : spans) 
	    {
	        ChatterUrlSpan n = new ChatterUrlSpan(p.getURL());
	        // Position and flags are read before the old span is removed.
	        int start = src.getSpanStart(p);
	        int end = src.getSpanEnd(p);
	        int flags = src.getSpanFlags(p);
	        src.removeSpan(p);
	        src.setSpan(n, start, end, flags);
	        
	        count++;
	    }
        
        return count;
	}
}
