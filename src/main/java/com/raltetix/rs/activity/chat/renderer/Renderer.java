/*
 * Contract each chat row renderer meets: take a context and a possibly recycled view, and return
 * that view or a new one filled from the ChatItem.
 */
package com.raltetix.rs.activity.chat.renderer;

import android.content.Context;
import android.view.View;

import com.raltetix.rs.activity.chat.model.ChatItem;

public interface Renderer {
    View render(Context context, View view, ChatItem chatItem);
}
