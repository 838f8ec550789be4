package com.salesforce.chatter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

/** Helper methods for styling the text of grapffiti entities external to the organization (external text is styled in salesforce orange). */
public class ExternalTextStyleHelper {

	private static final int EXTERNAL_ORANGE = 0xFFF7A100;

	/**
	 * Styles the text in the title of a feed item based on whether the actor or the parent is external to the organization.
	 * If both are external, the whole title is styled. If only the actor is external, the actor's name is styled, at the
	 * start of the title when isUser is true, otherwise at the end of the title.
	 * When only the parent is external, it styles the parents name, at the end of the title when isUser is true, otherwise at the start of the title.
	 *
	 * @param String title: The title of the feed item to be styled.
	 * @param String actorName: The name of the owner of the feed item.
	 * @param String parentName: The name of the parent associated with the feed item.
	 * @param boolean isUser: True if the actor's name is listed first in the title, false if it is listed last.
	 * @param boolean isActorExternal: True if the actor is external to the organization, false if the actor is an internal user.
	 * @param boolean isParentExternal: True if the parent is external to the organization, false if the parent is an internal user. 
	 * @return SpannableStringBuilder: Returns a string builder with the correctly styled text.
	 */
	public static SpannableStringBuilder styleTitleInFeedItem(Spannable title, String actorName, String parentName, 
			boolean isUser, boolean isActorExternal, boolean isParentExternal) { 
		SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(title);

		//Title for feed item with both the user and the parent external/partner
		if (isActorExternal && isParentExternal) {
			spannableStringBuilder.setSpan(new ForegroundColorSpan(EXTERNAL_ORANGE), 
					0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		//Title for feed item with just the user external/partner
		else if (isActorExternal) {
			//The user is listed first in the title
			if (isUser) {
				spannableStringBuilder.setSpan(new ForegroundColorSpan(EXTERNAL_ORANGE), 
						0, actorName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
			//The user is listed second in the title
			else {
				spannableStringBuilder.setSpan(new ForegroundColorSpan(EXTERNAL_ORANGE), 
						title.length() - actorName.length(), title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		}
		//Title for feed item with the parent external/partner
		else if (isParentExternal) {
			//The user is listed first in the title, so the parent is listed last
			if (isUser) {
				spannableStringBuilder.setSpan(new ForegroundColorSpan(EXTERNAL_ORANGE), 
						title.length() - parentName.length(), title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
			else {
				spannableStringBuilder.setSpan(new ForegroundColorSpan(EXTERNAL_ORANGE), 
						0, parentName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		}
		
		return spannableStringBuilder;
	}

	/**
	 * Styles the given range of the text when style is true.
	 *
	 * @param String text: The text to be styled.
	 * @param int startIndex: The position from which to begin styling the text.
	 * @param int endIndex: The position at which to stop styling the text.
	 * @param boolean style: True if the range should be styled, false if none of the text needs to be styled.
	 * @return SpannableStringBuilder: Returns the String Builder with the correctly styled text.
	 */
	public static SpannableStringBuilder styleText(String text, int startIndex, 
			int endIndex, boolean style) {
		SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
		if (style) {
			spannableStringBuilder.setSpan(new ForegroundColorSpan(EXTERNAL_ORANGE), 
					startIndex, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		}
		return spannableStringBuilder;
	}
	
	/**
	 * Styles the given range of the text when style is true.
	 *
	 * @param Spannable text: The text to be styled.
	 * @param int startIndex: The position from which to begin styling the text.
	 * @param int endIndex: The position at which to stop styling the text.
	 * @param boolean style: True if the range should be styled, false if none of the text needs to be styled.
	 * @return SpannableStringBuilder: Returns the String Builder with the correctly styled text.
	 */
	public static SpannableStringBuilder styleText(Spannable text, int startIndex, 
			int endIndex, boolean style) {
		SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
		if (style) {
			spannableStringBuilder.setSpan(new ForegroundColorSpan(EXTERNAL_ORANGE), 
					startIndex, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		}
		return spannableStringBuilder;
	}
	
	/**
	 * Styles the given range of the text.
	 *
	 * @param String text: The text to be styled.
	 * @param int startIndex: The position from which to begin styling the text.
	 * @param int endIndex: The position at which to stop styling the text.
	 * @return SpannableString: Returns the String with the correctly styled text.
	 */
	public static SpannableString styleText(String text, int startIndex, 
			int endIndex) {
		SpannableString spannableString = new SpannableString(text);
		spannableString.setSpan(new ForegroundColorSpan(EXTERNAL_ORANGE), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		return spannableString;
	}
}
