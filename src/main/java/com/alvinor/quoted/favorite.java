/*
 * Lists saved favourites for the category given in the "category" int extra, under a heading taken
 * from the "category_name" extra. onCreate loads the ad banner and sets up the toolbar and
 * navigation drawer. It then runs the matching getAllFavourites query on FavouritesDBHelper and
 * passes a copy of the result to a myFavourites adapter on the ListView. Drawer items lead to the
 * main list, the about dialog or store pages, and choosing favourites here only closes the drawer.
 * Back starts Quotes_List before this activity finishes.
 */
package com.alvinor.quoted;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;

public class favorite extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Holds the adapter built in the category switch, and stays null when the category matches no
     * case.
     */
    myFavourites myData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite);
        //Working on the Ads
        AdView mAdView;
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //ListView display on the contents
        ListView lv = findViewById(R.id.AllFavorites);
        TextView category_title = findViewById(R.id.category_title);
        FavouritesDBHelper db = new FavouritesDBHelper(this);
        db.getReadableDatabase();
        //Getting intent and extras
        Bundle bundle = getIntent().getExtras();
        // Bundle.getInt gives 0 for an absent key, so a missing category shows category 0. If
        // there are no extras at all, getExtras returns null and this line throws.
        int category = bundle.getInt("category");
        // A missing name gives null, which TextView displays as empty text.
        String categoryName = bundle.getString("category_name");
        category_title.setText(categoryName);

        Toolbar toolbar = findViewById(R.id.toolbars);
        setSupportActionBar(toolbar);


        DrawerLayout drawerLayout = findViewById(R.id.eachQuoteDrawer);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);

        // Registering the toggle as the drawer listener keeps its icon in step as the drawer opens
        // and closes.
        drawerLayout.setDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.quote_view);
        navigationView.setNavigationItemSelectedListener(this);

        // Categories 0 to 11 each map to their own getAllFavourites query, and setCategory gets
        // the same number. Any other value leaves the list without an adapter and only shows a
        // toast.
        switch (category) {
            case 0:
                // The query result is copied into a new ArrayList, so the adapter holds its own
                // list rather than the collection the helper returned.
                ArrayList<favour> songArrayList = new ArrayList<>(db.getAllFavourites());

                myData = new myFavourites(this, songArrayList);
                lv.setAdapter(myData);
                myData.setCategory(0);
                break;
            case 1:
                ArrayList<favour> songArrayList2 = new ArrayList<>(db.getAllFavourites1());

                myData = new myFavourites(this, songArrayList2);
                lv.setAdapter(myData);
                myData.setCategory(1);
                break;
            case 2:
                ArrayList<favour> songArrayList3 = new ArrayList<>(db.getAllFavourites2());

                myData = new myFavourites(this, songArrayList3);
                lv.setAdapter(myData);
                myData.setCategory(2);
                break;
            case 3:
                ArrayList<favour> songArrayList4 = new ArrayList<>(db.getAllFavourites3());

                myData = new myFavourites(this, songArrayList4);
                lv.setAdapter(myData);
                myData.setCategory(3);
                break;
            case 4:
                ArrayList<favour> songArrayList5 = new ArrayList<>(db.getAllFavourites4());

                myData = new myFavourites(this, songArrayList5);
                lv.setAdapter(myData);
                myData.setCategory(4);
                break;
            case 5:
                ArrayList<favour> songArrayList6 = new ArrayList<>(db.getAllFavourites5());

                myData = new myFavourites(this, songArrayList6);
                lv.setAdapter(myData);
                myData.setCategory(5);
                break;
            case 6:
                ArrayList<favour> songArrayList7 = new ArrayList<>(db.getAllFavourites6());

                myData = new myFavourites(this, songArrayList7);
                lv.setAdapter(myData);
                myData.setCategory(6);
                break;
            case 7:
                ArrayList<favour> songArrayList8 = new ArrayList<>(db.getAllFavourites7());

                myData = new myFavourites(this, songArrayList8);
                lv.setAdapter(myData);
                myData.setCategory(7);
                break;
            case 8:
                ArrayList<favour> songArrayList9 = new ArrayList<>(db.getAllFavourites8());

                myData = new myFavourites(this, songArrayList9);
                lv.setAdapter(myData);
                myData.setCategory(8);
                break;
            case 9:
                ArrayList<favour> songArrayList10 = new ArrayList<>(db.getAllFavourites9());

                myData = new myFavourites(this, songArrayList10);
                lv.setAdapter(myData);
                myData.setCategory(9);
                break;
            case 10:
                ArrayList<favour> songArrayList11 = new ArrayList<>(db.getAllFavourites10());

                myData = new myFavourites(this, songArrayList11);
                lv.setAdapter(myData);
                myData.setCategory(10);
                break;
            case 11:
                ArrayList<favour> songArrayList12 = new ArrayList<>(db.getAllFavourites11());

                myData = new myFavourites(this, songArrayList12);
                lv.setAdapter(myData);
                myData.setCategory(11);
                break;
            default:
                Toast.makeText(this, "not Set", Toast.LENGTH_SHORT).show();
                break;
        }

    }

    @Override
    public void onBackPressed() {
        // Quotes_List starts before super.onBackPressed finishes this activity. CLEAR_TOP with
        // SINGLE_TOP reuses a running Quotes_List and drops the activities above it.
        Intent intent5 = new Intent(this, Quotes_List.class);
        intent5.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent5);
        super.onBackPressed();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        DrawerLayout drawerLayout = findViewById(R.id.eachQuoteDrawer);
        switch (item.getItemId()) {
            case R.id.allQuotes:
                Intent intent5 = new Intent(favorite.this, MainActivity.class);
                intent5.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent5);
                break;

            case R.id.favourites:
                // This screen is already the favourites screen, so the item only closes the drawer
                // if it is open.
                if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    drawerLayout.closeDrawer(GravityCompat.START);
                }
                break;
            case R.id.aboutMe:
                // Closes the drawer, then shows the About dialog fragment under the tag
                // "About_Developer".
                drawerLayout.closeDrawer(GravityCompat.START);

                About about = new About();
                about.show(getSupportFragmentManager(), "About_Developer");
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
        // Returning false for every item means none is shown as selected in the drawer.
        return false;
    }

    @Override
    protected void onStop() {
        // Closing the drawer on stop means the screen comes back with the drawer shut after an
        // activity opened from it returns.
        DrawerLayout drawerLayout = findViewById(R.id.eachQuoteDrawer);
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        }
        super.onStop();
    }
}
