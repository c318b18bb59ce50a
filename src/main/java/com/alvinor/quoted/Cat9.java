/*
 * Presents one category of quotes in a swipeable pager, a quote per page, together with an ad
 * banner, a toolbar menu and a navigation drawer. onCreate opens the pager on the page named in
 * the launching intent and updates a "current/total" counter while the user swipes. Each page is a
 * SwipeFragment that loads its quote from DataBaseHelper by row number and offers favourite, share
 * and copy, with favourites kept through FavouritesDBHelper. Shuffle and the pager both take their
 * size from the getCatNine list, so a random jump falls within the pager's pages.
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
import android.view.Gravity;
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
import androidx.drawerlayout.widget.DrawerLayout;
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

public class Cat9 extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener{
    /**
     * Created in onCreate with this activity as context; supplies the pager's page count and
     * fragments.
     */
    ImageFragmentPagerAdapter imageFragmentPagerAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_the__quote);

        AdView adView=findViewById(R.id.adView);
        AdRequest adRequest=new AdRequest.Builder().build();
        adView.loadAd(adRequest);

       // getExtras() is null for an intent without extras, so the caller must pass them; "trial"
       // below is the zero-based page to show first.
       Bundle extras=getIntent().getExtras();
        int category=extras.getInt("category");
        final QuoteAdapter quoteAdapter=new QuoteAdapter(category);
        quoteAdapter.setCategory(category);
        setTitle(R.string.cat10);
        imageFragmentPagerAdapter=new ImageFragmentPagerAdapter(getSupportFragmentManager(),this);
        ViewPager viewPager=findViewById(R.id.viewPage);
        viewPager.setOffscreenPageLimit(0);

       int position=extras.getInt("trial");


        // setCurrentItem does nothing while the pager lacks an adapter, and a position past the
        // end is clamped to the last page, hence the adapter is attached first.
        viewPager.setAdapter(imageFragmentPagerAdapter);
        viewPager.setCurrentItem(position);


        DataBaseHelper helper=new DataBaseHelper(this);
        helper.getReadableDatabase();
        // The total is counted once here and reused by the page listener below.
        List<Song> quoteList=new ArrayList<Song>(helper.getCatNine());
        int quoteCount=quoteList.size();
        String totalQuotes=String.valueOf(quoteCount);

        final TextView tv=findViewById(R.id.show_title);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {
                // Converts the zero-based pager position into a one-based counter: with 30 quotes,
                // position 9 shows "10/30". It runs many times during a swipe, reporting the
                // leftmost visible page.
                int page=(position+1);
                String quoteNumber=String.valueOf(page);
                String counter=quoteNumber+"/"+totalQuotes;
                tv.setText(counter);

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        Toolbar toolbar=findViewById(R.id.toolbars);
        setSupportActionBar(toolbar);



        DrawerLayout drawerLayout=findViewById(R.id.eachQuoteDrawer);
        // The toggle puts the drawer icon on the toolbar; as the drawer listener it tracks open
        // and close, and syncState aligns it with the drawer's current state.
        ActionBarDrawerToggle drawerToggle=new ActionBarDrawerToggle(this,drawerLayout,toolbar,R.string.navigation_drawer_open,R.string.navigation_drawer_close);
        drawerLayout.setDrawerListener(drawerToggle);
        drawerToggle.syncState();

        NavigationView navigationView=findViewById(R.id.quote_view);
        // Drawer taps are handled in onNavigationItemSelected.
        navigationView.setNavigationItemSelectedListener(this);

    }

    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * Reloads the full category on every menu tap just to bound the random page by its size.
     */
    public boolean onOptionsItemSelected(MenuItem item){
        DataBaseHelper helper=new DataBaseHelper(this);
        helper.getReadableDatabase();
        List<Song> quoteList=new ArrayList<Song>(helper.getCatNine());

        Random random= new Random();
        // nextInt(n) yields 0 to n-1 and throws IllegalArgumentException for n of 0, so an empty
        // category fails here, before the menu item is examined.
        int randomPage=random.nextInt(quoteList.size());


        // Only shuffle does anything; every item still returns true, so the tap counts as handled.
        switch (item.getItemId()){
            case R.id.shuffle:
                ViewPager viewPager = findViewById(R.id.viewPage);
                viewPager.setCurrentItem(randomPage);
        }

        return true;
    }


    @Override
    protected void onStop() {
        // Shutting the drawer when the activity stops means it is closed on return.
        DrawerLayout drawerLayout=findViewById(R.id.eachQuoteDrawer);
        if (drawerLayout.isDrawerOpen(Gravity.START)){
            drawerLayout.closeDrawer(Gravity.START);
        }

        super.onStop();
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        DrawerLayout drawerLayout=findViewById(R.id.eachQuoteDrawer);

        // The trailing return false keeps NavigationView from marking the tapped item as selected.
        switch(menuItem.getItemId()){
            case R.id.allQuotes:
                Intent intent = new Intent(this,MainActivity.class);
                // With these flags an existing MainActivity is brought forward, the activities
                // above it are finished, and it receives the intent in onNewIntent rather than
                // being recreated.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            case R.id.favourites:
                Intent favorites = new Intent(this, favorite.class);
                // Tells the favourites screen which category to show and the label for it.
                favorites.putExtra("category", 9);
                favorites.putExtra("category_name", "For Her");
                startActivity(favorites);
                break;


            case R.id.more:
                try{
                    // Tries the https store page first; if no app handles it,
                    // ActivityNotFoundException is caught and the http link is used.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google" +
                            ".com/store/apps/dev?id=0000000000000000000")));
                }catch(ActivityNotFoundException e){
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google" +
                            ".com/store/dev?id=0000000000000000000")));
                }
                break;
            case R.id.rate:
                try{
                    // market links open only in an installed store app; otherwise the browser page
                    // for this package is opened.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getPackageName())));
                }catch(ActivityNotFoundException e){
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google" +
                            ".com/store/apps/details?id=" + getPackageName())));
                }
                break;
            case R.id.aboutMe:
                FragmentManager fragmentManager = getSupportFragmentManager();
                About about = new About();
                about.show(fragmentManager, "About_Developer");
                // Only this branch closes the drawer itself; the other branches start an activity,
                // after which onStop closes it.
                drawerLayout.closeDrawer(Gravity.START);
                break;
        }
        return false;
    }


    /**
     * Creates one SwipeFragment per quote in the category; the context is kept only to open the
     * database.
     */
    public static class ImageFragmentPagerAdapter extends FragmentPagerAdapter{
        private Context context;
        ImageFragmentPagerAdapter(FragmentManager fm, Context context){
            super(fm);
            this.context=context;
        }

        @Override
        public int getCount() {
            // Each call reopens the database and reloads the category, as no size is cached; this
            // count has to agree with the list behind shuffle and the counter.
            DataBaseHelper helper=new DataBaseHelper(context);
            helper.getReadableDatabase();

            List<Song> quoteList=new ArrayList<Song>(helper.getCatNine());
            return quoteList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Zero-based position followed by a fixed "/143", such as "0/143" for the first page;
            // the visible counter comes from the page listener instead.
            return position+"/143";
        }

        @Override
        public Fragment getItem(int position) {

            // FragmentPagerAdapter asks for a new fragment only when its manager has none for this
            // position; otherwise it reuses the one it has.
            return SwipeFragment.newInstance(position);
        }

    }

    /**
     * A single page: shows its row's quote and connects the favourite checkbox, share and copy
     * buttons to that row.
     */
    public static class SwipeFragment extends Fragment{
        OnNmeaMessageListener onNmeaMessageListener;
        /**
         * Opened in onCreateView and used for the theQuote9 lookup.
         */
        DataBaseHelper dataBaseHelper;
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

            View view=inflater.inflate(R.layout.swipe_fragment,container, false);
            final TextView textView=view.findViewById(R.id.ppn);
            ImageButton share=view.findViewById(R.id.send);
            ImageButton copy=view.findViewById(R.id.copyText);
            CheckBox favorites=view.findViewById(R.id.checkBox);


            FavouritesDBHelper helper=new FavouritesDBHelper(getContext());
            helper.getReadableDatabase();


            dataBaseHelper=new DataBaseHelper(getContext());
            dataBaseHelper.getReadableDatabase();
            // Database rows are numbered from 1, pager positions from 0
            final int position=getArguments().getInt("position")+1;
            String theQuote=dataBaseHelper.theQuote9(position);
            textView.setText(theQuote);

            // Taken from the TextView so share and copy use the displayed text; it is fixed when
            // the view is built.
            final String quote=textView.getText().toString();
            // The checkbox starts ticked only if the stored favourite for this row matches the
            // text exactly; equals is false for null, so a row with no saved entry stays unticked.
            String theFavorite=helper.theFavorite9(position);

            if(quote.equals(theFavorite)){
                favorites.setChecked(true);
            }





            favorites.setOnClickListener(v->{
                // CheckBox flips its state before the click listener runs, so a checked box means
                // the user just ticked it: save the shown text under this row, or delete this row
                // when unticked.
                if(favorites.isChecked()) {
                    String quote_booked = textView.getText().toString();
                    helper.insert_favorite_cat9(new favour(quote_booked, position));
                }else{
                    helper.deleteContact9(position);
                    Toast.makeText(getContext(), "Removed from favorites", Toast.LENGTH_SHORT).show();
                }
            });
            share.setOnClickListener(v -> {

                // The app link follows the quote directly with no separator; the title shows the
                // quote's one-based number.
                String appLink = "Click the link to get Love Quotes App\n"+
                        Uri.parse("http://play.google" + ".com/store/apps/details?id=" + getContext().getPackageName());
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT, quote+appLink);
                shareIntent.putExtra(Intent.EXTRA_TITLE,"Sending Quote "+position);
                shareIntent.setType("text/plain");
                // Passing null as the chooser title leaves the system's default heading.
                startActivity(Intent.createChooser(shareIntent, null));
            });




            copy.setOnClickListener(v -> {



                setClipboard(getContext(), quote);
                Toast.makeText(getContext(), "Quote Copied to ClipBoard", Toast.LENGTH_SHORT).show();
            });
            return view;
        }
        /**
         * Both casts point at the same clipboard service: setText goes through the older
         * android.text interface, then setPrimaryClip overwrites it with a ClipData labelled
         * "Copied Text" holding the same text.
         */
        private void setClipboard(Context context, String text) {

            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            android.content.ClipboardManager primaryClipboard = (android.content.ClipboardManager)
                    context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(text);

            ClipData clipData = ClipData.newPlainText("Copied Text", text);
            primaryClipboard.setPrimaryClip(clipData);

        }

        /**
         * The zero-based position goes into the arguments Bundle, which survives fragment
         * recreation, so onCreateView can read it back.
         */
        static SwipeFragment newInstance(int position){

            SwipeFragment swipeFragment=new SwipeFragment();
            Bundle bundle=new Bundle();
            bundle.putInt("position", position);
            swipeFragment.setArguments(bundle);
            return swipeFragment;
        }


    }


}
