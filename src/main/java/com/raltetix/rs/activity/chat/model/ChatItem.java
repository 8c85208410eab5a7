/*
 * Holds one chat row: a type that chooses how ChatDataAdapter draws it, its text, and a display
 * time fixed when the object is built.
 */
package com.raltetix.rs.activity.chat.model;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class ChatItem {

    /**
     * Must be one of the TYPE_ constants below; any other value has no renderer in
     * ChatDataAdapter.
     */
    private int type;
    private String text;
    private String time;
    /**
     * These values double as ChatDataAdapter view types and must stay within 0 to 4 to match its
     * count of 5.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_LEFT = 1;
    public static final int TYPE_RIGHT = 2;
    public static final int TYPE_MESSAGE = 3;
    public static final int TYPE_LOG = 4;


    public ChatItem(int pType, String pText)
    {
        type = pType;
        text = pText;
        // Time is formatted once with pattern "a h:mm", the AM/PM marker before a 12-hour hour, in
        // the default locale; 2:05 PM in an English locale gives "PM 2:05". The row keeps this
        // creation time however often it is redrawn.
        SimpleDateFormat s = new SimpleDateFormat("a h:mm");
        time = s.format(new Date(System.currentTimeMillis()));
    }

    /**
     * Init Chat Item
     * @param pType - type
     */
    private ChatItem(int pType)
    {
        this(pType, "");
    }

    public final int getType()
    {
        return type;
    }

    private void setType(int pType)
    {
        type = pType;
    }

    public final String getText()
    {
        return text;
    }

    private void setText(String pText)
    {
        text = pText;
    }

    public final String getTime()
    {
        return time;
    }

    private void setTime(String s)
    {
        time = s;
    }
}
