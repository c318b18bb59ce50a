/*
 * Shows quotes in a swipeable pager with a toolbar shuffle action and a navigation drawer that
 * leads to the main list, favourites and an About dialog. Its pager adapter reports a fixed 1000
 * pages and builds every page with Cat11.SwipeFragment, so page text, starring, sharing and
 * copying follow that class and its cat11 database calls. The nested SwipeFragment mirrors that
 * class but reads and writes favourites through the cat12 helper methods and shares only the quote
 * text. Unlike Cat11, the page count and the shuffle range are fixed numbers rather than database
 * queries.
 */
package com.alvinor.quoted;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.location.OnNmeaMessageListener;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;

import java.util.Random;

public class Cat12 extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    ImageFragmentPagerAdapter imageFragmentPagerAdapter;
    /**
     * Expects int extras "category" and "trial"; a launch with no extras makes getExtras return
     * null and getInt throw NullPointerException.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_the__quote);

        Bundle extras = getIntent().getExtras();
        int category = extras.getInt("category");
        QuoteAdapter quoteAdapter = new QuoteAdapter(category);
        quoteAdapter.setCategory(category);

        setTitle(R.string.cat13);
        imageFragmentPagerAdapter
                = new ImageFragmentPagerAdapter(
                getSupportFragmentManager());

        ViewPager vpPager = findViewById(R.id.viewPage);
        // ViewPager treats any limit below 1 as 1, so neighbouring pages are still built ahead of
        // time.
        vpPager.setOffscreenPageLimit(0);

        // "trial" is the zero-based page shown first, applied after setAdapter so there are pages
        // to move to.
        int trial = extras.getInt("trial");
        vpPager.setAdapter(imageFragmentPagerAdapter);
        vpPager.setCurrentItem(trial);

        Toolbar myToolbar = findViewById(R.id.toolbars);
        setSupportActionBar(myToolbar);
        DrawerLayout drawerLayout = findViewById(R.id.eachQuoteDrawer);
        ActionBarDrawerToggle toggle =
                new ActionBarDrawerToggle(this, drawerLayout, myToolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.setDrawerListener(toggle);
        // Makes the toolbar's drawer icon reflect the drawer's current state.
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.quote_view);
        navigationView.setNavigationItemSelectedListener(this);

    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * Draws a page in the range 0 to 805 and scrolls to it with animation. The index is drawn
     * before the item is checked, and returning true marks every menu item as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int numberOfQuotes = 806;
        Random random = new Random();
        int randomPosition = random.nextInt(numberOfQuotes);
        switch (item.getItemId()) {
            case R.id.shuffle:
                ViewPager viewPager = findViewById(R.id.viewPage);
                viewPager.setCurrentItem(randomPosition, true);
        }
        return true;
    }

    /**
     * Closes the drawer on stop so it is closed when the user returns.
     */
    @Override
    protected void onStop() {
        DrawerLayout drawerLayout = findViewById(R.id.eachQuoteDrawer);
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        }
        super.onStop();
    }

    /**
     * Handles three drawer items; other ids fall through and do nothing. Returning false leaves no
     * item marked as selected.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.allQuotes:
                Intent intent3 = new Intent(Cat12.this, MainActivity.class);
                // Reuses an existing MainActivity, clearing the activities above it, instead of
                // starting a new copy.
                intent3.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent3);
                break;
            case R.id.favourites:
                Intent intent4 = new Intent(Cat12.this, favorite.class);
                // The favourites screen receives category 11 and its display name through these
                // extras.
                intent4.putExtra("category", 11);
                intent4.putExtra("category_name", "Hot Messages");
                startActivity(intent4);
                break;
            case R.id.aboutMe:
                DialogFragment about = new About();
                about.show(getSupportFragmentManager(), "About_Developer");
                break;
        }
        return false;
    }

    /**
     * Pages are created without a database lookup; the count is fixed and each page is built by
     * Cat11's fragment factory.
     */
    public static class ImageFragmentPagerAdapter
            extends FragmentPagerAdapter {
        ImageFragmentPagerAdapter(
                FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        /**
         * A fixed count of 1000 pages; the pager does not check it against the number of stored
         * quotes.
         */
        @Override
        public int getCount() {
            return 1000;

        }

        /**
         * Zero-based position plus a fixed "/143", e.g. position 0 gives "0/143".
         */
        @Override
        public CharSequence getPageTitle(int position) {
            return position + "/143";
        }

        /**
         * Each page is a Cat11.SwipeFragment, so it reads theQuote11 and stores stars through the
         * cat11 favourite methods.
         */
        @Override
        public Fragment getItem(int position) {
            return Cat11.SwipeFragment.newInstance(position);
        }

    }

    /**
     * Same page layout as Cat11's fragment, but stars are kept through the cat12 favourite
     * methods.
     */
    public static class SwipeFragment extends  Fragment {
        DataBaseHelper dataBaseHelper;
        OnNmeaMessageListener onNmeaMessageListener;

        @Override
        public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                                 Bundle savedInstanceState) {
            View swipeView = inflater.inflate(R.layout.swipe_fragment, container, false);
            final TextView quote = swipeView.findViewById(R.id.ppn);
            ImageButton btnShare = swipeView.findViewById(R.id.send);
            ImageButton btnCopy = swipeView.findViewById(R.id.copyText);
            CheckBox starred = swipeView.findViewById(R.id.checkBox);
            FavouritesDBHelper favouritesDBHelper = new FavouritesDBHelper(getContext());
            favouritesDBHelper.getReadableDatabase();
            dataBaseHelper = new DataBaseHelper(getContext());
            dataBaseHelper.getReadableDatabase();
            // Page index 0 maps to entry 1 in both the quote and favourite lookups.
            int position = getArguments().getInt("position");
            final int realPosition = 1 + position;
            quote.setText(dataBaseHelper.theQuote11(realPosition));
            final String text = quote.getText().toString();
            // Checked only when the stored cat12 favourite at this index matches the quote text
            // exactly.
            if (text.equals(favouritesDBHelper.theFavorite12(realPosition)))
                starred.setChecked(true);

            // onClick sees the already toggled state: checked inserts, unchecked deletes by index
            // and shows a toast.
            starred.setOnClickListener((View v) -> {
                if (starred.isChecked()) {
                    String quoteText = quote.getText().toString();
                    favouritesDBHelper.insert_favorite_cat12(new favour(quoteText, realPosition));
                } else {
                    favouritesDBHelper.deleteContact12(realPosition);
                    Toast.makeText(getContext(), "Removed from favorites", Toast.LENGTH_SHORT).show();
                }
            });
            btnShare.setOnClickListener((View v) -> {
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                // Sends the quote text alone, with no link appended.
                shareIntent.putExtra(Intent.EXTRA_TEXT, text);
                shareIntent.putExtra(Intent.EXTRA_TITLE, "Sending Quote " + realPosition);
                shareIntent.setType("text/plain");
                startActivity(Intent.createChooser(shareIntent, null));
            });
            btnCopy.setOnClickListener((View v) -> {
                // Copies the text captured when the view was created.
                setClipboard(getContext(), text);
                Toast.makeText(getContext(), "Quote Copied to ClipBoard", Toast.LENGTH_SHORT).show();
            });
            return swipeView;
        }

        // Writes the text through both the legacy and the current clipboard API.
        private void setClipboard(Context context, String text) {
            ClipboardManager clipboard = (ClipboardManager) context
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(text);
            android.content.ClipboardManager primaryClipboard = (android.content.ClipboardManager) context
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData
                    .newPlainText("Copied Text", text);
            // Replaces the text set through the legacy API a moment before, under the label
            // "Copied Text".
            primaryClipboard.setPrimaryClip(clip);
        }


        /**
         * Returns a Cat11.SwipeFragment, not this class, with the position stored in the arguments
         * bundle so it survives re-creation.
         */
        static Cat11.SwipeFragment newInstance(int position) {
            Cat11.SwipeFragment swipeFragment = new Cat11.SwipeFragment();
            Bundle args = new Bundle();
            args.putInt("position", position);
            swipeFragment.setArguments(args);
            return swipeFragment;
        }
    }
}
