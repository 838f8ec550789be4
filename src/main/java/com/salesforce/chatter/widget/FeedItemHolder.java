package com.salesforce.chatter.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.database.Cursor;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;

import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.ExternalTextStyleHelper;
import com.salesforce.chatter.R;
import com.salesforce.mocha.data.Replacement;
import com.salesforce.mocha.data.RichText;
import com.salesforce.ui.AtMentionClickableSpan;
import com.salesforce.util.ChatterLoggingUtil;
import com.salesforce.util.SfdcIdUtil;

import java.io.IOException;
import java.util.logging.Level;

import org.codehaus.jackson.map.ObjectMapper;

/*
 * This class serves as an interface between the app and this widget's
 * data provider (StackRemoteViewFactory).  It structures a feed item
 * in the way that this widget wants it to look.
 * Must Does:
 * Truncates/removes text according to rules
 * Use Android text methods/classes to mark up Strings
 * Last stop on a feed item before display
 */
public class FeedItemHolder {

	private SpannableStringBuilder text;
	private String name1;
	private int likes;
	private int comments;
	private String id;
	private String parentId;
	private long timestamp;
	private String img;
	private boolean isUser;
	private boolean iLike;
	private boolean hasFile = false;
	public static String lastId;
	public static long lastTime;
	
	/**
	 *
	 * @param text | Text of the feed item
	 * @param name1 | Name of the user who posted the feed item
	 * @param likes | Number of total Likes the feed item has gotten
	 * @param comments | Number of total Comments posted on the feed item
	 * @param id | Feed item's synthetic ID
	 * @param parentId | If name1 is a user, the user's SFDC ID, otherwise, the entity's SFDC ID
	 * @param timestamp | Posting time of the feed item
	 * @param img | URL location of name1's profile picture
	 * @param cursorLength | Number of characters this feed item body should hold
	 * @param title | The title of a file if one is attached to the feed item
	 * @param entityName | The receiver of the feed item's name (user their feed or group)
	 * @param iLike | Whether the user currently logged in likes the feed item
	 * @param isExternalActor | Whether the poster is an external user
	 * @param isExternalParent | Whether the receiver is an external user
	 * @param context | The app context in which to reference resources/strings
	 */
	public FeedItemHolder(SpannableStringBuilder text, String name1, int likes, int comments, String id,
			String parentId, long timestamp, String img, int cursorLength, String title, String entityName, boolean iLike, boolean isExternalActor, boolean isExternalParent,
			Context context) {
		
		isUser = SfdcIdUtil.isUserId(parentId);
		String[] truncatedVals = null;
		if(text==null)
			text = SpannableStringBuilder.valueOf(" ");
		// Phone landscape allows twice the cursor length of body text; every other case allows
		// four times, e.g. 25 gives 50 or 100 characters.
		if(context.getResources().getConfiguration().orientation==Configuration.ORIENTATION_LANDSCAPE && !ChatterApp.isTablet())
		{
			if(text.length()>cursorLength*2)//This text needs to be truncated
			{
				// For a user parent two more characters are cut, so with cursorLength 25 the body
				// keeps 48 characters before the "...".
				text = SpannableStringBuilder.valueOf((text.subSequence(0, cursorLength*2 - (SfdcIdUtil.isUserId(parentId)? 2 : 0)))+"...");
			}			
		}
		else
		{
			if(text.length() > cursorLength*4)//text is longer than his cursor
			{
				text = SpannableStringBuilder.valueOf(text.subSequence(0,cursorLength*4)+"...");
			}
		}
		
		if(title != null)
			hasFile = true;
		this.text = text;
		this.likes = likes;
		this.comments = comments;
		this.id = id;
		this.name1 = name1;
		this.parentId = parentId;
		this.timestamp = timestamp;
		this.img = img;
		this.iLike = iLike;
		// Throws if name1 is null; a self post (poster equals receiver) gets a single bold name
		// and no truncation.
		if(!this.name1.equals(entityName))//Not self posts
		{
			if(isUser) //User post to user
			{
				truncatedVals = truncate(name1, entityName,cursorLength);
				if(truncatedVals != null)
				{
					name1 = truncatedVals[0];
					entityName = truncatedVals[1];
				}
				this.name1 = context.getString(R.string.feed_item_title_person, extUser(name1, isExternalActor, context), extUser(entityName, isExternalParent, context));
			}
			else //User post to entity
			{
				// Arguments are swapped here so the entity name, shown first in this title, is the
				// one kept whole when space runs short.
				truncatedVals = truncate(entityName, name1,cursorLength);
				if(truncatedVals != null)
				{
					name1 = truncatedVals[1];
					entityName = truncatedVals[0];
				}
				this.name1 = context.getString(R.string.feed_item_title_entity, extUser(entityName, isExternalParent, context), extUser(name1, isExternalActor, context));
			}
		}
		else
			this.name1 = "<b>" + extUser(name1, isExternalActor, context) + "</b>";
		// Only names that were actually shortened get the trailing "...".
		if(truncatedVals != null)
			this.name1+="...";
	}
/**
 * Constructor that accepts the data provider as an input
 * @param cursor | The current cursor associated with the data provider (local chatter ContentResolver)
 * @param context | The context in which to get strings and the calling application context
 */
	public FeedItemHolder(Cursor cursor, Context context)
	{
		// Column order must match ChatterWidget.columnsSelected; columns 11 to 13 must be non-null
		// or the equals calls throw. Cursor length is 40 on tablets and 25 on phones.
		this(spannedText(context, cursor.getString(1), cursor.getString(6), cursor.getString(14)),
				cursor.getString(0), cursor.getInt(7), cursor.getInt(8), cursor.getString(4),
				cursor.getString(5), cursor.getLong(3), cursor.getString(2), ChatterApp.isTablet()?40:25, 
				cursor.getString(9), cursor.getString(10), cursor.getString(11).equals("true"), cursor.getString(12).equals("true"), cursor.getString(13).equals("true"),context);
	}
	
	/**
	 * The current logic is that for input strings named "a" and "b", if "a" is longer than the cursor length
	 * truncate the string to the cursor length.  Returning "a" to be the first element of the return list, and "b" to be the second.
	 * If "a" is not longer than the cursor length, but "b" is concatenated to "a" will go beyond the cursor length, return "a" as the first element,
	 * and a truncated "b" as the second.
	 * @param a | The first String
	 * @param b | The second String
	 * @param cursorLength | The cursor length
	 * @return A String array where index 0 has "a"'s truncated value (or complete "a" value if shorter than string) and index 1 
	 * has "b" truncated if "a" has not yet crossed the cursor length (otherwise the empty string).
	 * If both strings together fit in the cursor length, null is returned.
	 */
	private String[] truncate(String a, String b, int cursorLength)
	{
		if(ChatterApp.isTablet())
			cursorLength*=2;
		if(a.length()>cursorLength)
		{			
			return new String[]{a.substring(0,cursorLength), ""};
		}
		else if(a.length()+b.length()>cursorLength)
		{
			return new String[]{a,b.substring(0, cursorLength-a.length())};
		}
		return null;
	}
	
	/**
	 * Rich text wins; plain text with the change list is used only when rich text is missing or
	 * fails to parse.
	 */
	private static SpannableStringBuilder spannedText(Context context, String text, String changes, String richText)
	{
		SpannableStringBuilder returnValue = style(richText,context);
		if(returnValue == null)
			returnValue = SBvalueOf(text,ChatterWidget.jsonParser(changes,context));
		return returnValue;
	}
	
	private static SpannableStringBuilder style(String json, Context context)
	{
		if (json == null || json.length() == 0) {
			return null;
		}
		RichText richTextObj;
		SpannableStringBuilder finalText = null;
		
		ObjectMapper mapper = new ObjectMapper();
		finalText = new SpannableStringBuilder();
		try {
			
			// Escaped newline sequences in the raw JSON become spaces before parsing.
			richTextObj = mapper.readValue(json.replace("\\n", " "), RichText.class);
			
			int numArguments = richTextObj.arguments.size();
			SpannableString styled;
			for(int q = 1; q <= numArguments; q++)
				{
					Replacement r = richTextObj.arguments.get(q-1);
					if(r.type.equals("Mention"))
					{
						if(r.isExternalUser)
						{
							// External mentions get no trailing space, unlike internal ones.
							styled = ExternalTextStyleHelper.styleText(r.text, 0,r.text.length());
						}
						else
							styled = setTextStyle(context, r.text + " ", R.style.Text_AtMentions);
						// On the last argument an internal mention's clickable span stops one character short,
						// leaving the appended space unlinked.
						styled.setSpan(new AtMentionClickableSpan(r.id, context),
								0, styled.length() + ((q==numArguments && !r.isExternalUser)? -1 : 0 ), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
						finalText.append(styled);
					}
					else
						finalText.append(r.text);
				}
		} catch (IOException e) {
			ChatterLoggingUtil.getInstance(context).getLogger()
			.log(Level.WARNING, "Error while parsing JSON", e);
			// A null return makes spannedText fall back to the plain text.
			finalText=null;
		}
		return finalText;
	}	
	
	
	private static SpannableString setTextStyle(Context context, String text, int resourceId) {
		SpannableString returnValue = new SpannableString(text);
		returnValue.setSpan(new TextAppearanceSpan(context, resourceId), 0,
				returnValue.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return returnValue;
	}
	
	/**
	 * Style external user
	 * @param name The name to be checked (and possibly styled)
	 * @param isExt Whether or not the name corresponds to an external user
	 * @param context app context
	 */
	private static String extUser(String name, boolean isExt, Context context)
	{
		String rColor = "FFA500";
		if(!isExt)
		{
			// The first two characters of the color string are dropped to leave six hex digits for
			// the font tag.
			rColor = context.getString(R.color.clickable).substring(2);
		}
		return "<font color=\"#"+ rColor + "\">" + name + "</font>";
	}
	
	/**
	 * Newlines become spaces; if both inputs are null the literal "Error" is shown.
	 */
	public static SpannableStringBuilder SBvalueOf(String text, String richText)
	{
		if(text != null)
			return SpannableStringBuilder.valueOf(text.replace('\n', ' '));//Remove newlines
		else if(richText != null)//If the text is null, fall back on the second argument
			return SpannableStringBuilder.valueOf(richText.replace('\n', ' '));
		else
			return SpannableStringBuilder.valueOf("Error");
	}
	
	public SpannableStringBuilder getText() {
		return text;
	}

	public String getName() {
		return name1;
	}

	public int getLikes() {
		return likes;
	}

	public int getComments() {
		return comments;
	}
	
	public void setComments(int comments) {
		this.comments = comments;
	}
	
	public String getId() {
		return id;
	}

	public String getParentId() {
		return parentId;
	}
	
	public long getTimestamp() {
		return timestamp;
	}

	public String getImg() {
		return img;
	}
	
	public boolean isUser() {
		return isUser;
	}
	
	public boolean isiLike() {
		return iLike;
	}

	public boolean getHasFile() {
		return hasFile;
	}
}
