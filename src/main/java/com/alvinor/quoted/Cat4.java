/*
 * Presents the quotes returned by DataBaseHelper.getCatFour() as swipeable pages, one quote per
 * page, in a screen with a toolbar, a navigation drawer and a banner ad. onCreate reads a
 * zero-based start page from the launching intent, attaches the pager adapter and keeps a
 * "current/total" label in step while swiping. Each page is a SwipeFragment that loads its quote
 * and favorite state by one-based number and offers favorite, share and copy actions. The toolbar
 * shuffle item jumps to a random page, and drawer taps route through onNavigationItemSelected.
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
 * Registered as the drawer's item listener in onCreate, so taps on drawer entries arrive at
 * onNavigationItemSelected.
 */
public class Cat4 extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    ImageFragmentPagerAdapter imageFragmentPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_the__quote);

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The launching intent must carry extras; getExtras() returns null otherwise and the next
        // line would throw.
        Bundle extras = this.getIntent().getExtras();
        // getInt yields 0 when the key is absent.
        int category = extras.getInt("category");

        QuoteAdapter quoteAdapter = new QuoteAdapter(category);
        quoteAdapter.setCategory(category);
        // The title is a fixed string resource and does not depend on the category extra.
        setTitle(R.string.cat5);


        // The activity is passed as the context so that getCount can open the quote database
        // itself.
        imageFragmentPagerAdapter = new Cat4.ImageFragmentPagerAdapter(getSupportFragmentManager(), this);
        ViewPager viewPager = findViewById(R.id.viewPage);
        viewPager.setOffscreenPageLimit(0);

        // "trial" is the zero-based page index to open first; when it is absent, the pager starts
        // at the first quote.
        int current_position = extras.getInt("trial");

        // The adapter is attached before setCurrentItem so that the pager can check the requested
        // index against the page count.
        viewPager.setAdapter(imageFragmentPagerAdapter);

        viewPager.setCurrentItem(current_position); // this will set the QUOTE to be viewed

        // Indicate current page
        DataBaseHelper dataBaseHelper = new DataBaseHelper(this);
        // Opens the database, creating it if needed, before the query below; the returned handle
        // is not kept.
        dataBaseHelper.getReadableDatabase();

        ArrayList<Song> quoteList = new ArrayList<>(dataBaseHelper.getCatFour());
        // The total is computed once, so rows added later do not change the label; for example,
        // 120 rows give "120".
        final String total = String.valueOf(quoteList.size());

        final TextView textView = findViewById(R.id.show_title);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position is the page at the left edge, so the label reads "5/120" at index 4.
                // During a drag from 4 to 5 it stays at "5/120" until the next page settles.
                final String dataToDisplay = String.valueOf(position + 1) + "/" + total;
                textView.setText(dataToDisplay);
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        Toolbar toolbar = findViewById(R.id.toolbars);
        // The toolbar must be the action bar before the toggle is built, so the toggle can place
        // its drawer icon there.
        setSupportActionBar(toolbar);
        final DrawerLayout drawerLayout = findViewById(R.id.eachQuoteDrawer);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.setDrawerListener(toggle);
        // Matches the hamburger icon to the drawer's current open or closed state.
        toggle.syncState();

        final NavigationView navigationView = findViewById(R.id.quote_view);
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
        // The database is queried again on each menu tap, so the random range matches the current
        // row count.
        DataBaseHelper dataBaseHelper = new DataBaseHelper(Cat4.this);
        dataBaseHelper.getReadableDatabase();

        ArrayList<Song> quoteList = new ArrayList<>(dataBaseHelper.getCatFour());
        Random random = new Random();
        // nextInt(n) returns 0..n-1, which matches the pager's indices; for example, 120 rows give
        // 0..119. An empty category would throw IllegalArgumentException here.
        final int randomPage = random.nextInt(quoteList.size());


        int id = item.getItemId();
        ViewPager viewPager = findViewById(R.id.viewPage);
        // Only the shuffle item moves the pager; every item is still reported as handled by
        // returning true.
        if (id == R.id.shuffle) {
            viewPager.setCurrentItem(randomPage);

        }
        return true;
    }

    @Override
    protected void onStop() {
        final DrawerLayout drawerLayout = findViewById(R.id.eachQuoteDrawer);
        // Closing the drawer as the activity leaves view means that coming back shows the quote
        // rather than an open drawer.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)){
            drawerLayout.closeDrawer(GravityCompat.START);
        }
        super.onStop();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        final DrawerLayout drawerLayout = findViewById(R.id.eachQuoteDrawer);
        switch (menuItem.getItemId()) {

            case R.id.allQuotes:
                Intent intent2 = new Intent(this, MainActivity.class);
                // With both flags, an existing MainActivity in the task is brought forward and the
                // activities above it are finished, instead of a new copy being stacked.
                intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent2);
                break;

            case R.id.rate:
                try {
                    // The market: scheme opens the store app; if no app handles it, startActivity
                    // throws ActivityNotFoundException and the web page below is opened instead.
                    Intent rate = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                    startActivity(rate);
                } catch (ActivityNotFoundException e) {
                    Intent rate1 = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                    startActivity(rate1);
                }
                break;

            case R.id.favourites:
                Intent intent3 = new Intent(this, favorite.class);
                // Passes category number 4 and its display name to the favorites screen.
                intent3.putExtra("category", 4);
                intent3.putExtra("category_name",  "Beautiful");
                startActivity(intent3);
                break;

            case R.id.aboutMe:
                new About().show(getSupportFragmentManager(), "About_Developer");
                // Only this branch closes the drawer immediately; the other branches start a new
                // screen, and onStop closes the drawer then.
                drawerLayout.closeDrawer(GravityCompat.START);
                break;

            case R.id.more:
                try {
                    // Same fallback as the rate item: the https link is tried first, and the http
                    // link is used only on ActivityNotFoundException.
                    Intent more = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID"));
                    startActivity(more);
                } catch (ActivityNotFoundException e) {
                    Intent more2 = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/dev?id=YOUR_DEVELOPER_ID"));
                    startActivity(more2);
                }
                break;
        }
        // Returning false means the tapped drawer item is not shown as selected.
        return false;
    }

    public static class me {
        private int w;

        public me() {
        }

        public me(int w) {
            this.w = w;
        }

        public int getW() {
            return w;
        }

        public void setW(int w) {
            this.w = w;
        }
    }


    /**
     * Shows one quote, identified by the "position" argument set in newInstance, with favorite,
     * share and copy controls.
     */
    public  static class SwipeFragment extends Fragment {
        DataBaseHelper dataBaseHelper;
        OnNmeaMessageListener onNmeaMessageListener;

        @Override
        public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.swipe_fragment, container, false);

            final TextView quoteView = view.findViewById(R.id.ppn);
            final ImageButton send = view.findViewById(R.id.send);
            final ImageButton copy = view.findViewById(R.id.copyText);
            //Favourites
            final CheckBox checkBox = view.findViewById(R.id.checkBox);
            final FavouritesDBHelper favouritesDBHelper = new FavouritesDBHelper(getContext());
            favouritesDBHelper.getReadableDatabase();

            dataBaseHelper = new DataBaseHelper(getContext());
            dataBaseHelper.getReadableDatabase();

            // The argument is the pager's zero-based index, while quotes are numbered from 1, so
            // index 0 reads quote 1; getArguments() is only non-null when the fragment was built
            // through newInstance.
            int i = getArguments().getInt("position");
            final int position = i + 1;

            quoteView.setText(dataBaseHelper.theQuote4(position));
            // The text is captured once, and the share and copy actions use this snapshot.
            final String text = quoteView.getText().toString();

            // The box starts checked only when the stored favorite for this number equals the
            // shown text; a missing favorite leaves it unchecked.
            if (text.equals(favouritesDBHelper.theFavorite4(position))) {
                checkBox.setChecked(true);
            }

            // The click arrives after the box has toggled, so isChecked() is the new state:
            // checking inserts the quote with its number, and unchecking deletes by number and
            // shows a toast.
            checkBox.setOnClickListener(v -> {
                if (checkBox.isChecked()) {
                    String quote = quoteView.getText().toString();
                    favouritesDBHelper.insert_favorite_cat4(new favour(quote, position));
                } else {
                    favouritesDBHelper.deleteContact4(position);
                    Toast.makeText(getContext(), "Removed from favorites", Toast.LENGTH_SHORT).show();
                }
            });

            send.setOnClickListener(view1 -> {
                // The quote text is followed directly by the invitation sentence and the store
                // link built from this app's package name.
                String shareText = text + "Click the link to get Love Quotes App\n" +
                        Uri.parse("http://play.google.com/store/apps/details?id=" + getContext().getPackageName());
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                // The title carries the one-based number, for example "Sending Quote 5" for pager
                // index 4.
                shareIntent.putExtra(Intent.EXTRA_TITLE, "Sending Quote " + position);
                shareIntent.setType("text/plain");
                // A chooser with a null title lets the user pick which app receives the plain
                // text.
                startActivity(Intent.createChooser(shareIntent, null));
            });

            copy.setOnClickListener(view12 -> {
                setClipboard(getContext(), text);
                Toast.makeText(getContext(), "Quote Copied to ClipBoard", Toast.LENGTH_SHORT).show();
            });

            return view;
        }

        // To copy to ClipBoard, through both the legacy and the current clipboard service
        private void setClipboard(Context context, String text) {
            // Both casts apply to the same CLIPBOARD_SERVICE object; the clip set last is a
            // plain-text clip labelled "Copied Text".
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(text);
            android.content.ClipboardManager primaryClipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Copied Text", text);
            primaryClipboard.setPrimaryClip(clip);
        }

        /**
         * Factory method for this fragment.
         */
        static SwipeFragment newInstance(int i) {
            // The index goes in an arguments Bundle because FragmentManager keeps arguments when
            // it recreates a fragment, which it does not do for constructor parameters.
            SwipeFragment fragment = new SwipeFragment();
            Bundle args = new Bundle();
            args.putInt("position", i);
            fragment.setArguments(args);
            return fragment;
        }

    }

    /** Fragment page adapter for swiping through different quotes
     */
    public static class ImageFragmentPagerAdapter extends FragmentPagerAdapter {
        /**
         * The context is used only to open the database in getCount.
         */
        private Context context;

        ImageFragmentPagerAdapter(FragmentManager fragmentManager, Context context) {
            super(fragmentManager);
            this.context = context;
        }

        @Override
        public int getCount() {
            // A new helper and query run on each call, so the page count follows the current rows
            // of getCatFour(); the pager calls this often during layout.
            DataBaseHelper dataBaseHelper = new DataBaseHelper(context);
            dataBaseHelper.getReadableDatabase();

            ArrayList<Song> quoteList = new ArrayList<>(dataBaseHelper.getCatFour());
            return quoteList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Gives the zero-based index followed by a fixed "/143", for example "4/143"; the
            // on-screen counter is set by the scroll listener in onCreate instead.
            return position + "/143";
        }

        @Override
        public Fragment getItem(int fragmentPosition) {
            // FragmentPagerAdapter calls this only when no fragment for the index is already held
            // by the FragmentManager; otherwise it reattaches the existing one.
            return SwipeFragment.newInstance(fragmentPosition);
        }
    }

}
