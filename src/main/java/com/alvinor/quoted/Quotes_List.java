/*
 * Shows the quotes of one category, chosen by the int extra "trial" that MainActivity sets to the
 * tapped category row. onCreate requests a banner ad, loads that category through one
 * DataBaseHelper query wrapped in a dataAdapter, and sets the title. It then wires the toolbar and
 * drawer and installs a row listener that opens the category's own detail activity with the tapped
 * row index. The title set here is read back later as the category name for the favourites screen.
 * Drawer items return to MainActivity, open favorite for this category, open store pages or show
 * the About dialog, and back returns to the existing MainActivity.
 */
package com.alvinor.quoted;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;

public class Quotes_List extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Used in onCreate for the single category query.
     */
    DataBaseHelper dataBaseHelper;
    private ListView lv;
    /**
     * Holds the adapter for whichever category was loaded; it stays null when "trial" matches no
     * case.
     */
    ArrayAdapter<Song>myData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quotes__list);

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        dataBaseHelper = new DataBaseHelper(Quotes_List.this);
        // The returned handle is not kept; the queries below go through the helper's own methods.
        dataBaseHelper.getReadableDatabase();

        // lv must be assigned before the switch sets its adapter and before the click listener is
        // attached at the end.
        lv = findViewById(R.id.AllQuotesPerCat);

        // getExtras is null when the activity is started without extras; then no case runs, the
        // list stays empty and the title keeps its default.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Case 0 loads getMarriageQuotes with title cat1. Each case n from 1 to 12 loads getCat
            // n (getCatOne … getCatNine, getCatten, getCat11, getCat12) with title cat(n+1). Any
            // other value matches no case, leaving the list empty and the title unchanged.
            switch (bundle.getInt("trial")){
                case 0:
                    setTitle(R.string.cat1);

                    // The query result is copied into a new ArrayList and handed to dataAdapter,
                    // which renders each Song as a row.
                    ArrayList<Song> catOne = new ArrayList<>(dataBaseHelper.getMarriageQuotes());
                    myData = new dataAdapter(Quotes_List.this, catOne);
                    lv.setAdapter(myData);
                    break;
                case 1:
                    setTitle(R.string.cat2);

                    ArrayList<Song> catTwo = new ArrayList<>(dataBaseHelper.getCatOne());
                    myData = new dataAdapter(Quotes_List.this, catTwo);
                    lv.setAdapter(myData);
                    break;
                case 2:
                    setTitle(R.string.cat3);

                    ArrayList<Song> catThree = new ArrayList<>(dataBaseHelper.getCatTwo());
                    myData = new dataAdapter(Quotes_List.this, catThree);
                    lv.setAdapter(myData);
                    break;
                case 3:
                    setTitle(R.string.cat4);

                    ArrayList<Song> catFour = new ArrayList<>(dataBaseHelper.getCatThree());
                    myData = new dataAdapter(Quotes_List.this, catFour);
                    lv.setAdapter(myData);
                    break;
                case 4:
                    setTitle(R.string.cat5);

                    ArrayList<Song> catFive = new ArrayList<>(dataBaseHelper.getCatFour());
                    myData = new dataAdapter(Quotes_List.this, catFive);
                    lv.setAdapter(myData);
                   break;
                case 5:
                    setTitle(R.string.cat6);

                    ArrayList<Song> catSix = new ArrayList<>(dataBaseHelper.getCatFive());
                    myData = new dataAdapter(Quotes_List.this, catSix);
                    lv.setAdapter(myData);
                    break;

                case 6:
                    setTitle(R.string.cat7);

                    ArrayList<Song> catSeven = new ArrayList<>(dataBaseHelper.getCatSix());
                    myData = new dataAdapter(Quotes_List.this, catSeven);
                    lv.setAdapter(myData);
                    break;
                case 7:
                    setTitle(R.string.cat8);

                    ArrayList<Song> catEight = new ArrayList<>(dataBaseHelper.getCatSeven());
                    myData = new dataAdapter(Quotes_List.this, catEight);
                    lv.setAdapter(myData);

                    break;
                case 8:
                    setTitle(R.string.cat9);
                    ArrayList<Song> catNine = new ArrayList<>(dataBaseHelper.getCatEight());
                    myData = new dataAdapter(Quotes_List.this, catNine);
                    lv.setAdapter(myData);
                    break;
                case 9:
                    setTitle(R.string.cat10);
                    ArrayList<Song> catTen = new ArrayList<>(dataBaseHelper.getCatNine());
                    myData = new dataAdapter(Quotes_List.this, catTen);
                    lv.setAdapter(myData);
                    break;

                case 10:
                    setTitle(R.string.cat11);

                    ArrayList<Song> catEleven = new ArrayList<>(dataBaseHelper.getCatten());
                    myData = new dataAdapter(Quotes_List.this, catEleven);
                    lv.setAdapter(myData);
                    break;

                case 11:
                    setTitle(R.string.cat12);

                    ArrayList<Song> catTwelve = new ArrayList<>(dataBaseHelper.getCat11());
                    myData = new dataAdapter(Quotes_List.this, catTwelve);
                    lv.setAdapter(myData);
                    break;
                case 12:
                    setTitle(R.string.cat13);
                    ArrayList<Song> catThirteen = new ArrayList<>(dataBaseHelper.getCat12());
                    myData = new dataAdapter(Quotes_List.this, catThirteen);
                    // As the last case it needs no break; nothing follows it in the switch.
                    lv.setAdapter(myData);
            }

        }

        // setTitle already ran in the switch; once the toolbar becomes the action bar it shows
        // that title. findViewById returns null if activity_quotes__list lacks these ids, and the
        // calls below would then throw.
        Toolbar toolbar = findViewById(R.id.toolbars);
        setSupportActionBar(toolbar);

        DrawerLayout drawer = findViewById(R.id.quote_listDrawer);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        // syncState after registering the listener makes the icon reflect whether the drawer is
        // open.
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.quote_list_view);
        // Drawer taps are handled in onNavigationItemSelected below.
        navigationView.setNavigationItemSelectedListener(this);



        // The category number this screen was opened with picks the detail activity, and the
        // tapped position is forwarded as that activity's "trial". Category 0 opens The_Quote, and
        // category n from 1 to 12 opens Cat n. bundle is the one read in onCreate, so it reflects
        // the intent that created this screen.
        AdapterView.OnItemClickListener myList = (parent, view, position, id) -> {

            Intent intent = new Intent(Quotes_List.this, favorite.class);
            intent.putExtra("trial", position);

            if (bundle != null) {
                switch (bundle.getInt("trial")) {
                    // For example, opening the fourth category (trial 3) and tapping its first row
                    // starts Cat3 with "trial" = 0.
                    case 0:
                  // Only the row index travels in the extra, so the detail screen receives a
                  // number, not a Song.
                  Intent Intent1 = new Intent ( Quotes_List.this, The_Quote.class);
                        Intent1.putExtra("trial", position);
                        intent.putExtra("category_name", "");
                        startActivity(Intent1);
                       break;
                    case 1:
                        Intent Intent2 = new Intent ( Quotes_List.this, Cat1.class);
                        intent.putExtra("category_name", "");
                        Intent2.putExtra("trial", position);
                        startActivity(Intent2);
                        break;
                    case 2:
                        Intent Intent3 = new Intent (Quotes_List.this, Cat2.class);
                        Intent3.putExtra("trial", position);
                        intent.putExtra("category_name", "");
                        startActivity(Intent3);
                        break;
                    case 3:
                        Intent Intent4 = new Intent ( Quotes_List.this, Cat3.class);
                        Intent4.putExtra("trial", position);
                        intent.putExtra("category_name", "");
                        startActivity(Intent4);
                        break;
                    case 4:
                        Intent Intent5 = new Intent ( Quotes_List.this, Cat4.class);
                      Intent5.putExtra("trial", position);
                      intent.putExtra("category_name", "");
                        startActivity(Intent5);
                        break;
                    case 5:
                        Intent Intent6 = new Intent ( Quotes_List.this, Cat5.class);
                        Intent6.putExtra("trial", position);
                        intent.putExtra("category_name", "");
                        startActivity(Intent6);
                        break;
                    case 6:
                        Intent Intent7 = new Intent ( Quotes_List.this, Cat6.class);
                        Intent7.putExtra("trial", position);
                        intent.putExtra("category_name", "");
                        startActivity(Intent7);
                        break;
                    case 7:
                        Intent Intent8 = new Intent ( Quotes_List.this, Cat7.class);
                        Intent8.putExtra("trial", position);
                        intent.putExtra("category_name", "");
                        startActivity(Intent8);
                        break;
                    case 8:
                        Intent Intent9 = new Intent ( Quotes_List.this, Cat8.class);
                        Intent9.putExtra("trial", position);
                        intent.putExtra("category_name", "");
                        startActivity(Intent9);
                        break;
                    case 9:
                        Intent Intent10 = new Intent ( Quotes_List.this, Cat9.class);
                        Intent10.putExtra("trial", position);
                        intent.putExtra("category_name", "");
                        startActivity(Intent10);
                        break;
                    case 10:
                        Intent Intent11 = new Intent ( Quotes_List.this, Cat10.class);
                        Intent11.putExtra("trial", position);
                        intent.putExtra("category_name", "");
                        startActivity(Intent11);
                        break;
                    case 11:
                        Intent Intent12 = new Intent ( Quotes_List.this, Cat11.class);
                        Intent12.putExtra("trial", position);
                        intent.putExtra("category_name", "");
                        startActivity(Intent12);
                        break;
                    case 12:
                        Intent Intent13 = new Intent ( Quotes_List.this, Cat12.class);
                        Intent13.putExtra("trial", position);
                        intent.putExtra("category_name", "");
                        startActivity(Intent13);
                        break;
                }
            }
        };
        lv.setOnItemClickListener(myList);
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP with SINGLE_TOP brings an existing MainActivity forward and finishes
     * the activities above it. The intent then reaches it through onNewIntent instead of
     * recreating it, so its onCreate, including the alarm reset, does not run again. If the task
     * holds no MainActivity, a new one is created.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent (Quotes_List.this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        // super then finishes this activity; it sits above MainActivity, so CLEAR_TOP would finish
        // it anyway.
        super.onBackPressed();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        DrawerLayout drawer = findViewById(R.id.quote_listDrawer);
        // The title was set from a cat string in onCreate, so categoryName is the displayed
        // category name; if no case matched, it is the activity's default title.
        String categoryName = getTitle().toString();
        switch (item.getItemId()){
            case R.id.allQuotes:
                Intent intent = new Intent(Quotes_List.this, MainActivity.class);
                // Same flags as onBackPressed: the existing MainActivity is reused rather than a
                // new one stacked on top.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            case R.id.favourites:

                // Reads the same "trial" number that chose the category in onCreate and passes it
                // to favorite as "category", together with the displayed name.
                Bundle bundle = getIntent().getExtras();
                int value = bundle.getInt("trial");
                Intent intent1 = new Intent(Quotes_List.this, favorite.class);
                intent1.putExtra("category", value);
                intent1.putExtra("category_name", categoryName);
                startActivity(intent1);
              break;

            case R.id.rate:
                try {
                    // The market URI is tried first; ActivityNotFoundException means no app
                    // handles it, so the web listing opens instead.
                    Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+getPackageName()));
                    startActivity(intent2);
                }catch (ActivityNotFoundException ActNtFound){
                    Intent intent3 = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id="+getPackageName()));
                    startActivity(intent3);
                }
                break;
            case R.id.more:
                try{
                    // Same fallback for the developer page: app first, browser on
                    // ActivityNotFoundException.
                    Intent intent4 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID"));
                    startActivity(intent4);
                }catch (ActivityNotFoundException ActNtFound){
                    Intent intent5 = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/dev?id=YOUR_DEVELOPER_ID"));
                    startActivity(intent5);
                }
                break;
            case R.id.aboutMe:
                About about = new About();
                about.show(getSupportFragmentManager(), "About_Developer");
                // The dialog keeps this activity visible, so onStop would not run; the drawer is
                // closed here instead.
                drawer.closeDrawer(GravityCompat.START);
                break;
        }
       // Returning false leaves the tapped item unmarked in the drawer.
       return false;
    }

    @Override
    protected void onStop() {
        DrawerLayout drawer = findViewById(R.id.quote_listDrawer);
        // Closing it on stop means the drawer is shut when the user returns from a screen opened
        // from it.
        if(drawer.isDrawerOpen(GravityCompat.START)){
            drawer.closeDrawer(GravityCompat.START);
        }

        super.onStop();
    }
}
