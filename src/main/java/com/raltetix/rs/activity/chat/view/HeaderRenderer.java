/*
 * Draws the chat header row: a consultant label from string resources followed by " : ", and the
 * viewer name read from the shared GateInfo instance. For a new row it inflates layout talkhead
 * and stores its text views in a HeaderHolder tag. Later calls with the recycled view reuse that
 * holder. Two static helpers build strings for the current date, one of them in a shape chosen by
 * the app language.
 */
package com.raltetix.rs.activity.chat.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.raltetix.rs.activity.chat.model.ChatItem;
import com.raltetix.rs.activity.chat.renderer.Renderer;
import com.raltetix.rs.activity.raltetix.cn.R;
import com.raltetix.rs.connect.config.GateInfo;
import com.raltetix.rs.util.AppContext;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class HeaderRenderer implements Renderer {
    
    /**
     * Pattern "yyyy. MM. dd." gives the year, then month and day zero-padded to two digits, each
     * followed by a period; month 3, day 5 appear as "03. 05.".
     */
    private static String formatDate() {
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy. MM. dd.");
        return sDateFormat.format(new Date(System.currentTimeMillis()));
    }
    
    private static String formatDateTime() {
        String date_time = "";
        // Only the exact string "ko" takes this branch; every other value uses the month-name form
        // below.
        if(AppContext.getLanguage().equals("ko")) {
            Calendar c = Calendar.getInstance();
            // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH; MONTH counts from 0,
            // hence month + 1 below.
            int year = c.get(1);
            int month = c.get(2);
            int day = c.get(5);
            
            // Year, month and day are each followed by an escaped suffix character. The day's
            // suffix has a space on both sides, while the others have a space only after.
            date_time = (new StringBuilder(String.valueOf(year)))
                .append("\uB144 ").append(month + 1).append("\uC6D4 ").append(day)
                .append(" \uC77C ").toString();
            // The time uses "a h:mm", so the AM/PM marker comes before the hour, the same format
            // ChatItem uses.
            SimpleDateFormat s = new SimpleDateFormat("a h:mm");
            date_time = (new StringBuilder(String.valueOf(date_time)))
                .append(s.format(new Date(System.currentTimeMillis()))).toString();
            
        } else {
            String months[] = {
                "JANUARY",
                "FEBRUARY",
                "MARCH",
                "APRIL",
                "MAY",
                "JUNE",
                "JULY",
                "AUGUST",
                "SEPTEMBER",
                "OCTOBER",
                "NOVEMBER",
                "DECEMBER"
            };
            Calendar c = Calendar.getInstance();
            
            // Here the zero-based MONTH indexes months directly, so index 2 gives MARCH. The year
            // is followed by "Years " with no space between them, giving for example "MARCH 5
            // <year>Years 2:05 PM".
            date_time = (new StringBuilder(String.valueOf(months[c.get(2)])))
                .append(" ").append(c.get(5))
                .append(" ").append(c.get(1))
                .append("Years ").toString();
            
            // Pattern "h:mm a" puts the AM/PM marker after the time, unlike the branch above.
            SimpleDateFormat s = new SimpleDateFormat("h:mm a");
            date_time = (new StringBuilder(String.valueOf(date_time)))
                .append(s.format(new Date(System.currentTimeMillis()))).toString();
        }
        
        return date_time;
    }

    @Override
    public View render(Context context, View view, ChatItem chatItem) {
        HeaderHolder holder = null;
        if (view == null)
        {
            holder = new HeaderHolder(this);
            view = LayoutInflater.from(context).inflate(R.layout.talkhead, null);
            holder.consultantView = (TextView)view.findViewById(R.id.tvConsultant);
            holder.consultantNameView = (TextView)view.findViewById(R.id.tvConsultantName);
            view.setTag(holder);
        } else
        {
            // The recycled view comes from the header view type, so its tag is the HeaderHolder
            // set above; a view from another renderer would fail this cast.
            holder = (HeaderHolder)view.getTag();
        }
        
        // Both texts are set on every call, so a recycled header picks up a changed viewer name
        // the next time it is drawn.
        holder.consultantView.setText((new StringBuilder(String.valueOf(context.getString(R.string.chat_Consultant)))).append(" : ").toString());
        holder.consultantNameView.setText(GateInfo.getInstance().viewerName);
        return view;
    }
}
