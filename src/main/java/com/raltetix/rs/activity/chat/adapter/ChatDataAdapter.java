/*
 * Backs a list of chat rows. Callers append ChatItem entries with add, which refreshes the
 * attached list. getView then picks one of five renderers by the item's type to build a row view
 * or refill a recycled one. The item type doubles as the list view type, so the five ChatItem type
 * values and VIEW_TYPE_COUNT must agree for recycled rows to return to the renderer that built
 * them.
 */
package com.raltetix.rs.activity.chat.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.raltetix.rs.activity.chat.model.ChatItem;
import com.raltetix.rs.activity.chat.renderer.Renderer;
import com.raltetix.rs.activity.chat.view.HeaderRenderer;
import com.raltetix.rs.activity.chat.view.LeftMessageRenderer;
import com.raltetix.rs.activity.chat.view.LogRenderer;
import com.raltetix.rs.activity.chat.view.MessageRenderer;
import com.raltetix.rs.activity.chat.view.RightMessageRenderer;

import java.util.ArrayList;
import java.util.List;

public final class ChatDataAdapter extends BaseAdapter
{

    /**
     * Appends to the end and then calls notifyDataSetChanged so an attached list redraws;
     * duplicates become separate rows. Call it on the UI thread, since the list is changed and
     * announced with no locking.
     */
    public final void add(ChatItem item)
    {
        items.add(item);
        notifyDataSetChanged();
    }

    public final int getCount()
    {
        return items.size();
    }

    private ChatItem itemAt(int position)
    {
        return (ChatItem)items.get(position);
    }

    private void clear()
    {
        items.clear();
    }

    /**
     * Returns the item's own type as the view type; the ListView accepts only 0 to
     * getViewTypeCount() - 1, which TYPE_HEADER (0) through TYPE_LOG (4) fill exactly.
     */
    public final int getItemViewType(int position)
    {
        return ((ChatItem)items.get(position)).getType();
    }

    /**
     * Five types give the ListView five recycle pools, so a view handed back to getView was built
     * by the same renderer class, whose getTag cast relies on that.
     */
    public final int getViewTypeCount()
    {
        return VIEW_TYPE_COUNT;
    }

    public final Object getItem(int i)
    {
        return items.get(i);
    }

    /**
     * The id is just the position, so it does not follow an item if rows are inserted before it.
     */
    public final long getItemId(int i)
    {
        return (long)i;
    }

    /**
     * A fresh renderer is created per call; the renderers keep no state, so only the allocation
     * repeats. A type outside 0 to 4 leaves renderer null and the render call throws
     * NullPointerException.
     */
    public final View getView(int i, View view, ViewGroup viewgroup)
    {
        // render item
        Renderer renderer = null;
        switch (getItemViewType(i))
        {
            case ChatItem.TYPE_HEADER:
                renderer = new HeaderRenderer();
                break;
            case ChatItem.TYPE_LEFT:
                renderer = new LeftMessageRenderer();
                break;
            case ChatItem.TYPE_RIGHT:
                renderer = new RightMessageRenderer();
                break;
            case ChatItem.TYPE_MESSAGE:
                renderer = new MessageRenderer();
                break;
            case ChatItem.TYPE_LOG:
                renderer = new LogRenderer();
                break;
            default:
                renderer = null;
        }
        view = renderer.render(viewgroup.getContext(), view, (ChatItem)items.get(i));
        return view;
    }

    private List items;
    private static final int VIEW_TYPE_COUNT = 5;

    public ChatDataAdapter()
    {
        items = new ArrayList();
    }
}
