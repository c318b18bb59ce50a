/*
 * Shows the Marriage quotes from DataBaseHelper as swipeable pages, opening at the page given by
 * the "trial" extra. onCreate sets up an ad banner, a ViewPager whose ImageFragmentPagerAdapter
 * counts pages by querying the database, an "n/total" counter that page scrolls update, and a
 * navigation drawer. Each page is a SwipeFragment that turns its 0-based position into a 1-based
 * quote id, reads that quote and whether it is a favourite, and lets the user toggle the
 * favourite, share the text or copy it. The toolbar shuffle item jumps to a random page, and
 * drawer items open other screens or store pages.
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

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.Random;

/**
 * Pager over the Marriage quotes, one page per row. Expects the "category" and "trial" int extras;
 * with no extras at all, getExtras() returns null and onCreate throws.
 */
public class The_Quote extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Built in onCreate with this activity as its Context, which getCount uses to open a
     * DataBaseHelper on every call.
     */
    ImageFragmentPagerAdapter imageFragmentPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_the__quote);
        // The banner is requested once, each time the activity is created.
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        Bundle bundle = getIntent().getExtras();
        // This value goes only to QuoteAdapter. Paging and the page counter use the full
        // Marriage quotes list regardless of category.
        int cat = bundle.getInt("category");
        QuoteAdapter quoteAdapter = new QuoteAdapter(cat);
        quoteAdapter.setCategory(cat);

        setTitle(R.string.cat1);
        DataBaseHelper dataBaseHelper = new DataBaseHelper(this);
        dataBaseHelper.getReadableDatabase();
        // The list is copied only to read its size for the page counter; each page loads its own
        // quote by id.
        ArrayList<Song> songArrayList = new ArrayList<>(dataBaseHelper.getMarriageQuotes());
        imageFragmentPagerAdapter = new ImageFragmentPagerAdapter(getSupportFragmentManager(),this);
        ViewPager viewPage = findViewById(R.id.viewPage);
        // ViewPager treats any limit below 1 as 1, so the pages beside the current one are still
        // created and kept.
        viewPage.setOffscreenPageLimit(0);
        // Fixed at creation, so the counter keeps this total even if the table changes while the
        // screen is open, while getCount re-queries each time.
        final String total = String.valueOf(songArrayList.size());
        TextView  show_title = findViewById(R.id.show_title);
        viewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {
                // position is the 0-based leftmost visible page, so position 4 with a total of 143
                // shows "5/143".
                String s= (position+1)+"/"+total;
                show_title.setText(s);
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Bundle.getInt returns 0 for an absent key, so a missing "trial" opens the first page,
        // and ViewPager clamps an index past the end to the last page.
        int pos = bundle.getInt("trial");
        // The adapter must be attached before setCurrentItem, because ViewPager ignores the index
        // while it has no adapter or a count of 0.
        viewPage.setAdapter(imageFragmentPagerAdapter);
        viewPage.setCurrentItem(pos);
        Toolbar toolbars = findViewById(R.id.toolbars);
        // Making the toolbar the action bar lets onCreateOptionsMenu place R.menu.main in it and
        // gives the drawer toggle somewhere to draw its icon.
        setSupportActionBar(toolbars);


        DrawerLayout drawerLayout = findViewById(R.id.eachQuoteDrawer);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbars,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);

        drawerLayout.setDrawerListener(toggle);
        // Sets the toggle icon to match the drawer's current open or closed state.
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.quote_view);
        navigationView.setNavigationItemSelectedListener(this);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu visible.
        getMenuInflater().inflate(R.menu.main, menu);

        return true;
    }

    /**
     * The list is loaded and the random index drawn for every menu item, not just shuffle. An empty
     * table gives index 0 instead of a draw, as nextInt throws on a size of 0.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        DataBaseHelper dataBaseHelper = new DataBaseHelper(this);
        dataBaseHelper.getReadableDatabase();
        ArrayList<Song> songArrayList1 = new ArrayList<>(dataBaseHelper.getMarriageQuotes());
        Random rand = new Random();
        int randomPage = songArrayList1.isEmpty() ? 0 : rand.nextInt(songArrayList1.size());
        int id = item.getItemId();

        if (id == R.id.shuffle) {
            ViewPager viewPage = findViewById(R.id.viewPage);
            viewPage.setCurrentItem(randomPage, true);
        }

        return true;
    }

    @Override
    protected void onStop() {
        // Closing the drawer on stop means the screen comes back with the drawer shut after
        // another activity, such as one opened from the drawer, has covered it.
        DrawerLayout drawerLayout = findViewById(R.id.eachQuoteDrawer);
        if(drawerLayout.isDrawerOpen(GravityCompat.START)){
            drawerLayout.closeDrawer(GravityCompat.START);
        }
        super.onStop();
    }
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        DrawerLayout drawerLayout = findViewById(R.id.eachQuoteDrawer);
        // Only aboutMe closes the drawer right away; the other items leave it open until onStop
        // closes it.
        switch (item.getItemId()) {
            case R.id.allQuotes:
                Intent intent5 = new Intent(The_Quote.this, MainActivity.class);
                // CLEAR_TOP with SINGLE_TOP returns to a running MainActivity and finishes the
                // activities above it, instead of stacking a new instance.
                intent5.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent5);
                break;

            case R.id.favourites:
                Intent intent = new Intent(this, favorite.class);
                // Category 0 is passed here, and favorite uses that number to choose its
                // favourites query.
                intent.putExtra("category", 0);
                intent.putExtra("category_name","Marriage Quotes");
                startActivity(intent);
                break;
            case R.id.aboutMe:
                About about = new About();
                about.show(getSupportFragmentManager(), "About_Developer");
                drawerLayout.closeDrawer(GravityCompat.START);
                break;
            case R.id.more:
                // Tries the https address first and falls back to the http one only when no
                // activity can handle it.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000")));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/dev?id=0000000000000000000")));
                }
                break;
            case R.id.rate:

                try {
                    // The market: scheme opens a store app by package name; when no app handles
                    // it, the same listing opens as a web page.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                break;
        }
        // Returning false leaves the tapped item unhighlighted in the drawer.
        return false;
    }

    /**
     * Creates pages on demand by position, and reads the page count from the database each time
     * the ViewPager asks for it.
     */
    public static class ImageFragmentPagerAdapter extends FragmentPagerAdapter {
        private Context context;

        ImageFragmentPagerAdapter(FragmentManager fragmentManager, Context context) {
            super(fragmentManager);
            this.context = context;

        }

        @Override
        public int getCount() {

            // Each call builds a new helper and reads the full list, so the count follows the
            // table's current size.
            DataBaseHelper dataBaseHelper = new DataBaseHelper(context);
            dataBaseHelper.getReadableDatabase();

            ArrayList<Song> songArrayList = new ArrayList<>(dataBaseHelper.getMarriageQuotes());

            return songArrayList.size();

        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Uses the raw 0-based position with a fixed total, so page 0 is titled "0/143"
            // whatever the table holds.
            return position + "/143";
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when its FragmentManager holds no fragment for
            // the position yet.
            return SwipeFragment.newInstance(position);
        }
    }

    /**
     * One quote page. Its only input is the "position" argument set by newInstance.
     */
    public static class SwipeFragment extends Fragment {
        /**
         * Assigned in onCreateView and used there to read this page's quote text.
         */
        DataBaseHelper dataBaseHelper;
        OnNmeaMessageListener mlistener;


        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.swipe_fragment, container, false);
            TextView quote = view.findViewById(R.id.ppn);
            ImageButton send = view.findViewById(R.id.send);
            ImageButton copy = view.findViewById(R.id.copyText);
            CheckBox checkBox = view.findViewById(R.id.checkBox);
            FavouritesDBHelper favouritesDBHelper = new FavouritesDBHelper(getContext());
            favouritesDBHelper.getReadableDatabase();
            dataBaseHelper = new DataBaseHelper(getContext());
            dataBaseHelper.getReadableDatabase();

            Bundle bundle = getArguments();
            // Positions start at 0 and quote ids at 1, so page 0 shows quote 1. The same id is
            // used to look up, insert and delete the favourite.
            int quoteId = bundle.getInt("position") + 1;
            quote.setText(dataBaseHelper.theQuote(quoteId));

            // Read once, so share and copy use this text rather than reading the view again.
            String text = quote.getText().toString();
            String favourite = favouritesDBHelper.theFavorite(quoteId);

            // The box starts checked only when the stored favourite text equals the shown text
            // exactly; a null or different value leaves it unchecked.
            if(text.equals(favourite)){

                checkBox.setChecked(true);

            }

            // When the click listener runs, the CheckBox has already toggled, so isChecked gives
            // the new state.
            checkBox.setOnClickListener(v -> {
                if (checkBox.isChecked()) {
                    String quotes = quote.getText().toString();
                    // Uses the two-argument favour constructor, so the stored object's category
                    // stays 0.
                    favouritesDBHelper.insert_Song(new favour(quotes,quoteId));
                    Toast.makeText(getContext(), "Added to favorites", Toast.LENGTH_SHORT).show();
                } else {
                    favouritesDBHelper.deleteContact(quoteId);
                    Toast.makeText(getContext(), "Removed from favorites", Toast.LENGTH_SHORT).show();
                }
            });
            send.setOnClickListener(v -> {
                // The link points to this app's store listing and is built from the package name.
                String link = Uri.parse("http://play.google.com/store/apps/details?id="+getContext().getPackageName()).toString();
                String shareText = text+"Click the link to get Love Quotes App\n"+link;
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                shareIntent.putExtra(Intent.EXTRA_TITLE, "Sending Quote " + quoteId);
                shareIntent.setType("text/plain");
                // A null chooser title lets the system supply its default heading.
                startActivity(Intent.createChooser(shareIntent, null));
            });
            copy.setOnClickListener(v -> {
                setClipboard(getContext(), text);
                Toast.makeText(getContext(), "Quote Copied to ClipBoard", Toast.LENGTH_SHORT).show();
            });

            return view;
        }

        @SuppressWarnings("deprecation")
        private void setClipboard(Context context, String text) {
            // The android.text and android.content ClipboardManager casts both refer to the same
            // CLIPBOARD_SERVICE object. The ClipData write, labelled "Copied Text", comes last and
            // sets the primary clip.
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboardManager.setText(text);
            android.content.ClipboardManager primaryClipboard =
                    (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Copied Text", text);
            primaryClipboard.setPrimaryClip(clip);
        }

        /**
         * The position travels in the arguments Bundle so that the system can recreate the
         * fragment with the same page, which a constructor parameter would not survive.
         */
        static SwipeFragment newInstance(int position) {
            SwipeFragment swipeFragment = new SwipeFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("position", position);
            swipeFragment.setArguments(bundle);
            return swipeFragment;
        }
    }

}
