/*
 * Robolectric tests of the daily quote. Opening today's item from MainActivity's drawer must start
 * DailyPart, and its first page must show a quote of the expected form that stays the same when
 * opened again. A quote lookup is checked for each of four table getters. Creating MainActivity
 * must schedule a wake-up alarm about twelve hours ahead; firing it must post one notification on
 * the "DailyQuotes" channel, and tapping that notification must open DailyPart. The helpers open,
 * next, page and text come from Screens.
 */
package com.alvinor.quoted;

import static com.alvinor.quoted.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;
import java.util.List;

/** J8 today's quote and J9 the daily reminder. */
@RunWith(RobolectricTestRunner.class)
public class DailyQuoteTest {

    @Test
    public void todayOpensDailyPartWithTheQuoteOfTheDate() {
        MainActivity main = open(MainActivity.class, null);
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.today, 0);
        Intent intent = next(main);
        assertEquals(DailyPart.class.getName(), intent.getComponent().getClassName());

        // DailyPart is opened twice with the same intent, and both first pages must match, so the
        // quote follows the date rather than each opening.
        String today = text(page(open(DailyPart.class, intent), 0), R.id.ppn);
        // Only these three category names are accepted, followed by a number and a final period.
        assertTrue(today, today.matches("(Marriage Quotes|Romantic Quotes|Broken Hearts) quote number [0-9]+\\."));
        assertEquals(today, text(page(open(DailyPart.class, intent), 0), R.id.ppn));
    }

    @Test
    public void everyRowTheDailyTablesNameIsInQuotesDb() {
        DataBaseHelper helper = new DataBaseHelper(org.robolectric.RuntimeEnvironment.getApplication());
        // Each getter is paired with its own first argument to quote: theQuote1 with 1, theQuote
        // with 0 and theQuote11 with 11.
        assertEquals(quote(1, 806), helper.theQuote1(806));
        assertEquals(quote(2, 769), helper.theQuote2(769));
        assertEquals(quote(0, 78), helper.theQuote(78));
        assertEquals(quote(11, 806), helper.theQuote11(806));
    }

    @Test
    public void alarmSetByMainActivityPostsTheDailyNotificationThatOpensDailyPart() throws Exception {
        long before = System.currentTimeMillis();
        MainActivity main = open(MainActivity.class, null);
        ScheduledAlarm alarm = shadowOf(main.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        // This is 43,200,000 ms. The trigger must fall between the start time plus this and the
        // end time plus this, so it is measured from when the activity opened.
        long twelveHours = 12 * 60 * 60 * 1000L;
        assertTrue(alarm.getTriggerAtMs() >= before + twelveHours
                && alarm.getTriggerAtMs() <= System.currentTimeMillis() + twelveHours);
        assertTrue(shadowOf(alarm.operation).isBroadcast());

        alarm.operation.send();
        // Idling the main looper delivers the broadcast before the notifications are read.
        ShadowLooper.idleMainLooper();

        NotificationManager manager = main.getSystemService(NotificationManager.class);
        assertNotNull(manager.getNotificationChannel("DailyQuotes"));
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("DailyQuotes", notification.getChannelId());
        Calendar now = Calendar.getInstance();
        // The expected title depends on the device date: on 14 February it changes.
        boolean valentine = now.get(Calendar.MONTH) == Calendar.FEBRUARY && now.get(Calendar.DAY_OF_MONTH) == 14;
        assertEquals(valentine ? "Today is Valentine Day" : "Love Quotes",
                notification.extras.getString(Notification.EXTRA_TITLE));
        PendingIntent tap = notification.contentIntent;
        assertTrue(shadowOf(tap).isActivity());
        assertEquals(DailyPart.class.getName(), shadowOf(tap).getSavedIntent().getComponent().getClassName());
    }
}
