/*
 * Fills a row inflated from layout talkright with the item's time and text, reusing the
 * RightMessageHolder tag when the ListView passes back a recycled row.
 */
package com.raltetix.rs.activity.chat.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.raltetix.rs.activity.chat.model.ChatItem;
import com.raltetix.rs.activity.chat.renderer.Renderer;
import com.raltetix.rs.activity.raltetix.cn.R;

public final class RightMessageRenderer implements Renderer {

    @Override
    public View render(Context context, View view, ChatItem chatItem) {
        RightMessageHolder holder = null;
        if (view == null)
        {
            holder = new RightMessageHolder(this);
            view = LayoutInflater.from(context).inflate(R.layout.talkright, null);
            holder.dateView = (TextView)view.findViewById(R.id.tvdate);
            holder.contentView = (TextView)view.findViewById(R.id.tvchatitem);
            view.setTag(holder);
        } else
        {
            // The cast holds because the adapter recycles views only within the same view type,
            // all built and tagged by this renderer.
            holder = (RightMessageHolder)view.getTag();
        }
        // Both views are set on every call, so a recycled row never shows the previous item's time
        // or text.
        holder.dateView.setText(chatItem.getTime());
        holder.contentView.setText(chatItem.getText());
        return view;
    }
}
