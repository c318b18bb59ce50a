/*
 * Robolectric tests for every screen's navigation drawer and for the back key. Each test opens
 * screens through the Screens helpers, taps a drawer item or presses back, and then checks what
 * happened. That is either the intent the screen started, taken with next(), or the dialog it
 * showed. Indices 0 to 16 name the screens: the thirteen category pagers, then MainActivity, a
 * category list, the favourites screen and the daily screen. After each action the main looper is
 * idled, so posted work finishes before anything is read.
 */
package com.alvinor.quoted;

import static com.alvinor.quoted.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;

/** J10 the drawers and J11 back. */
@RunWith(RobolectricTestRunner.class)
public class DrawerAndBackTest {
    /**
     * App id that both rate links and the share text end with.
     */
    private static final String PACKAGE = "com.alvinor.quoted";
    /**
     * Used as a mask: a test ANDs an intent's flags with UP, so other flags may be set, but both
     * of these bits must be.
     */
    private static final int UP = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;

    /** Every screen with a drawer, as opened from the app, and the favourites category it hands on. */
    private static Activity screen(int index) {
        // Indices 0 to 12 are the category pagers, each opened at its first page; for example,
        // screen(5) is Cat5 at page 0.
        if (index < 13) {
            return pager(index, 0);
        }
        switch (index) {
            case 13: return open(MainActivity.class, null);
            // Category list for category 4; the favourites branch below expects this 4 to be
            // handed on.
            case 14: return open(Quotes_List.class, new Intent().putExtra("trial", 4));
            // Favourites screen for category 4; "Beautiful" is NAMES[4].
            case 15: return open(favorite.class, new Intent().putExtra("category", 4).putExtra("category_name", "Beautiful"));
            // Index 16, and any higher index, opens the daily screen.
            default: return open(DailyPart.class, null);
        }
    }

    private static Menu drawer(Activity activity) {
        // Each screen type holds its drawer under a different id: MainActivity uses nav_view,
        // Quotes_List uses quote_list_view, and the pagers, favourites and daily screens use
        // quote_view.
        int id = activity instanceof MainActivity ? R.id.nav_view
                : activity instanceof Quotes_List ? R.id.quote_list_view : R.id.quote_view;
        return ((NavigationView) activity.findViewById(id)).getMenu();
    }

    @Test
    public void everyDrawerItemDoesWhatItsScreenHandlerSays() {
        // 17 screens: 13 pagers plus MainActivity, list, favourites and daily.
        for (int index = 0; index < 17; index++) {
            Activity activity = screen(index);
            String where = activity.getClass().getSimpleName();
            Menu menu = drawer(activity);
            for (int i = 0; i < menu.size(); i++) {
                MenuItem item = menu.getItem(i);
                // With flags 0 this runs the menu's item-selected handler, just as a tap on the
                // item would.
                menu.performIdentifierAction(item.getItemId(), 0);
                ShadowLooper.idleMainLooper();
                // Takes the next started intent off the shadow's queue, or null if the item
                // started nothing.
                Intent intent = next(activity);
                int id = item.getItemId();
                if (id == R.id.allQuotes) {
                    assertEquals(where, MainActivity.class.getName(), intent.getComponent().getClassName());
                    assertEquals(where, UP, intent.getFlags() & UP);
                } else if (id == R.id.favourites && activity instanceof favorite) {
                    // On the favourites screen itself, the favourites item starts nothing.
                    assertNull(where, intent);
                } else if (id == R.id.favourites) {
                    assertEquals(where, favorite.class.getName(), intent.getComponent().getClassName());
                    // The list screen hands on the category it was opened with (4); the other
                    // screens are expected to pass table(index). For example, Cat12 (index 12)
                    // gives 11, while MainActivity (13) and the daily screen (16) give their own
                    // index.
                    int category = activity instanceof Quotes_List ? 4 : table(index);
                    assertEquals(where, category, intent.getIntExtra("category", -1));
                    // The name only has to be non-empty, not any particular text.
                    assertFalse(where, intent.getStringExtra("category_name").isEmpty());
                } else if (id == R.id.today) {
                    assertEquals(where, DailyPart.class.getName(), intent.getComponent().getClassName());
                } else if ((id == R.id.rate || id == R.id.more) && activity instanceof Cat12) {
                    assertNull(where, intent); // Cat12's handler names neither
                } else if (id == R.id.rate) {
                    assertEquals(where, Intent.ACTION_VIEW, intent.getAction());
                    // Store-app link built from PACKAGE with the market: scheme.
                    assertEquals(where, "market://details?id=" + PACKAGE, intent.getDataString());
                } else if (id == R.id.more) {
                    assertEquals(where, Intent.ACTION_VIEW, intent.getAction());
                    // Only the developer-page part of the link is checked.
                    assertTrue(where, intent.getDataString().contains("dev?id="));
                } else {
                    // Every other item must be aboutMe, so a new drawer item fails here until it
                    // gets its own branch.
                    assertEquals(where, R.id.aboutMe, id);
                    // The about dialog is a fragment that the handler adds under the tag
                    // About_Developer.
                    Fragment about = ((AppCompatActivity) activity).getSupportFragmentManager()
                            .findFragmentByTag("About_Developer");
                    assertTrue(where, about instanceof About && ((About) about).getDialog().isShowing());
                    // The title is read from AppCompat's alert title view in the dialog shown
                    // last.
                    assertEquals(where, "Love Quotes", ((TextView) ShadowDialog.getLatestDialog()
                            .findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
                    ((About) about).dismiss();
                    // Lets the dismissal finish before the next item is tapped.
                    ShadowLooper.idleMainLooper();
                }
            }
        }
    }

    @Test
    public void rateOpensTheWebPageWhereNoStoreAppAnswers() {
        // Makes a browser the only activity that answers http and https views. No activity answers
        // the market: scheme, so the rate handler has to fall back to the web link.
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        packages.addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        web.addDataScheme("https");
        packages.addIntentFilterForActivity(browser, web);
        // With activity checking on, Robolectric's startActivity throws ActivityNotFoundException
        // for any intent that no registered activity resolves.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        for (int index = 0; index < 17; index++) {
            if (index == 12) {
                continue; // Cat12's handler has no rate
            }
            Activity activity = screen(index);
            drawer(activity).performIdentifierAction(R.id.rate, 0);
            // The next started intent must be the web store page for PACKAGE.
            assertEquals(activity.getClass().getSimpleName(),
                    "http://play.google.com/store/apps/details?id=" + PACKAGE, next(activity).getDataString());
        }
    }

    @Test
    public void backOnMainActivityAsksBeforeItExits() {
        // The back key on MainActivity asks with a dialog instead of finishing at once.
        MainActivity main = open(MainActivity.class, null);
        main.onBackPressed();
        AlertDialog question = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(question.isShowing());
        assertEquals("Do you want to exit Love Quotes?",
                ((TextView) question.findViewById(android.R.id.message)).getText().toString());
        // The negative button closes the question and leaves the activity running.
        question.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(question.isShowing());
        assertFalse(main.isFinishing());

        // This second back press builds a new dialog, and getLatestDialog returns that one.
        main.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(main.isFinishing());
    }

    @Test
    public void backOnListFavouritesAndDailyGoesUpAsTheirHandlersSay() {
        // These are the list (14), favourites (15) and daily (16) screens; up[i] is the screen
        // each one's back handler must start.
        Activity[] screens = {screen(14), screen(15), screen(16)};
        Class<?>[] up = {MainActivity.class, Quotes_List.class, MainActivity.class};
        for (int i = 0; i < screens.length; i++) {
            screens[i].onBackPressed();
            Intent intent = next(screens[i]);
            assertEquals(up[i].getName(), intent.getComponent().getClassName());
            // Back starts the parent with both UP flags set and finishes the current screen.
            assertEquals(UP, intent.getFlags() & UP);
            assertTrue(screens[i].isFinishing());
        }
    }
}
