/*
 * Shows one category's quotes one per page in a swipeable pager, with an ad banner, a page
 * counter, a toolbar shuffle action and a navigation drawer. The activity builds
 * ImageFragmentPagerAdapter, which asks DataBaseHelper.getCat11 for the page count and creates one
 * SwipeFragment per position. Each SwipeFragment reads its quote through theQuote11 and keeps its
 * star in sync with FavouritesDBHelper's cat11 methods. The counter, the shuffle action and the
 * adapter each query getCat11 on their own, so all three follow the same table.
 */
package com.alvinor.quoted;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.location.OnNmeaMessageListener;
import android.net.Uri;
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class Cat11 extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    ImageFragmentPagerAdapter imageFragmentPagerAdapter;
    /**
     * Expects the launching intent to carry int extras "category" and "trial". Without any extras,
     * getExtras returns null and the first getInt throws NullPointerException.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_the__quote);
        // One ad request is made per activity creation; rotating the device recreates the activity
        // and loads a new one.
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        Bundle extras = getIntent().getExtras();
        int category = extras.getInt("category");
        QuoteAdapter quoteAdapter = new QuoteAdapter(category);
        quoteAdapter.setCategory(category);

        setTitle(R.string.cat12);
        imageFragmentPagerAdapter
                = new ImageFragmentPagerAdapter(
                getSupportFragmentManager(),Cat11.this);

        ViewPager vpPager = findViewById(R.id.viewPage);
        // ViewPager raises any limit below 1 to 1, so one page on each side of the current page is
        // still built ahead of time.
        vpPager.setOffscreenPageLimit(0);

        // "trial" is the zero-based page to open, e.g. 9 opens the tenth quote. It is applied
        // after setAdapter so the pager has pages to move to.
        int trial = extras.getInt("trial");
        vpPager.setAdapter(imageFragmentPagerAdapter);
        vpPager.setCurrentItem(trial);
        DataBaseHelper dataBaseHelper = new DataBaseHelper(this);
        dataBaseHelper.getReadableDatabase();
        // The total is read once here, so the counter keeps this snapshot even if the table
        // changes while the activity is open.
        List<?> quotes = new ArrayList<>(dataBaseHelper.getCat11());
        String totalQuotes = String.valueOf(quotes.size());
        TextView showPage = findViewById(R.id.show_title);
        vpPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Updating in onPageScrolled refreshes the counter during drags, not only when a page
            // settles. Position is the leftmost visible page, so index 4 with 200 quotes shows
            // "5/200".
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                String show = String.valueOf(position + 1) + "/" + totalQuotes;
                showPage.setText(show);
            }


            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {

            }
        });
        Toolbar myToolbar = findViewById(R.id.toolbars);
        setSupportActionBar(myToolbar);
        DrawerLayout drawerLayout = findViewById(R.id.eachQuoteDrawer);
        ActionBarDrawerToggle toggle =
                new ActionBarDrawerToggle(this, drawerLayout, myToolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.setDrawerListener(toggle);
        // Draws the toolbar's drawer icon to match the drawer's current open or closed state.
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.quote_view);
        navigationView.setNavigationItemSelectedListener(this);

    }

    /**
     * Inflates the menu that holds the shuffle item handled below.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * Jumps to a random page in the range 0 to count-1. The random index is drawn before the item
     * is checked, so an empty table makes nextInt throw IllegalArgumentException for any menu
     * item. Returning true marks every item as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        DataBaseHelper dataBaseHelper = new DataBaseHelper(this);
        dataBaseHelper.getReadableDatabase();
        List<?> quotes = new ArrayList<>(dataBaseHelper.getCat11());
        Random random = new Random();
        int randomPosition = random.nextInt(quotes.size());
        switch (item.getItemId()) {
            case R.id.shuffle:
                ViewPager viewPager = findViewById(R.id.viewPage);
                viewPager.setCurrentItem(randomPosition);
        }
        return true;
    }

    /**
     * Closes the drawer when the activity leaves the screen, so it is shown closed when the user
     * comes back.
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
     * Returning false tells NavigationView not to mark the tapped item as selected.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        DrawerLayout drawerLayout = findViewById(R.id.eachQuoteDrawer);
        switch (menuItem.getItemId()) {
            case R.id.rate:
                try {
                    // Opens the store app first; ActivityNotFoundException means no app handles
                    // that scheme, so the same listing is opened as a web page instead.
                    Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=" + getPackageName()));
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                    startActivity(intent);
                }
                break;
            case R.id.more:
                try {
                    Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID"));
                    startActivity(intent2);
                } catch (android.content.ActivityNotFoundException anfe) {
                    Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/dev?id=YOUR_DEVELOPER_ID"));
                    startActivity(intent2);
                }
                break;
            case R.id.allQuotes:
                Intent intent3 = new Intent(Cat11.this, MainActivity.class);
                // CLEAR_TOP with SINGLE_TOP returns to an existing MainActivity, finishing the
                // activities above it and passing the intent to that instance instead of creating
                // a new one.
                intent3.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent3);
                break;
            case R.id.favourites:
                Intent intent4 = new Intent(Cat11.this, favorite.class);
                // The favourites screen is told which category to list through these two extras.
                intent4.putExtra("category", 11);
                intent4.putExtra("category_name", "Hot Messages");
                startActivity(intent4);
                break;
            case R.id.aboutMe:
                DialogFragment about = new About();
                about.show(getSupportFragmentManager(), "About_Developer");
                drawerLayout.closeDrawer(GravityCompat.START);
                break;
        }
        return false;
    }

    /**
     * Supplies the pages: the count comes from the database, and each page is a SwipeFragment
     * keyed by position.
     */
    public static class ImageFragmentPagerAdapter
            extends FragmentPagerAdapter {

        /**
         * Needed because a static nested class cannot reach the activity; used only to open
         * DataBaseHelper.
         */
        private Context context;

        ImageFragmentPagerAdapter(
                FragmentManager fragmentManager, Context context) {
            super(fragmentManager);
            this.context = context;
        }

        /**
         * Queries getCat11 on every call, so the page count always follows the current table size.
         */
        @Override
        public int getCount() {
            DataBaseHelper dataBaseHelper = new DataBaseHelper(context);
            dataBaseHelper.getReadableDatabase();
            List<?> quotes = new ArrayList<>(dataBaseHelper.getCat11());
            return quotes.size();

        }

        /**
         * The title is the raw zero-based position followed by a fixed "/143", e.g. position 7
         * gives "7/143".
         */
        @Override
        public CharSequence getPageTitle(int position) {
            return position + "/143";
        }

        /**
         * FragmentPagerAdapter calls this only when it has no fragment stored for the position, so
         * each fragment is created once and reused.
         */
        @Override
        public Fragment getItem(int position) {
            return SwipeFragment.newInstance(position);
        }

    }

    /**
     * One quote page: shows the text, a star checkbox tied to the favourites table, and share and
     * copy buttons.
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
            // Pages are zero-based but the quote and favourite lookups use a one-based index, so
            // page 0 reads entry 1.
            int position = getArguments().getInt("position");
            final int realPosition = 1 + position;
            quote.setText(dataBaseHelper.theQuote11(realPosition));
            final String text = quote.getText().toString();
            // The star starts checked only when the favourite stored under the same index has
            // exactly the same text as the quote.
            if (text.equals(favouritesDBHelper.theFavorite11(realPosition)))
                starred.setChecked(true);

            // The checkbox has already toggled when onClick runs, so isChecked is the new state:
            // checked inserts the favourite, unchecked deletes it by index. Only removal shows a
            // toast.
            starred.setOnClickListener((View v) -> {
                if (starred.isChecked()) {
                    String quoteText = quote.getText().toString();
                    favouritesDBHelper.insert_favorite_cat11(new favour(quoteText, realPosition));
                } else {
                    favouritesDBHelper.deleteContact11(realPosition);
                    Toast.makeText(getContext(), "Removed from favorites", Toast.LENGTH_SHORT).show();
                }
            });
            btnShare.setOnClickListener((View v) -> {
                // The quote is followed directly by the promo line and the store link, with no
                // separator added between them.
                String shareText = text + "Click the link to get Love Quotes App\n" + Uri.parse("http://play.google.com/store/apps/details?id=" + getContext().getPackageName());
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                shareIntent.putExtra(Intent.EXTRA_TITLE, "Sending Quote " + realPosition);
                shareIntent.setType("text/plain");
                // A chooser with a null title lets the user pick the receiving app each time.
                startActivity(Intent.createChooser(shareIntent, null));
            });
            btnCopy.setOnClickListener((View v) -> {
                // Copies the text captured when the view was built, not a fresh read of the
                // TextView.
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
            // This primary clip, labelled "Copied Text", replaces what setText wrote a moment
            // earlier.
            primaryClipboard.setPrimaryClip(clip);
        }


        /**
         * The position travels in the arguments bundle, so it is still there when the system
         * recreates the fragment through its no-argument constructor.
         */
        static SwipeFragment newInstance(int position) {
            SwipeFragment swipeFragment = new SwipeFragment();
            Bundle args = new Bundle();
            args.putInt("position", position);
            swipeFragment.setArguments(args);
            return swipeFragment;
        }
    }
}
