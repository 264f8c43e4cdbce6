/*
 * Looks up the editor fragment's views inside a supplied root view, fills the fragment's fields
 * with them, and routes clicks on six views to the fragment's handler methods. The constructor
 * does all lookups and wiring at once and stops at the first required id that is missing or has
 * the wrong type. Each view that gets a listener is also kept in this object so unbind can detach
 * it. unbind may run once and clears both the fragment fields and the listeners.
 */
package com.evmetro.znj.community.forum.post;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;

import org.wordpress.android.editor.EditorWebViewAbstract;

public class EditorFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; null here means the binding was already
     * cleared.
     */
    private EditorFragment target;

    /**
     * Kept only so unbind can remove the click listener; the media, emoji, goods and keyboard
     * views below have no fragment field, so these references are the only handle on them.
     */
    private View viewCbxAnonymous;

    private View viewCbxPlacedTop;

    private View viewFormatBarButtonMedia;

    private View viewFormatBarButtonEmoji;

    private View viewFormatBarButtonGoods;

    private View viewFormatBarButtonKeyboard;

    /**
     * source must contain every id looked up here; each lookup throws IllegalStateException,
     * naming the field or method from its description string, when the id is absent.
     */
    public EditorFragment_ViewBinding(final EditorFragment target, View source) {
        this.target = target;

        View view;
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", EditorWebViewAbstract.class);
        target.mFormatButotnContainer = Utils.findRequiredViewAsType(source, R.id.format_bar_button, "field 'mFormatButotnContainer'", LinearLayout.class);
        target.mEmojiContainer = Utils.findRequiredViewAsType(source, R.id.emoji_container, "field 'mEmojiContainer'", FrameLayout.class);
        target.mForumName = Utils.findRequiredViewAsType(source, R.id.forum_name, "field 'mForumName'", TextView.class);
        // Found as a plain View first so the same instance can be cast into the fragment field and
        // also receive the listener; castView throws if it is not a TextImageView, and then no
        // listener is attached.
        view = Utils.findRequiredView(source, R.id.cbx_anonymous, "field 'mAnonymousCheckBox' and method 'onAnonymousClick'");
        target.mAnonymousCheckBox = Utils.castView(view, R.id.cbx_anonymous, "field 'mAnonymousCheckBox'", TextImageView.class);
        viewCbxAnonymous = view;
        // The debouncing listener ignores a click that arrives before its reset runs on the main
        // thread, so a fast double tap calls onAnonymousClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAnonymousClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.cbx_placed_top, "field 'mPlacedTopCheckBox' and method 'onPlacedTopClick'");
        target.mPlacedTopCheckBox = Utils.castView(view, R.id.cbx_placed_top, "field 'mPlacedTopCheckBox'", TextImageView.class);
        viewCbxPlacedTop = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPlacedTopClick();
            }
        });
        // Listener-only binding: the fragment gets no field for this view, only the onMediaClick
        // callback.
        view = Utils.findRequiredView(source, R.id.format_bar_button_media, "method 'onMediaClick'");
        viewFormatBarButtonMedia = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMediaClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.format_bar_button_emoji, "method 'onEmojiClick'");
        viewFormatBarButtonEmoji = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onEmojiClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.format_bar_button_goods, "method 'onGoodsClick'");
        viewFormatBarButtonGoods = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onGoodsClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.format_bar_button_keyboard, "method 'onKeyBoardClick'");
        viewFormatBarButtonKeyboard = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onKeyBoardClick();
            }
        });
    }

    @Override
    public void unbind() {
        // Copied into a local so the fragment fields can still be nulled after this.target is
        // reset; a second call finds null and throws.
        EditorFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
        target.mFormatButotnContainer = null;
        target.mEmojiContainer = null;
        target.mForumName = null;
        target.mAnonymousCheckBox = null;
        target.mPlacedTopCheckBox = null;

        // Each anonymous listener captures the fragment, so removing it keeps a view that outlives
        // the binding from holding the fragment.
        viewCbxAnonymous.setOnClickListener(null);
        viewCbxAnonymous = null;
        viewCbxPlacedTop.setOnClickListener(null);
        viewCbxPlacedTop = null;
        viewFormatBarButtonMedia.setOnClickListener(null);
        viewFormatBarButtonMedia = null;
        viewFormatBarButtonEmoji.setOnClickListener(null);
        viewFormatBarButtonEmoji = null;
        viewFormatBarButtonGoods.setOnClickListener(null);
        viewFormatBarButtonGoods = null;
        viewFormatBarButtonKeyboard.setOnClickListener(null);
        viewFormatBarButtonKeyboard = null;
    }
}
