package com.alvinor.quoted;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** What the tests know of the app's screens and of the data in Quotes.db. */
final class Screens {
    /** The pager of category n (0..12), as Quotes_List opens it. */
    static final Class<?>[] PAGERS = {The_Quote.class, Cat1.class, Cat2.class, Cat3.class, Cat4.class,
            Cat5.class, Cat6.class, Cat7.class, Cat8.class, Cat9.class, Cat10.class, Cat11.class, Cat12.class};
    /** Category names (cat1..cat13), which also begin each quote of their table. */
    static final String[] NAMES = {"Marriage Quotes", "Romantic Quotes", "Broken Hearts", "Dirty Messages",
            "Beautiful", "Crush", "Poems", "Emotional", "Flirt", "For Her", "For Him", "Hot Messages",
            "Horny Messages"};
    /** Rows of each category's table in Quotes.db. */
    static final int[] SIZES = {80, 806, 769, 41, 42, 43, 44, 45, 46, 47, 48, 806, 49};

    private Screens() {
    }

    /** Cat12 pages through Hot_Messages and keeps its favourites with category 11. */
    static int table(int pager) {
        return pager == 12 ? 11 : pager;
    }

    static String quote(int table, int id) {
        return NAMES[table] + " quote number " + id + ".";
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Class<?> screen, Intent intent) {
        T activity = (T) Robolectric.buildActivity((Class<T>) screen, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    static <T extends Activity> T pager(int category, int page) {
        return open(PAGERS[category], new Intent().putExtra("trial", page));
    }

    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The view of a pager's page, built by the screen's own adapter. */
    static View page(Activity activity, int position) {
        Fragment fragment = ((AppCompatActivity) activity).getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPage + ":" + position);
        return fragment.getView();
    }

    static View currentPage(Activity activity) {
        return page(activity, ((ViewPager) activity.findViewById(R.id.viewPage)).getCurrentItem());
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static CheckBox box(View parent) {
        return parent.findViewById(R.id.checkBox);
    }

    static void click(View parent, int id) {
        parent.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    static String clipboard(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }
}
