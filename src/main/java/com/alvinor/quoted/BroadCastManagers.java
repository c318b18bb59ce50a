/*
 * Posts a love-quotes notification each time the receiver fires, and picks its wording from the
 * device date. On 14 February it sends a Valentine greeting; on every other day it sends a
 * daily-quote reminder. Both branches build the notification the same way, open DailyPart when
 * tapped and post under one fixed id.
 */
package com.alvinor.quoted;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import java.util.Calendar;
import java.util.Date;

public class BroadCastManagers extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        // The no-argument Date holds the current time in the default time zone, so the Valentine
        // check follows the device clock; getDate is the day of the month, e.g. 14.
        Date date = new Date();
        // Date months are zero-based, like Calendar's month constants
        if (date.getMonth()==Calendar.FEBRUARY && date.getDate()==14){
            NotificationManager notification = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // On Android 8 and later a notification only appears if a channel with this id is
            // registered; the builder does not create one.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "DailyQuotes")
                    .setSmallIcon(R.drawable.love)
                    .setContentText("Happy Valentines to You. Tap to send a message to your Beloved")
                    .setAutoCancel(true)
                    .setContentTitle("Today is Valentine Day")
                    .setPriority(Notification.PRIORITY_DEFAULT); // set priority

            // FLAG_ONE_SHOT lets the PendingIntent be sent once, so only the first tap launches
            // DailyPart through it.
            builder.setContentIntent(PendingIntent.getActivity(context, 0, new Intent(context, DailyPart.class), PendingIntent.FLAG_ONE_SHOT));
             // The fixed id 9870 makes each post replace the previous notification instead of
             // stacking a new one.
             notification.notify(9870, builder.build());
        }

        else {
            NotificationManager notification = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "DailyQuotes")
                    .setSmallIcon(R.drawable.love)
                    .setContentText("Tap to read Today's quote and Share it With your Beloved one...")
                    .setAutoCancel(true)
                    .setContentTitle("Love Quotes")
                    .setPriority(Notification.PRIORITY_DEFAULT); // set priority

            builder.setContentIntent(PendingIntent.getActivity(context, 0, new Intent(context, DailyPart.class), PendingIntent.FLAG_ONE_SHOT));
            // Same id as the Valentine branch, so whichever message is posted last replaces the
            // other.
            notification.notify(9870, builder.build());
        }
    }
}
