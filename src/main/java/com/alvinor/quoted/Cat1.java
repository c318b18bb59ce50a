/*
 * Shows the category-one quotes as swipeable pages under an ad banner, a toolbar with a navigation
 * drawer and a shuffle menu item. The launching Intent gives the category and the starting page,
 * and the pager adapter sizes the pager from the getCatOne list. Each page is a SwipeFragment that
 * loads quote number position + 1 and keeps its favourite checkbox in step with
 * FavouritesDBHelper. Each page also offers share and copy buttons. A title label shows
 * "page/total" while the user scrolls, and the drawer leads to the main list, favourites, an About
 * dialog and store pages.
 */
package com.alvinor.quoted;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.location.OnNmeaMessageListener;
import android.net.Uri;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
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

public class Cat1 extends AppCompatActivity  implements NavigationView.OnNavigationItemSelectedListener {

    ImageFragmentPagerAdapter imageFragmentPagerAdapter;

    /**
     * The launching Intent must carry extras, because getExtras returns null without them and
     * b.getInt would then fail; a missing key reads as 0, so without "trial" the pager opens on
     * the first page.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_the__quote);

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        setTitle(R.string.cat2);
        Intent intent = getIntent();
        Bundle b = intent.getExtras();

        int category = b.getInt("category");
        QuoteAdapter quoteAdapter = new QuoteAdapter(category);
        quoteAdapter.setCategory(category);
       imageFragmentPagerAdapter = new ImageFragmentPagerAdapter(getSupportFragmentManager(), this);
        final ViewPager pager = findViewById(R.id.viewPage);
        pager.setOffscreenPageLimit(0);

        int trial = b.getInt("trial");

        pager.setAdapter(imageFragmentPagerAdapter);
        // This must come after setAdapter, because ViewPager does not move without an adapter with
        // pages; an index past the end is clamped to the last page.
        pager.setCurrentItem(trial);

        DataBaseHelper dataBaseHelper = new DataBaseHelper(Cat1.this);
        dataBaseHelper.getReadableDatabase();
        ArrayList<Song> quoteList = new ArrayList<>(dataBaseHelper.getCatOne());
        // The total is read once here, so the counter keeps this figure for the life of the
        // activity.
        final String total = String.valueOf(quoteList.size());

        final TextView textView = findViewById(R.id.show_title);

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // The first argument is the zero-based page at the left edge of the visible area,
                // so adding 1 gives the shown number: i = 4 with 50 quotes writes "5/50". This
                // runs on every scroll frame, so the label follows the page while dragging.
                int page = (i + 1);
                String text =String.valueOf(page) + "/" + total;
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
        // The toggle links the toolbar's drawer icon to the drawer; syncState makes the icon match
        // whether the drawer is open right now.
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

    /**
     * The whole category list is loaded on every menu press only to size the random range.
     * nextInt(n) returns 0 to n - 1, e.g. 143 quotes gives pages 0–142, and it needs n above 0, so
     * the category must not be empty. The method returns true for every item, so all of them count
     * as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        DataBaseHelper dataBaseHelper = new DataBaseHelper(Cat1.this);
        dataBaseHelper.getReadableDatabase();
        ArrayList<Song> quoteList = new ArrayList<>(dataBaseHelper.getCatOne());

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
            case R.id.allQuotes: {
                Intent intent = new Intent(this, MainActivity.class);
                // CLEAR_TOP with SINGLE_TOP brings back an existing MainActivity in this task and
                // finishes the activities above it, instead of stacking a new copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);

                break;
            }
            case R.id.favourites: {

                Intent favouritesIntent = new Intent(this, favorite.class);
                // The favourites screen is told category number 1 and the name to display.
                favouritesIntent.putExtra("category", 1);
                favouritesIntent.putExtra("category_name", "Romantic Quotes");
                startActivity(favouritesIntent);
                break;

            }

            case R.id.aboutMe:
                About about = new About();
                about.show(getSupportFragmentManager(), "About_Developer");
                // The drawer is closed in this branch so the dialog is not left under it.
                drawerLayout.closeDrawer(GravityCompat.START);
                break;

            case R.id.more:
                // The first Intent tries the store page; if no app can handle it, the
                // ActivityNotFoundException branch opens the web address in a browser.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000")));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/dev?id=0000000000000000000")));
                }
                break;

            case R.id.rate:
                // The market scheme opens the store app on this package; the browser fallback is
                // used when no app handles that scheme.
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
     * FragmentPagerAdapter keeps the fragments it creates in the FragmentManager and reuses them
     * by position, so getItem is only asked for pages not yet created.
     */
    public static class ImageFragmentPagerAdapter extends FragmentPagerAdapter {

        private Context context;

        ImageFragmentPagerAdapter(FragmentManager fm, Context context) {
            super(fm);
            this.context = context;
        }

        /**
         * Each call opens the helper and copies the full category list just to count it; the page
         * count is the list size.
         */
        @Override
        public int getCount() {
            DataBaseHelper dataBaseHelper = new DataBaseHelper(context);
            dataBaseHelper.getReadableDatabase();
            ArrayList<Song> quoteList = new ArrayList<>(dataBaseHelper.getCatOne());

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
     * One quote page: it shows the text and offers favourite, share and copy actions.
     */
    public static class SwipeFragment extends Fragment {
        private TextToSpeech textToSpeech;
        int TTS_ENGINE_REQUEST = 101;
        private EditText editText;
        DataBaseHelper dataBaseHelper;

        OnNmeaMessageListener onNmeaMessageListener;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // attachToRoot is false because the ViewPager adds the returned view itself.
            View swipeView = inflater.inflate(R.layout.swipe_fragment, container, false);

            final TextView quoteView = swipeView.findViewById(R.id.ppn);
            final ImageButton send = swipeView.findViewById(R.id.send);
            final ImageButton copy = swipeView.findViewById(R.id.copyText);
            CheckBox favouriteCheckBox = swipeView.findViewById(R.id.checkBox);

            final FavouritesDBHelper favouritesDBHelper = new FavouritesDBHelper(getContext());
            favouritesDBHelper.getReadableDatabase();

            dataBaseHelper = new DataBaseHelper(getContext());
            dataBaseHelper.getReadableDatabase();

            // The arguments exist only when the fragment was made through newInstance.
            final int position = getArguments().getInt("position");

            // The quote number p is 1-based, so pager position 0 shows quote 1. The same p is used
            // for the quote lookup, the favourite check, the insert, the delete and the share
            // title.
            int p = position + 1;
            quoteView.setText(dataBaseHelper.theQuote1(p));

            final String text = quoteView.getText().toString();

            // The box starts ticked only when the favourite stored under p has exactly the shown
            // text; otherwise it stays unticked.
            if (text.equals(favouritesDBHelper.theFavorite1(p))) {
                favouriteCheckBox.setChecked(true);
            }

            // The click listener runs after the CheckBox has toggled, so isChecked gives the new
            // state: ticked stores the quote under p, and unticked deletes row p.
            favouriteCheckBox.setOnClickListener(v -> {

                if (favouriteCheckBox.isChecked()) {
                    String quote = quoteView.getText().toString();

                    favour f = new favour(quote, p);
                    favouritesDBHelper.insert_favorite_cat1(f);

                    Toast.makeText(getContext(), "Added to favorites", Toast.LENGTH_SHORT).show();
                } else {
                    favouritesDBHelper.deleteContact1(p);
                    Toast.makeText(getContext(), "Removed from favorites", Toast.LENGTH_SHORT).show();
                }

            });

            send.setOnClickListener(v -> {

                // The shared text is the quote followed by the invite line and the store address
                // for this package.
                String shareText = text + "Click the link to get Love Quotes App\n" + Uri.parse("http://play.google.com/store/apps/details?id=" + getContext().getPackageName());

                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                shareIntent.putExtra(Intent.EXTRA_TITLE, "Sending Quote " + p);
                shareIntent.setType("text/plain");
                // A null chooser title leaves the system's default heading while the user picks
                // the receiving app.
                startActivity(Intent.createChooser(shareIntent, null));

            });

            copy.setOnClickListener(v -> {

                // This copies the text captured when the view was built, not a fresh read of
                // quoteView.
                setClipboard(getContext(), text);
                Toast.makeText(getContext(), "Quote Copied to ClipBoard", Toast.LENGTH_SHORT).show();

            });
            return swipeView;
        }

        /**
         * Both casts use the same clipboard system service, so the later setPrimaryClip replaces
         * what setText wrote with a plain-text clip labelled "Copied Text".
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
         * The position goes into the argument Bundle, so it survives when the system recreates the
         * fragment, for example after rotation.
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
