/*
 * Fills a row inflated from layout talkmessage with the item's time and text, reusing the
 * MessageHolder tag of a recycled row. Like LogRenderer, it disables the date view and sets its
 * background on every call.
 */
package com.raltetix.rs.activity.chat.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.raltetix.rs.activity.chat.model.ChatItem;
import com.raltetix.rs.activity.chat.renderer.Renderer;
import com.raltetix.rs.activity.raltetix.cn.R;

public final class MessageRenderer implements Renderer {

    @Override
    public View render(Context context, View view, ChatItem chatItem) {
        MessageHolder holder = null;
        if (view == null)
        {
            holder = new MessageHolder(this);
            view = LayoutInflater.from(context).inflate(R.layout.talkmessage, null);
            holder.dateView = (TextView)view.findViewById(R.id.tvdate);
            holder.contentView = (TextView)view.findViewById(R.id.tvchatitem);
            view.setTag(holder);
        } else
        {
            // The cast relies on the adapter returning only message-type views here, each tagged
            // with a MessageHolder above.
            holder = (MessageHolder)view.getTag();
        }
        // Both views are set on every call, so a recycled row never keeps the previous item's time
        // or text.
        holder.dateView.setText(chatItem.getTime());
        holder.contentView.setText(chatItem.getText());
        holder.dateView.setEnabled(false);
        // As an ARGB int, 0xff0000 has alpha 0x00, so the background drawn is fully transparent.
        holder.dateView.setBackgroundColor(0xff0000);
        return view;
    }
}
