/*
 * In-memory notification item with an optional time, a title and a checked flag, plus a static
 * helper that counts unread server notifications. getTime turns the Calendar into text and hands
 * it to DateUtil.DataFormatada for display.
 */
package br.com.allaza.ciaon.dto;

import android.content.Context;
import android.text.TextUtils;

import br.com.allaza.ciaon.dto.Notifications.DataPackNotifications;
import br.com.allaza.ciaon.util.DateUtil;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class Notification {

    private Calendar time;
    private String title;
    private boolean checked;

    public String getTime(Context context) {
        if (time != null) {
            // The pattern uses the default locale and time zone, so the text passed on reflects
            // device settings.
            DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
            try {
                return DateUtil.DataFormatada("" + dateFormat.format(time.getTime()), context);
            } catch (ParseException e) {
                e.printStackTrace();
                // A ParseException from DataFormatada yields "-1", while an unset time yields "",
                // so callers can tell the two cases apart.
                return "-1";
            }

        }
        return "";
    }

    public void setTime(Calendar time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Counts entries whose getLidaEm is null or empty, so an empty list gives 0. A null list
     * throws from the for-each loop.
     */
    public static int getCountListNotificationNotRead(List<DataPackNotifications> list) {
        int count = 0;
        for (DataPackNotifications d : list) {
            if (TextUtils.isEmpty(d.getLidaEm())) {
                count++;
            }
        }
        return count;
    }
}
