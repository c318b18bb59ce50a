/*
 * Shows one quote category as a swipeable pager, with an ad banner, a page counter, a shuffle
 * action and a navigation drawer. onCreate reads the start page from the launching intent's extras
 * and attaches ImageFragmentPagerAdapter to the ViewPager. The adapter sizes itself from
 * DataBaseHelper.getCatSix and makes one SwipeFragment per position. Each fragment loads its quote
 * by position plus one, sets the favourite checkbox from FavouritesDBHelper, and offers share,
 * copy and favourite toggling. The options menu and the drawer handle random page jumps and moving
 * to other screens.
 */
package com.alvinor.quoted;

import android.annotation.SuppressLint;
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
import androidx.annotation.Nullable;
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
 * This is the view for cat 6 {@link QuoteAdapter}
 *
 */
public class Cat6 extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    ImageFragmentPagerAdapter imageFragmentPagerAdapter;


    /**
     * Builds the ad, pager, counter, toolbar and drawer in turn; the intent must carry an extras
     * bundle, because getExtras is used without a check.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_the__quote);
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        Bundle b = getIntent().getExtras();
        // getInt yields 0 when the "category" key is absent.
        int category = b.getInt("category");

        QuoteAdapter quoteAdapter = new QuoteAdapter(category);
        quoteAdapter.setCategory(category);

        setTitle(R.string.cat7);

        // Pages are managed by the support fragment manager, so they follow this activity's
        // lifecycle.
        imageFragmentPagerAdapter = new ImageFragmentPagerAdapter(getSupportFragmentManager(), this);

        ViewPager pager = findViewById(R.id.viewPage);
        pager.setOffscreenPageLimit(0);

        // "trial" is the zero-based page to open first; a missing key gives 0, the first quote.
        int trial = b.getInt("trial");
        // The adapter must be set before setCurrentItem, since ViewPager ignores that call while
        // it has no adapter and clamps the item to the adapter's count.
        pager.setAdapter(imageFragmentPagerAdapter);
        pager.setCurrentItem(trial);

        // Runs the same getCatSix query as the adapter, here only to get the total shown in the
        // counter.
        DataBaseHelper dataBaseHelper = new DataBaseHelper(this);
        dataBaseHelper.getReadableDatabase();
        ArrayList<Song> quoteList = new ArrayList<>();
        quoteList.addAll(dataBaseHelper.getCatSix());
        int listSize = quoteList.size();
        String total = String.valueOf(listSize);
        TextView textView = findViewById(R.id.show_title);

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // i is the zero-based position of the leftmost visible page, so adding one gives
                // the quote number; with i = 4 and 143 quotes the counter reads "5/143".
                String page = String.valueOf(i+1);
                String counter = page + "/" + total;
                textView.setText(counter);
            }

            // Selection and state changes are not used; the counter is driven only by
            // onPageScrolled.
            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        // Making the toolbar the action bar lets the options menu and the drawer toggle appear on
        // it.
        Toolbar toolbar = findViewById(R.id.toolbars);
        setSupportActionBar(toolbar);

        DrawerLayout drawerLayout = findViewById(R.id.eachQuoteDrawer);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,R.string.navigation_drawer_open,R.string.navigation_drawer_close);
        drawerLayout.setDrawerListener(toggle);
        // syncState matches the toggle icon to the drawer's current open or closed state.
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.quote_view);
        // Drawer menu taps are routed to onNavigationItemSelected.
        navigationView.setNavigationItemSelectedListener(this);
    }

    /**
     * This is the pagerAdapter
     */
    public static class ImageFragmentPagerAdapter extends FragmentPagerAdapter {
        /**
         * Used only to open the database in getCount.
         */
        private Context context;
        ImageFragmentPagerAdapter(FragmentManager supportFragmentManager, Context context) {
            super(supportFragmentManager);
            this.context = context;
        }

        /**
         * Runs the getCatSix query on every call and returns its row count; ViewPager asks for the
         * count often, so each call opens a new helper and rebuilds the list.
         */
        @Override
        public int getCount() {
            DataBaseHelper dataBaseHelper = new DataBaseHelper(context);
            dataBaseHelper.getReadableDatabase();
            ArrayList<Song> quoteList = new ArrayList<>();
            quoteList.addAll(dataBaseHelper.getCatSix());
            return quoteList.size();

        }

        /**
         * Returns the zero-based position followed by a fixed total, e.g. position 5 gives
         * "5/143"; the on-screen counter comes from onPageScrolled instead.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            return position + "/143";
        }

        /**
         * FragmentPagerAdapter keeps created fragments in the fragment manager, so this runs only
         * when no fragment exists yet for the position.
         */
        @Override
        public Fragment getItem(int position) {
            return SwipeFragment.newInstance(position);
        }
    }


    /**
     * This is the fragment for the quote and favourite selection {@link CheckBox}
     */
    public static class SwipeFragment extends Fragment{
        DataBaseHelper dataBaseHelper;
        OnNmeaMessageListener onNmeaMessageListener;
        /**
         * Builds one page from the "position" argument that newInstance stores; without those
         * arguments getArguments returns null and this fails.
         */
        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.swipe_fragment, container, false);
            TextView textView = view.findViewById(R.id.ppn);
            ImageButton send = view.findViewById(R.id.send);
            ImageButton copy  = view.findViewById(R.id.copyText);

            CheckBox checkBox = view.findViewById(R.id.checkBox);

            // Favourites are read from and written to a separate helper from the quotes.
            FavouritesDBHelper favouritesDBHelper = new FavouritesDBHelper(getContext());
            favouritesDBHelper.getReadableDatabase();

            dataBaseHelper = new DataBaseHelper(getContext());
            dataBaseHelper.getReadableDatabase();

            Bundle bundle = getArguments();
            int position = bundle.getInt("position");

            // Pager positions start at 0 and quote ids at 1, so position 0 shows quote 1 and
            // position 142 shows quote 143.
            int quoteId = position+1;

            textView.setText(dataBaseHelper.theQuote6(quoteId));
            // The text is read back from the view, so sharing, copying and the favourite
            // comparison all use the quote as displayed.
            String quote = textView.getText().toString();

            // The box starts checked only when the stored favourite for this id equals the
            // displayed text exactly.
            if (quote.equals(favouritesDBHelper.theFavorite6(quoteId))){
                checkBox.setChecked(true);
            }

            // isChecked already holds the new state when the click listener runs: checking inserts
            // a favour row with the text and id, unchecking deletes the row by id, and only
            // removal shows a toast.
            checkBox.setOnClickListener(clickedView -> {
                if (checkBox.isChecked()){
                    String quote1 = textView.getText().toString();
                    favouritesDBHelper.insert_favorite_cat6(new favour(quote1, quoteId));

                }
                else {
                    favouritesDBHelper.deleteContact6(quoteId);
                    Toast.makeText(getContext(), "Removed from favorites", Toast.LENGTH_SHORT).show();
                }
            });

            send.setOnClickListener(clickedView -> {
                // The app line is appended straight after the quote with no separator, and the
                // store address is built from this app's package name.
                String appLink = "Click the link to get Love Quotes App\n" + Uri.parse("http://play.google.com/store/apps/details?id="+getContext().getPackageName());
                String shareText = quote + appLink;

                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, shareText);
                // The title carries the quote number, e.g. "Sending Quote 5" for position 4.
                intent.putExtra(Intent.EXTRA_TITLE, "Sending Quote "+quoteId);
                intent.setType("text/plain");

                // A chooser with no title lets the user pick the target app on each share.
                Intent chooser = Intent.createChooser(intent, null);
                startActivity(chooser);
            });

            copy.setOnClickListener(clicked -> {
                setClipboard(getContext(),quote);
                Toast.makeText(getContext(), "Quote Copied to ClipBoard", Toast.LENGTH_SHORT).show();

            });

            return view;
        }

        /**
         * Stores the position in the arguments bundle, which the framework keeps when it recreates
         * the fragment, so onCreateView can read it back.
         */
        static SwipeFragment newInstance(int position){
            SwipeFragment swipeFragment = new SwipeFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("position", position);
            swipeFragment.setArguments(bundle);
            return swipeFragment;
        }

        /**
         * This method copies the given text to the clipboard of the device
         * @param context is the context
         * @param text is the put-in text
         */
        private void setClipboard(Context context, String text){
            // Writes the text through the text-package clipboard interface first.
            android.text.ClipboardManager textClipboard = (ClipboardManager)
                    context.getSystemService(Context.CLIPBOARD_SERVICE);
            textClipboard.setText(text);

            // Both casts come from the same system service, so this labelled plain-text clip is
            // what the clipboard holds last.
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager)
                    context.getSystemService(Context.CLIPBOARD_SERVICE);
            android.content.ClipData clip = ClipData.newPlainText("Copied Text", text);
            clipboard.setPrimaryClip(clip);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * Reloads the quote list to get its size and picks a page from 0 to size minus 1;
     * Random.nextInt throws when the size is 0. The page is drawn for any menu item but only
     * shuffle uses it, smooth-scrolling to it, and true is returned for all items.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        DataBaseHelper dataBaseHelper = new DataBaseHelper(this);
        dataBaseHelper.getReadableDatabase();
        ArrayList<Song> quoteList = new ArrayList<>();
        quoteList.addAll(dataBaseHelper.getCatSix());
        int listSize = quoteList.size();

        Random random = new Random();
        int randomPage = random.nextInt(listSize);

        if (item.getItemId() == R.id.shuffle){
            ViewPager pager = findViewById(R.id.viewPage);
            pager.setCurrentItem(randomPage, true);
        }
        return true;
    }

    /**
     * This is a Int Holder to keep the get on Int type
     */
    public static class me{
        /**
         * The no-argument constructor leaves this at 0.
         */
        private int w;
        public int getW(){
            return w;
        }
        public void setW(int w){
            this.w = w;
        }

        public me(int w) {
            this.w = w;
        }

        public me(){}
    }


    @Override
    protected void onStop() {
        // Closing an open drawer as the activity stops means it is shut when the user comes back.
        DrawerLayout drawerLayout = findViewById(R.id.eachQuoteDrawer);

        if (drawerLayout.isDrawerOpen(GravityCompat.START)){
            drawerLayout.closeDrawer(GravityCompat.START);
        }
        super.onStop();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // false is returned after every branch, so NavigationView does not mark the tapped item as
        // selected.
        DrawerLayout drawerLayout = findViewById(R.id.eachQuoteDrawer);
        switch (item.getItemId()){
            case R.id.allQuotes :
                Intent intent = new Intent(this, MainActivity.class);
                // CLEAR_TOP with SINGLE_TOP returns to an existing MainActivity, finishing the
                // activities above it, instead of stacking a new copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            case R.id.aboutMe:
                About about = new About();
                // Shown under the tag "About_Developer", with the drawer closed behind it.
                about.show(getSupportFragmentManager(), "About_Developer");
                drawerLayout.closeDrawer(GravityCompat.START);
                break;
            case R.id.rate:
                // The market scheme opens the store app; when no activity handles it,
                // ActivityNotFoundException leads to the web page for the same package.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW
                            ,Uri.parse("market://details?id="+getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id="+getPackageName())));
                }
                break;
            case R.id.more:
                // Same store-app-then-web fallback, here for the developer page.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW
                            ,Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID")));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/dev?id=YOUR_DEVELOPER_ID")));
                }
                break;
            case R.id.favourites:
                Intent intent2 = new Intent(this, favorite.class);
                // The favourites screen is told which category to list and the name to show.
                intent2.putExtra("category", 6);
                intent2.putExtra("category_name", "Poems");
                startActivity(intent2);
                break;
        }
        return false;
    }
}
