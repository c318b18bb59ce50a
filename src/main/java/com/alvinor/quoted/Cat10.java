/*
 * Shows the category-ten quotes as swipeable pages with an ad banner, a toolbar, a navigation
 * drawer and a shuffle menu item. The launching Intent gives the category and the starting page
 * index, and the adapter takes its page count from the getCatten list. Every page is a
 * SwipeFragment that loads quote position + 1, ticks its favourite box when FavouritesDBHelper
 * holds the same text, and offers share and copy buttons. A label shows "page/total" during
 * scrolling, and the drawer leads to the main screen, this category's favourites, an About dialog
 * and store pages.
 */
package com.alvinor.quoted;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.location.OnNmeaMessageListener;
import android.net.Uri;
import android.os.Bundle;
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

public class Cat10 extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    ImageFragmentPagerAdapter imageFragmentPagerAdapter;

    /**
     * The starting Intent needs extras, because a null Bundle would make b.getInt fail; an absent
     * "trial" reads as 0 and opens the first quote.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_the__quote);

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        Intent intent = getIntent();
        final Bundle b = intent.getExtras();
        int category = b.getInt("category");
        QuoteAdapter quoteAdapter = new QuoteAdapter(category);
        quoteAdapter.setCategory(category);

        setTitle(R.string.cat11);

        imageFragmentPagerAdapter = new ImageFragmentPagerAdapter(getSupportFragmentManager(), this);
        final ViewPager pager = findViewById(R.id.viewPage);


        pager.setOffscreenPageLimit(0);

        int trial = b.getInt("trial");

        pager.setAdapter(imageFragmentPagerAdapter);
        // The page is set after the adapter is attached, because ViewPager will not move without
        // pages to show; an index beyond the last page is clamped to it.
        pager.setCurrentItem(trial);

        DataBaseHelper dataBaseHelper = new DataBaseHelper(Cat10.this);
        dataBaseHelper.getReadableDatabase();
        ArrayList<Song> quoteList = new ArrayList<>(dataBaseHelper.getCatten());

        // The count is captured once and kept by the label listener for the rest of the activity's
        // life.
        final String total = String.valueOf(quoteList.size());
        final TextView textView = findViewById(R.id.show_title);

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // The position given here is the zero-based page at the left of the visible area,
                // so 9 with 80 quotes writes "10/80". It runs on every scroll step, so the label
                // changes while the finger drags.
                int page = (i + 1);
                String text = String.valueOf(page) + "/" + total;
                textView.setText(text);

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        Toolbar toolbar = findViewById(R.id.toolbars);
        setSupportActionBar(toolbar);

        DrawerLayout drawerLayout = findViewById(R.id.eachQuoteDrawer);
        // The toggle drives the toolbar's drawer icon; syncState aligns the icon with the drawer's
        // present open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);

        drawerLayout.setDrawerListener(toggle);

        toggle.syncState();

        NavigationView navigationView =  findViewById(R.id.quote_view);
        navigationView.setNavigationItemSelectedListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        DataBaseHelper dataBaseHelper = new DataBaseHelper(Cat10.this);
        dataBaseHelper.getReadableDatabase();
        ArrayList<Song> quoteList = new ArrayList<>(dataBaseHelper.getCatten());
        Random rand = new Random();
        int randomPage = rand.nextInt(quoteList.size());

        if (item.getItemId() == R.id.shuffle) {
            final ViewPager pager = findViewById(R.id.viewPage);

            pager.setCurrentItem(randomPage);
        }
        return true;
    }

    @Override
    protected void onStop() {
        DrawerLayout drawerLayout = findViewById(R.id.eachQuoteDrawer);
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        }
        super.onStop();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        DrawerLayout drawerLayout = findViewById(R.id.eachQuoteDrawer);

        switch (item.getItemId()) {
            case R.id.allQuotes:{
                Intent intent = new Intent(this,MainActivity.class);
                // These flags reuse a MainActivity already in the task and finish the activities
                // above it, instead of opening a second instance.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);

                break;
            }
            case R.id.favourites:{
                Intent favouritesIntent = new Intent(this, favorite.class);

                // The favourites screen gets category number 10 and its display name.
                favouritesIntent.putExtra("category", 10);
                favouritesIntent.putExtra("category_name", "For Him");
                startActivity(favouritesIntent);
                break;

            }
            case R.id.aboutMe:
                About about = new About();
                about.show(getSupportFragmentManager(), "About_Developer");
                // Only the About branch closes the drawer, so the dialog does not sit behind an
                // open drawer.
                drawerLayout.closeDrawer(GravityCompat.START);
                break;

            case R.id.more:
                // The store app is tried through the market scheme first;
                // ActivityNotFoundException means nothing handles it, so a web page opens instead.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://dev?id=0000000000000000000")));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/dev?id=0000000000000000000")));
                }
                break;

            case R.id.rate:
                // The market scheme opens this package's store entry, and the web address is used
                // when no store app is present.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                break;

        }
        return false;
    }


    /**
     * Fragments made here stay in the FragmentManager and are reused per position, so getItem runs
     * only for positions without a fragment yet.
     */
    public static class ImageFragmentPagerAdapter extends FragmentPagerAdapter {

        private Context context;

        ImageFragmentPagerAdapter(FragmentManager fm, Context context) {
            super(fm);
            this.context = context;
        }

        /**
         * Every call builds a helper and copies the whole getCatten list just to return its size.
         */
        @Override
        public int getCount() {
            DataBaseHelper dataBaseHelper = new DataBaseHelper(context);
            dataBaseHelper.getReadableDatabase();
            ArrayList<Song> quoteList = new ArrayList<>(dataBaseHelper.getCatten());

            return quoteList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return position+ "/143";
        }

        @Override
        public Fragment getItem(int position) {
            return SwipeFragment.newInstance(position);
        }

    }

    /**
     * A single quote page in this category, with favourite, share and copy actions.
     */
    public static class SwipeFragment extends Fragment {

        DataBaseHelper dataBaseHelper;

        OnNmeaMessageListener onNmeaMessageListener;

        @Override
        public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

            FavouritesDBHelper favouritesDBHelper;

            // The view is not attached here because the ViewPager adds it to the pager itself.
            View swipeView = inflater.inflate(R.layout.swipe_fragment, container, false);

            final TextView quoteView = swipeView.findViewById(R.id.ppn);
            final ImageButton send = swipeView.findViewById(R.id.send);
            final ImageButton copy = swipeView.findViewById(R.id.copyText);
            CheckBox favouriteCheckBox = swipeView.findViewById(R.id.checkBox);

            favouritesDBHelper = new FavouritesDBHelper(getContext());
            favouritesDBHelper.getReadableDatabase();

            dataBaseHelper =  new DataBaseHelper(getContext());
            dataBaseHelper.getReadableDatabase();

            // These arguments are set only by newInstance, so other construction paths leave
            // getArguments empty.
            final int position = getArguments().getInt("position");

            // Quote numbers start at 1 while pager positions start at 0, so position 3 loads quote
            // 4. The same p keys the favourite lookup, insert, delete and share title.
            int p = position + 1;
            quoteView.setText(dataBaseHelper.theQuote10(p));

            final String text = quoteView.getText().toString();

            // The box is pre-ticked only when the stored favourite under p matches the displayed
            // text exactly.
            if (text.equals(favouritesDBHelper.theFavorite10(p))) {
                favouriteCheckBox.setChecked(true);
            }

            // By the time the listener runs, the CheckBox has already toggled: a tick saves the
            // quote under p, and an untick deletes row p and shows a toast.
            favouriteCheckBox.setOnClickListener(v -> {

                if (favouriteCheckBox.isChecked()) {
                    String quote = quoteView.getText().toString();

                    favour f = new favour(quote, p);
                    favouritesDBHelper.insert_favorite_cat10(f);
                } else {
                    favouritesDBHelper.deleteContact10(p);
                    Toast.makeText(getContext(), "Removed from favorites", Toast.LENGTH_SHORT).show();
                }

            });


            send.setOnClickListener(v -> {

                // The message joins the quote, an invite line and the store address built from
                // this app's package name.
                String shareText = text + "Click the link to get Love Quotes App\n" + Uri.parse("http://play.google.com/store/apps/details?id=" + getContext().getPackageName());

                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                shareIntent.putExtra(Intent.EXTRA_TITLE, "Sending Quote " + p);
                shareIntent.setType("text/plain");
                // With a null title the chooser keeps its default heading while the user picks
                // where to send the quote.
                startActivity(Intent.createChooser(shareIntent, null));

            });

            copy.setOnClickListener(v -> {

                // The copied text is the string read when the page was created.
                setClipboard(getContext(), text);
                Toast.makeText(getContext(), "Quote Copied to ClipBoard", Toast.LENGTH_SHORT).show();

            });
            return swipeView;
        }

        /**
         * Both objects come from one clipboard service, so setPrimaryClip overwrites the setText
         * call with a plain-text clip labelled "Copied Text".
         */
        @SuppressWarnings("deprecation")
        private void setClipboard(Context context, String text) {

            android.text.ClipboardManager textClipboard = (android.text.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            textClipboard.setText(text);

            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Copied Text", text);
            clipboard.setPrimaryClip(clip);
        }

        /**
         * Keeping the position in the argument Bundle lets a fragment the system recreates still
         * know which quote to load.
         */
        static SwipeFragment newInstance(int position) {

            SwipeFragment f = new SwipeFragment();
            Bundle b = new Bundle();
            b.putInt("position", position);
            f.setArguments(b);
            return f;

        }
    }
}
