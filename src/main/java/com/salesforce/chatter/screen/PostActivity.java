package com.salesforce.chatter.screen;

import android.app.ActionBar;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.salesforce.chatter.AtMentionEditText;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.Intents;
import com.salesforce.chatter.PostStatusWorker;
import com.salesforce.chatter.R;

import java.util.Collections;
import java.util.Set;

/**
 * The composer of a post (a status, a comment, a shared link): the text with its @mentions, and
 * the share button that hands the post back to the screen that opened it (the result intent
 * PostStatusWorker reads), with the intent that opens the composer again should the post fail.
 */
public abstract class PostActivity extends FragmentActivity implements TextWatcher {

    /**
     * Input methods whose suggestions break the @mention tokens, for which the text fields turn
     * suggestions off; none is known to.
     */
    public static final Set<String> SUGGESTION_BLACKLIST = Collections.emptySet();

    private static final int MENU_SHARE = 1;

    protected AtMentionEditText statusText;
    protected TextView fileNameText;
    protected MenuItem miShare;
    /** The local file attached to the post; null without one. */
    protected String attachedFilePath;

    /**
     * Shares an existing feed item (a "rechat") to the parent, with no comment; the message tells
     * where it went.
     */
    public static void postReChat(String originalFeedItemId, String parentId, String toastMsg) {
        PostStatusWorker.postStatus(ChatterApp.APP, Intents.rechatNoComments(originalFeedItemId, parentId, toastMsg), null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView();
        statusText = (AtMentionEditText) findViewById(R.id.post_text);
        fileNameText = (TextView) findViewById(R.id.post_title);
        if (statusText != null) {
            statusText.addTextChangedListener(this);
            final String repostText = getIntent().getStringExtra("repost_text");
            if (repostText != null) {
                statusText.setText(repostText);
            }
        }
        attachedFilePath = getIntent().getStringExtra("repost_filepath");
        if (attachedFilePath != null && fileNameText != null) {
            fileNameText.setText(getIntent().getStringExtra("repost_filename"));
        }
        setPostTitle();
    }

    /**
     * The composer's layout; the link composer has its own.
     */
    protected void setContentView() {
        setContentView(R.layout.post_fragment);
    }

    /**
     * The title names the post's target when the screen was opened with one.
     */
    protected void setPostTitle() {
        final String targetName = getIntent().getStringExtra("TargetName");
        final ActionBar ab = getActionBar();
        if (ab != null && targetName != null) {
            ab.setTitle(getString(R.string.post_title_at_target) + " " + targetName);
        }
    }

    /**
     * Fills the composer from text another app shares with it.
     */
    protected void handleSendIntent() {
        final Intent intent = getIntent();
        if (Intent.ACTION_SEND.equals(intent.getAction()) && intent.getExtras() != null && statusText != null) {
            final String text = intent.getExtras().getString(Intent.EXTRA_TEXT);
            if (text != null) {
                statusText.setText(text);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        miShare = menu.add(Menu.NONE, MENU_SHARE, Menu.NONE, R.string.post_share);
        miShare.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        updateShareEnabled();
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_SHARE) {
            post();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The post goes back to the opening screen as the result: its text as posted and as shown,
     * its target, the attached file and what the composer adds, and the intent that opens the
     * composer again with it.
     */
    protected void post() {
        final Intent result = new Intent();
        result.putExtra("TargetId", getIntent().getStringExtra("TargetId"));
        if (statusText != null) {
            result.putExtra("BodyData", statusText.getPostData());
            result.putExtra("BodyDisplay", statusText.getText().toString());
        }
        if (attachedFilePath != null) {
            result.putExtra("FilePath", attachedFilePath);
            result.putExtra("FileName", fileNameText != null ? fileNameText.getText().toString() : null);
        }
        buildPostIntent(result);
        result.putExtra("RepostIntent", PendingIntent.getActivity(this, (int) System.currentTimeMillis(), getRepostIntent(),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        tagPostOrCommentEvent();
        setResult(RESULT_OK, result);
        finish();
    }

    /**
     * What the composer adds to the post's result (the link composer its link).
     */
    protected void buildPostIntent(Intent result) {
    }

    /**
     * The intent that opens this composer again with the text typed, should the post fail.
     */
    protected Intent getRepostIntent() {
        final Intent i = new Intent(getIntent());
        i.putExtra("repost_text", statusText != null ? statusText.getText().toString() : null);
        return i;
    }

    /**
     * The share button is on while there is something to post.
     */
    protected void updateShareEnabled() {
        if (miShare != null) {
            miShare.setEnabled((statusText != null && statusText.length() > 0) || attachedFilePath != null);
        }
    }

    /**
     * Counts the post in the analytics of the kind of post it is.
     */
    protected abstract void tagPostOrCommentEvent();

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        updateShareEnabled();
    }
}
