/*
 * Robolectric tests for reading quotes: the category list on MainActivity, each category's quote
 * list, the pagers with their counter and shuffle, and sharing and copying a quote. Expected
 * names, counts and quote texts come from the NAMES, SIZES and quote() helpers in Screens. Each
 * category is traced from tap to the started intent, whose extras are checked. The extra "trial"
 * carries a category index into Quotes_List, and a page index into a pager.
 */
package com.alvinor.quoted;

import static com.alvinor.quoted.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J1 categories, J2 category lists, J3 pagers, J5 share and J6 copy. */
@RunWith(RobolectricTestRunner.class)
public class ReadingQuotesTest {
    /**
     * Web store link that each shared quote must end with.
     */
    private static final String STORE_LINK = "http://play.google.com/store/apps/details?id=com.alvinor.quoted";

    @Test
    public void mainActivityListsEveryCategoryWithItsCountAndOpensTheTappedOne() {
        MainActivity main = open(MainActivity.class, null);
        ListView list = main.findViewById(R.id.AllQuotes);
        ListAdapter adapter = list.getAdapter();
        assertEquals(13, adapter.getCount());
        // The height and child checks show that the list was laid out and rows were attached, not
        // just that the adapter was filled.
        assertTrue("list height " + list.getHeight(), list.getHeight() > 0);
        assertTrue("rows on screen " + list.getChildCount(), list.getChildCount() > 0);
        assertEquals(NAMES[0], text(list.getChildAt(0), R.id.category_name));
        for (int n = 0; n < 13; n++) {
            // Rows are built straight from the adapter, so all 13 are checked, not only those on
            // screen.
            View row = adapter.getView(n, null, list);
            assertEquals(NAMES[n], text(row, R.id.category_name));
            assertEquals(String.valueOf(SIZES[n]), text(row, R.id.size));
        }

        // Tapping row 12 must open the list of category 12, with 12 sent as "trial".
        shadowOf(list).performItemClick(12);
        Intent intent = next(main);
        assertEquals(Quotes_List.class.getName(), intent.getComponent().getClassName());
        assertEquals(12, intent.getIntExtra("trial", -1));
    }

    @Test
    public void eachCategoryListShowsItsQuotesAndOpensItsPagerAtTheTappedQuote() {
        for (int n = 0; n < 13; n++) {
            Quotes_List screen = open(Quotes_List.class, new Intent().putExtra("trial", n));
            assertEquals(NAMES[n], screen.getTitle().toString());
            ListView list = screen.findViewById(R.id.AllQuotesPerCat);
            assertEquals(SIZES[n], list.getAdapter().getCount());
            // Quote ids start at 1, so position 2 shows quote number 3.
            assertEquals(quote(n, 3), text(list.getAdapter().getView(2, null, list), R.id.category_name));

            shadowOf(list).performItemClick(2);
            Intent intent = next(screen);
            assertEquals("category " + n, PAGERS[n].getName(), intent.getComponent().getClassName());
            // The pager gets the tapped position as its page.
            assertEquals(2, intent.getIntExtra("trial", -1));
        }
    }

    @Test
    public void everyPagerShowsThePageQuoteAndCounterAndShufflesToAQuoteInRange() {
        for (int n = 0; n < 13; n++) {
            Activity pager = pager(n, 2);
            // Cat12 reads table 11; for n = 12 the expected quote is quote(11, 3).
            int table = table(n);
            assertEquals(NAMES[n], pager.getTitle().toString());
            View shown = page(pager, 2);
            assertEquals(quote(table, 3), text(shown, R.id.ppn));
            for (int id : new int[] {R.id.ppn, R.id.checkBox, R.id.send, R.id.copyText}) {
                // Each view must have been laid out with a height, not just be present.
                assertTrue("category " + n + " view " + id, shown.findViewById(id).getHeight() > 0);
            }
            if (n != 12) { // Cat12 keeps no counter
                // The counter is the page plus 1 over the table size; for n = 0 at page 2 that is
                // "3/80".
                assertEquals("3/" + SIZES[table], text(pager, R.id.show_title));
            }

            shadowOf(pager).clickMenuItem(R.id.shuffle);
            int current = ((ViewPager) pager.findViewById(R.id.viewPage)).getCurrentItem();
            // The shuffle result is only checked to lie in range, so any valid page passes.
            assertTrue("category " + n + " page " + current, current >= 0 && current < SIZES[table]);
            // The page now shown must hold the quote whose id is the current item plus 1.
            assertEquals(quote(table, current + 1), text(currentPage(pager), R.id.ppn));
        }
    }

    @Test
    public void shareSendsTheQuoteAndTheStoreLinkThroughAChooser() {
        for (int n = 0; n < 13; n++) {
            Activity pager = pager(n, 1);
            click(page(pager, 1), R.id.send);
            Intent chooser = next(pager);
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("text/plain", send.getType());
            String text = send.getStringExtra(Intent.EXTRA_TEXT);
            // The shared text starts with the page's quote and ends with STORE_LINK.
            assertTrue(text, text.startsWith(quote(table(n), 2)) && text.endsWith(STORE_LINK));
        }
    }

    @Test
    public void copyPutsTheQuoteOnTheClipboard() {
        for (int n = 0; n < 13; n++) {
            Activity pager = pager(n, 1);
            click(page(pager, 1), R.id.copyText);
            // The clipboard holds exactly the quote, without the link.
            assertEquals(quote(table(n), 2), clipboard(pager));
            assertEquals("Quote Copied to ClipBoard", ShadowToast.getTextOfLatestToast());
        }
    }
}
