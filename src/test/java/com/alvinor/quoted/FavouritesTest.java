/*
 * Robolectric tests for storing favourites from the pagers and the daily screen, and for listing,
 * deleting, sharing and copying them on the favourites screen. State lives in the app's stored
 * favourites, not in the widgets. So each check opens a new screen instance and reads its
 * checkbox, and that shows what was saved. Each test expects to start with no favourites stored.
 * Within a test, every tick changes what later opens see.
 */
package com.alvinor.quoted;

import static com.alvinor.quoted.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J4 favourite toggle and J7 favourites screen, with the tables they rest on. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    /**
     * A fresh instance of the screen opened at the given page, so the checkbox shows the stored
     * state, not a click made on an earlier instance.
     */
    private static boolean ticked(Class<?> screen, int page) {
        Activity activity = open(screen, new Intent().putExtra("trial", page));
        return box(page(activity, page)).isChecked();
    }

    /** Opens the favourites screen the way the given screen's drawer does. */
    private static favorite favouritesFrom(Activity screen) {
        ((NavigationView) screen.findViewById(screen instanceof Quotes_List ? R.id.quote_list_view : R.id.quote_view))
                .getMenu().performIdentifierAction(R.id.favourites, 0);
        // Opens the favourites screen with the exact intent the drawer started, so its extras are
        // the ones the drawer built.
        return open(favorite.class, next(screen));
    }

    private static View row(favorite screen, int position) {
        ListView list = screen.findViewById(R.id.AllFavorites);
        // A null convertView makes the adapter build and bind a new row, even for a position that
        // is not on screen.
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void tickingStoresTheQuoteSoThePageReopensTickedAndUntickingRemovesIt() {
        // Runs to PAGERS.length inclusive; the extra pass tests the daily screen, which makes 14
        // passes in all.
        for (int n = 0; n <= PAGERS.length; n++) {
            Class<?> screen = n < PAGERS.length ? PAGERS[n] : DailyPart.class;
            // The daily screen shows one quote at page 0; the pagers are tested on their second
            // page.
            int page = screen == DailyPart.class ? 0 : 1;
            assertFalse(screen.getName(), ticked(screen, page));
            Activity activity = open(screen, new Intent().putExtra("trial", page));
            click(page(activity, page), R.id.checkBox);
            assertTrue(screen.getName(), ticked(screen, page));

            // Reopened before unticking, so the click works on a page that was loaded as ticked.
            activity = open(screen, new Intent().putExtra("trial", page));
            click(page(activity, page), R.id.checkBox);
            assertEquals("Removed from favorites", ShadowToast.getTextOfLatestToast());
            assertFalse(screen.getName(), ticked(screen, page));
        }
    }

    @Test
    public void dailyFavouriteKeepsItsOwnRowAndLeavesTheCategoryFavouritesAlone() {
        // Ticks category 0's first quote from its pager, then ticks the daily quote.
        click(page(pager(0, 0), 0), R.id.checkBox);
        click(page(open(DailyPart.class, new Intent()), 0), R.id.checkBox);
        assertTrue(ticked(DailyPart.class, 0));

        click(page(open(DailyPart.class, new Intent()), 0), R.id.checkBox);
        // Unticking the daily quote clears only the daily screen; category 0's favourite stays, so
        // the two are stored apart.
        assertFalse(ticked(DailyPart.class, 0));
        assertTrue(ticked(The_Quote.class, 0));
    }

    @Test
    public void favouritesScreenListsTheCategoryFavouritesAndRemovesSharesAndCopiesThem() {
        Activity pager = pager(5, 0);
        click(page(pager, 0), R.id.checkBox);
        // Reopened at page 3 to tick a second Cat5 quote, quote number 4.
        pager = pager(5, 3);
        click(page(pager, 3), R.id.checkBox);

        favorite screen = favouritesFrom(pager);
        // The title is the category name followed by three dots.
        assertEquals("Crush...", text(screen, R.id.category_title));
        ListView list = screen.findViewById(R.id.AllFavorites);
        assertEquals(2, list.getAdapter().getCount());
        View row = row(screen, 1);
        // Row 1 is the page-3 quote, so the page-0 quote comes first.
        assertEquals(quote(5, 4), text(row, R.id.category_name));
        assertTrue(box(row).isChecked());

        click(row, R.id.send);
        // The chooser wraps the send intent. startsWith leaves room for text that follows the
        // quote.
        Intent send = next(screen).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith(quote(5, 4)));
        click(row, R.id.copyText);
        assertEquals(quote(5, 4), clipboard(screen));

        click(row, R.id.checkBox);
        assertEquals("Removed from favorites", ShadowToast.getTextOfLatestToast());
        // Unticking in the list removes the row from the adapter at once, without reopening the
        // screen.
        assertEquals(1, list.getAdapter().getCount());
        assertFalse(ticked(Cat5.class, 3));
        assertTrue(ticked(Cat5.class, 0));
        // A newly opened favourites screen also lists one row, so the deletion was stored.
        assertEquals(1, ((ListView) favouritesFrom(pager).findViewById(R.id.AllFavorites)).getAdapter().getCount());
    }

    @Test
    public void categoryWithoutAFavouritesListShowsNotSet() {
        // The favourites screen is opened from the list of category 12.
        favorite screen = favouritesFrom(open(Quotes_List.class, new Intent().putExtra("trial", 12)));
        assertEquals("Horny Messages", text(screen, R.id.category_title));
        // For this category no adapter is set; the screen shows the "not Set" toast instead.
        assertNull(((ListView) screen.findViewById(R.id.AllFavorites)).getAdapter());
        assertEquals("not Set", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachCategoryListsAndDeletesOnlyItsOwnTable() {
        // Ticks the first quote of categories 0 to 11; Cat12 is left out because it shares table
        // 11.
        for (int n = 0; n < 12; n++) {
            Activity pager = pager(n, 0);
            click(page(pager, 0), R.id.checkBox);
        }
        for (int n = 0; n < 12; n++) {
            favorite screen = favouritesFrom(pager(n, 0));
            ListView list = screen.findViewById(R.id.AllFavorites);
            assertEquals("category " + n, 1, list.getAdapter().getCount());
            View row = row(screen, 0);
            // A page-0 tick stores quote number 1 of that category's table.
            assertEquals(quote(n, 1), text(row, R.id.category_name));
            click(row, R.id.checkBox);
            assertFalse("category " + n, ticked(PAGERS[n], 0));
            // The next category's favourite must survive this deletion; the last category, 11, has
            // no next pager that uses its own table.
            if (n < 11) {
                assertTrue("category " + (n + 1), ticked(PAGERS[n + 1], 0));
            }
        }
    }
}
