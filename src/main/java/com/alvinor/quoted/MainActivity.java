/*
 * Shows the categories read through DataBaseHelper, and a tapped row opens Quotes_List with the
 * row position in the int extra "trial". onCreate also requests a banner ad and creates the
 * notification channel. It then schedules a one-shot broadcast to BroadCastManagers and wires the
 * toolbar to the navigation drawer. Drawer items open the store listing, the About dialog or
 * DailyPart. Pressing back asks for confirmation before finishing. On API 26 and above the channel
 * is created before the alarm is set, so it already exists when the broadcast fires.
 */
package com.alvinor.quoted;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.SearchView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.ui.AppBarConfiguration;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {
    ArrayList<String> strings = new ArrayList<>();
    /**
     * Built in onCreate as a CategoriesAdapter over the category list; its row positions become
     * the category numbers that Quotes_List switches on.
     */
    ArrayAdapter <Categories> categoriesAdapter;
    ArrayAdapter<Song> myData;
    private ListView lv;
    private SearchView searchView;
    CheckBox checkBox;
    private String title;
    private String song;
    private AppBarConfiguration mAppBarConfiguration;
    DataBaseHelper dataBaseHelper;
    FavouritesDBHelper favouritesDBHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The completion callback is empty, so the banner request below is sent without waiting
        // for initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        setTitle("All Categories");

        dataBaseHelper = new DataBaseHelper(MainActivity.this);
        dataBaseHelper.getReadableDatabase();

        lv = findViewById(R.id.AllQuotes);

        // List order matters: row index 0 to 12 is passed on as "trial", and Quotes_List ties each
        // number to a fixed query and title, so reordering categories here would open the wrong
        // quotes.
        ArrayList<Categories> catList = new ArrayList<>(dataBaseHelper.getCategories_names());
        categoriesAdapter = new CategoriesAdapter(MainActivity.this, catList);

        lv.setAdapter(categoriesAdapter);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar has to be the action bar before the drawer toggle below is built from it.
        setSupportActionBar(toolbar);

        //NOTIFICATION STARTS HERE
        createNotificationChannel();


        AlarmManager alarm = (AlarmManager) getSystemService(ALARM_SERVICE);
        Intent notificationIntent = new Intent(this, BroadCastManagers.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(MainActivity.this, 0, notificationIntent, 0);
        // INTERVAL_HALF_DAY is 12 hours in ms, so the broadcast fires 12 hours from now. The alarm
        // fires once. Request code 0 and the same intent match the pending alarm, so each onCreate
        // replaces it instead of adding one, and the 12 hours restart.
        alarm.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + AlarmManager.INTERVAL_HALF_DAY, pendingIntent);

        // END OF NOTIFICATION
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        // syncState makes the toolbar icon match whether the drawer is currently open.
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);





        // For example, tapping the third row sends "trial" = 2, which Quotes_List turns into the
        // cat3 title and the getCatTwo query.
        AdapterView.OnItemClickListener myList = (parent, view, position, id) -> {

            Intent intent = new Intent ( MainActivity.this, Quotes_List.class);
            intent.putExtra("trial", position);
            startActivity(intent);
        };

        lv.setOnItemClickListener(myList);
    }



    /**
     * Returning false leaves the tapped item unmarked in the drawer.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        switch (item.getItemId()) {
            case R.id.rate:
                try {
                    // The market URI opens the store app; if no app handles it,
                    // ActivityNotFoundException falls back to the same listing in a browser.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                    startActivity(intent);
                } catch (ActivityNotFoundException ActNtFound) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                    startActivity(intent);
                }
                break;
            case R.id.more:
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID"));
                    startActivity(intent);
                } catch (ActivityNotFoundException ActNtFound) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/dev?id=YOUR_DEVELOPER_ID"));
                    startActivity(intent);
                }
                break;
            case R.id.aboutMe:
                About about = new About();
                about.show(getSupportFragmentManager(), "About_Developer");
                // Closed here explicitly because a dialog keeps this activity visible, so onStop
                // would not run to close the drawer.
                drawer.closeDrawer(GravityCompat.START);
                break;
            case R.id.today:
                Intent intent = new Intent(MainActivity.this, DailyPart.class);
                startActivity(intent);
                break;
        }
        return false;
    }

    @Override
    public void onBackPressed(){
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        builder.setTitle(R.string.app_name);
        builder.setIcon(R.mipmap.launcher_2);

        // setCancelable(false) keeps back presses and outside taps from dismissing the dialog, so
        // the user must pick Yes (finish) or No (cancel and stay).
        builder.setMessage(R.string.exit).setCancelable(false).setPositiveButton("Yes", (dialog, which) -> finish())
                .setNegativeButton("No", (dialog, which) -> dialog.cancel());

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Notifications must name the id "DailyQuotes" to appear on API 26 and above. Running this in
     * every onCreate is harmless because recreating a channel with an existing id keeps it and at
     * most updates its name and description.
     */
    public void createNotificationChannel(){
        //notification channels exist on API 26 and above
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            CharSequence name = "DailyQuoted";
            String description = "Channel for Daily quote reminder";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
             NotificationChannel mChannel = new NotificationChannel("DailyQuotes", name, importance);
            mChannel.setDescription(description);

            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(mChannel);
        }
    }
    @Override
    protected void onStop() {  //closes the drawer if it is still open
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Closing it on stop means the drawer is shut when the user comes back from a screen
        // opened from it.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        }
        super.onStop();
    }

}
