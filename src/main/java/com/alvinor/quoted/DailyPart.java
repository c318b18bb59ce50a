/*
 * Shows a quote picked by today's month and day on a one-page screen with share, copy and
 * favourite controls, and a drawer that leads to the main list, an about dialog and store pages.
 * DailyPart sets up the ad banner, toolbar and drawer, and gives a ViewPager an adapter whose only
 * page is a SwipeFragment made through newInstance. SwipeFragment.onCreateView fills its TextView
 * from nested switches on the Date month and day. It then reuses that text for the favourite
 * checkbox, the share intent and the clipboard. Favourite state is read and written through
 * FavouritesDBHelper, keyed by the date rather than by the quote.
 */
package com.alvinor.quoted;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.location.OnNmeaMessageListener;
import android.net.Uri;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.view.Gravity;
import android.view.LayoutInflater;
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;

/**
 * Shows one quote picked by today's date inside a single-page ViewPager, with a navigation drawer
 * for moving to the other screens. The two database handles opened in onCreate are closed at
 * once and not used again on this screen.
 */
public class DailyPart extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Made in onCreate before the pager is looked up, then handed to the ViewPager; it serves the
     * single SwipeFragment page.
     */
    ImageFragmentPagerAdapter imageFragmentPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily);

        // Requests a banner ad with a default request each time the activity is created; the
        // result only affects the adView in the layout.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        SQLiteDatabase myDatabase=new DataBaseHelper(this).getReadableDatabase();
        imageFragmentPagerAdapter =new ImageFragmentPagerAdapter(getSupportFragmentManager(), DailyPart.this);
        SQLiteDatabase sqLiteDatabase2=new FavouritesDBHelper(this).getReadableDatabase();
        myDatabase.close();
        sqLiteDatabase2.close();


        ViewPager viewPager = findViewById(R.id.viewPage);
        // ViewPager raises any limit below 1 to 1; with one page there is nothing else to keep
        // offscreen.
        viewPager.setOffscreenPageLimit(0);
        Toolbar toolbar = findViewById(R.id.toolbars);
        // The toolbar must be the support action bar before the drawer toggle below is tied to it,
        // so the toggle icon shows in that bar.
        setSupportActionBar(toolbar);

        viewPager.setAdapter(imageFragmentPagerAdapter);

        DrawerLayout drawerLayout =findViewById(R.id.eachQuoteDrawer);
        // Links the drawer to the toolbar's navigation icon; the two string resources are the
        // accessibility descriptions for opening and closing.
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(DailyPart.this, drawerLayout, toolbar,R.string.navigation_drawer_open,R.string.navigation_drawer_close);
        drawerLayout.setDrawerListener(actionBarDrawerToggle);
        // Draws the indicator to match the drawer's current open or closed state, which matters
        // after a restore with the drawer open.
        actionBarDrawerToggle.syncState();

        NavigationView navigationView=findViewById(R.id.quote_view);
        // The activity itself handles drawer item taps through onNavigationItemSelected.
        navigationView.setNavigationItemSelectedListener(this);
    }

    /**
     * Back always goes to MainActivity instead of the previous entry in the back stack, then ends
     * this screen.
     */
    @Override
    public void onBackPressed() {
        Intent intent=new Intent(DailyPart.this,MainActivity.class);
        // CLEAR_TOP removes any activities above an existing MainActivity, and SINGLE_TOP reuses
        // that instance instead of making a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }
    /**
     * Shuts the drawer when the screen is no longer visible, so it is closed when the user
     * returns, for example after the allQuotes item started MainActivity without closing it.
     */
    @Override
    protected void onStop() {
        DrawerLayout drawerLayout=findViewById(R.id.eachQuoteDrawer);
        if(drawerLayout.isDrawerOpen(Gravity.START)){
            drawerLayout.closeDrawer(Gravity.START);

        }
        super.onStop();
    }

    /**
     * Acts on the tapped drawer item and returns false, which tells NavigationView not to mark the
     * item as selected. Only aboutMe closes the drawer here; the other items leave it open until
     * onStop runs.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        DrawerLayout drawerLayout =findViewById(R.id.eachQuoteDrawer);
        switch (item.getItemId()) {
            case R.id.allQuotes:

                Intent intent=new Intent(this,MainActivity.class);
                // Same flags as onBackPressed, so an existing MainActivity is brought forward
                // rather than stacked again.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;

            case R.id.aboutMe:
                About about=new About();
                // Shows the About dialog fragment under the tag "About_Developer" through this
                // activity's fragment manager.
                about.show(getSupportFragmentManager(),"About_Developer");
                drawerLayout.closeDrawer(Gravity.START);
                break;
            case R.id.more:
                // Opens the developer's store page. If no app handles the first URL,
                // ActivityNotFoundException is caught and the second URL is tried.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID")));
                } catch (android.content.ActivityNotFoundException ae) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/dev?id=DEVELOPER_ID")));
                }
                break;
            case R.id.rate:
                // The market scheme targets the store app for this package. When no app takes it,
                // the catch opens the same details page as a web URL built from getPackageName().
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                break;
        }


        return false;
    }

    /**
     * Static so it holds no hidden reference to the activity; it builds pages only through
     * SwipeFragment.newInstance.
     */
    public static class ImageFragmentPagerAdapter extends FragmentPagerAdapter{
        private Context context;
        ImageFragmentPagerAdapter(FragmentManager fm, Context context){
            super(fm);
            this.context=context;
        }
        @Override
        public CharSequence getPageTitle(int position) {
            // Page title is the position followed by "/143", so position 0 gives "0/143".
            return position + "/143";
        }
        @Override
        public Fragment getItem(int position) {

            // Passes the position into the fragment's arguments, which onCreateView later reads as
            // quoteNumber.
            return SwipeFragment.newInstance(position);
        }

        @Override
        public int getCount() {

            // Exactly one page, so getItem and getPageTitle are only ever asked for position 0.
            return 1;
        }
    }
    /**
     * Holds one quote view. All of its work is done in onCreateView, and the listeners set up
     * there capture its local views and values.
     */
    public static class SwipeFragment extends Fragment{
         OnNmeaMessageListener onNmeaMessageListener;
         /**
          * Set in onCreateView and used for every quote lookup in the date switch.
          */
         DataBaseHelper dataBaseHelper;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // attachToRoot is false because the ViewPager adds the returned view itself.
            View myView=inflater.inflate(R.layout.swipe_fragment,container,false);
            TextView textView= myView.findViewById(R.id.ppn);
            ImageButton send= myView.findViewById(R.id.send);
            ImageButton copy= myView.findViewById(R.id.copyText);
            CheckBox checkBox=myView.findViewById(R.id.checkBox);

             dataBaseHelper =new DataBaseHelper(getContext());
            SQLiteDatabase myDatabase=dataBaseHelper.getReadableDatabase();
            // Arguments come from newInstance. A fragment built any other way has no arguments,
            // and this line then throws a NullPointerException. With a single page, position is 0
            // and quoteNumber is always 1; it only numbers the shared quote.
            int quoteNumber=getArguments().getInt("position")+1;
            // Copies the getCatEight result into a list. Random.nextInt needs a positive bound, so
            // an empty list makes the next lines throw IllegalArgumentException.
            ArrayList<Song> days =new ArrayList<>(dataBaseHelper.getCatEight());
            Random rand = new Random();
            int n = rand.nextInt(days.size());

            // Date.getMonth is zero-based, so it lines up with the Calendar month constants, and
            // getDate is the day of the month, 1 to 31, in the default time zone.
            Date date=new Date();
            // Month picks one of three day tables: January has its own, March has its own, and
            // every other month uses a shared table. Each case passes a fixed number to one of the
            // helper's lookup methods, and the choice of method differs by case. For 17 March,
            // getMonth is 2 (Calendar.MARCH) and getDate is 17, so the text comes from
            // theQuote(78).
            switch (date.getMonth()){
                case Calendar.JANUARY:
                    switch (date.getDate()){
                        case 1:
                            textView.setText(dataBaseHelper.theQuote1(30));
                            break;
                        case 2:
                            textView.setText(dataBaseHelper.theQuote1(31));
                            break;
                        case 3:
                            textView.setText(dataBaseHelper.theQuote1(32));
                            break;
                        case 4:
                            textView.setText(dataBaseHelper.theQuote1(33));
                            break;
                        case 5:
                            textView.setText(dataBaseHelper.theQuote2(34));
                            break;

                        case 6:
                            textView.setText(dataBaseHelper.theQuote1(35));
                            break;
                        case 7:
                            textView.setText(dataBaseHelper.theQuote1(36));
                            break;
                        case 8:
                            textView.setText(dataBaseHelper.theQuote1(37));
                            break;
                        case 9:
                            textView.setText(dataBaseHelper.theQuote1(38));
                            break;
                        case 10:
                            textView.setText(dataBaseHelper.theQuote(39));
                            break;

                        case 11:
                            textView.setText(dataBaseHelper.theQuote1(40));
                            break;
                        case 12:
                            textView.setText(dataBaseHelper.theQuote(41));
                            break;
                        case 13:
                            textView.setText(dataBaseHelper.theQuote1(42));
                            break;
                        case 14:
                            textView.setText(dataBaseHelper.theQuote2(43));
                            break;
                        case 15:
                            textView.setText(dataBaseHelper.theQuote1(44));
                            break;


                        case 16:
                            textView.setText(dataBaseHelper.theQuote(45));
                            break;
                        case 17:
                            textView.setText(dataBaseHelper.theQuote(78));
                            break;
                        case 18:
                            textView.setText(dataBaseHelper.theQuote1(90));
                            break;
                        case 19:
                            textView.setText(dataBaseHelper.theQuote1(91));
                            break;
                        case 20:
                            textView.setText(dataBaseHelper.theQuote(56));
                            break;


                        case 21:
                            textView.setText(dataBaseHelper.theQuote1(456));
                            break;
                        case 22:
                            textView.setText(dataBaseHelper.theQuote1(345));
                            break;
                        case 23:
                            textView.setText(dataBaseHelper.theQuote1(678));
                            break;
                        case 24:
                            textView.setText(dataBaseHelper.theQuote1(806));
                            break;
                        case 26:
                            textView.setText(dataBaseHelper.theQuote1(780));
                            break;


                        case 27:
                            textView.setText(dataBaseHelper.theQuote1(10));
                            break;
                        case 28:
                            textView.setText(dataBaseHelper.theQuote1(150));
                            break;
                        case 29:
                            textView.setText(dataBaseHelper.theQuote1(98));
                            break;
                        case 30:
                            textView.setText(dataBaseHelper.theQuote1(82));
                            break;
                        case 31:
                            textView.setText(dataBaseHelper.theQuote1(67));
                            break;
                        // Day 25 has no case in this table, so the 25th of January reaches this
                        // default and uses theQuote1(1).
                        default:
                            textView.setText(dataBaseHelper.theQuote1(1));

                    }break;
                // These months share one table. On its own it decides the text only for months
                // other than February, because of the check placed after it.
                case Calendar.FEBRUARY:
                case Calendar.APRIL:
                case Calendar.MAY:
                case Calendar.JUNE:
                case Calendar.JULY:
                case Calendar.AUGUST:
                case Calendar.SEPTEMBER:
                case Calendar.OCTOBER:
                case Calendar.NOVEMBER:
                case Calendar.DECEMBER:
                case Calendar.UNDECIMBER:
                    switch (date.getDate()){
                        case 1:
                            textView.setText(dataBaseHelper.theQuote1(301));
                            break;
                        case 2:
                            textView.setText(dataBaseHelper.theQuote1(311));
                            break;
                        case 3:
                            textView.setText(dataBaseHelper.theQuote1(1));
                            break;
                        case 4:
                            textView.setText(dataBaseHelper.theQuote1(331));
                            break;
                        case 5:
                            textView.setText(dataBaseHelper.theQuote2(34));
                            break;

                        case 6:
                            textView.setText(dataBaseHelper.theQuote1(351));
                            break;
                        case 7:
                            textView.setText(dataBaseHelper.theQuote1(361));
                            break;
                        case 8:
                            textView.setText(dataBaseHelper.theQuote1(371));
                            break;
                        case 9:
                            textView.setText(dataBaseHelper.theQuote1(381));
                            break;
                        case 10:
                            textView.setText(dataBaseHelper.theQuote(39));
                            break;

                        case 11:
                            textView.setText(dataBaseHelper.theQuote1(401));
                            break;
                        case 12:
                            textView.setText(dataBaseHelper.theQuote(41));
                            break;
                        case 13:
                            textView.setText(dataBaseHelper.theQuote1(421));
                            break;
                        case 14:
                            textView.setText(dataBaseHelper.theQuote2(769));
                            break;
                        case 15:
                            textView.setText(dataBaseHelper.theQuote1(441));
                            break;


                        case 16:
                            textView.setText(dataBaseHelper.theQuote(45));
                            break;
                        case 17:
                            textView.setText(dataBaseHelper.theQuote(78));
                            break;
                        case 18:
                            textView.setText(dataBaseHelper.theQuote1(101));
                            break;
                        case 19:
                            textView.setText(dataBaseHelper.theQuote1(191));
                            break;
                        case 20:
                            textView.setText(dataBaseHelper.theQuote(56));
                            break;


                        case 21:
                            textView.setText(dataBaseHelper.theQuote1(456));
                            break;
                        case 22:
                            textView.setText(dataBaseHelper.theQuote1(45));
                            break;
                        case 23:
                            textView.setText(dataBaseHelper.theQuote1(68));
                            break;
                        case 24:
                            textView.setText(dataBaseHelper.theQuote1(80));
                            break;
                        case 26:
                            textView.setText(dataBaseHelper.theQuote1(780));
                            break;


                        case 27:
                            textView.setText(dataBaseHelper.theQuote1(100));
                            break;
                        case 28:
                            textView.setText(dataBaseHelper.theQuote1(160));
                            break;
                        case 29:
                            textView.setText(dataBaseHelper.theQuote1(198));
                            break;
                        case 30:
                            textView.setText(dataBaseHelper.theQuote1(182));
                            break;
                        case 31:
                            textView.setText(dataBaseHelper.theQuote1(167));
                            break;
                        // The 25th of the shared-table months lands here. For February 25 this
                        // text is replaced by the March default, theQuote1(20).
                        default:
                            textView.setText(dataBaseHelper.theQuote1(200));

                    }
                    // February continues into the March table, which sets the final text
                    if (date.getMonth() != Calendar.FEBRUARY) {
                        break;
                    }
                // Reached directly in March and by fall-through from February. So February's final
                // text always comes from this table, even though the shared table ran first. For
                // 10 February, both tables call theQuote(39).
                case Calendar.MARCH:
                    switch (date.getDate()){
                        case 1:
                            textView.setText(dataBaseHelper.theQuote1(401));
                            break;
                        case 2:
                            textView.setText(dataBaseHelper.theQuote1(411));
                            break;
                        case 3:
                            textView.setText(dataBaseHelper.theQuote1(421));
                            break;
                        case 4:
                            textView.setText(dataBaseHelper.theQuote1(431));
                            break;
                        case 5:
                            textView.setText(dataBaseHelper.theQuote2(34));
                            break;

                        case 6:
                            textView.setText(dataBaseHelper.theQuote1(451));
                            break;
                        case 7:
                            textView.setText(dataBaseHelper.theQuote1(461));
                            break;
                        case 8:
                            textView.setText(dataBaseHelper.theQuote1(471));
                            break;
                        case 9:
                            textView.setText(dataBaseHelper.theQuote1(381));
                            break;
                        case 10:
                            textView.setText(dataBaseHelper.theQuote(39));
                            break;

                        case 11:
                            textView.setText(dataBaseHelper.theQuote1(301));
                            break;
                        case 12:
                            textView.setText(dataBaseHelper.theQuote(41));
                            break;
                        case 13:
                            textView.setText(dataBaseHelper.theQuote1(621));
                            break;
                        case 14:
                            textView.setText(dataBaseHelper.theQuote2(769));
                            break;
                        case 15:
                            textView.setText(dataBaseHelper.theQuote1(741));
                            break;


                        case 16:
                            textView.setText(dataBaseHelper.theQuote(45));
                            break;
                        case 17:
                            textView.setText(dataBaseHelper.theQuote(78));
                            break;
                        case 18:
                            textView.setText(dataBaseHelper.theQuote1(201));
                            break;
                        case 19:
                            textView.setText(dataBaseHelper.theQuote1(391));
                            break;
                        case 20:
                            textView.setText(dataBaseHelper.theQuote(56));
                            break;


                        case 21:
                            textView.setText(dataBaseHelper.theQuote1(656));
                            break;
                        case 22:
                            textView.setText(dataBaseHelper.theQuote1(45));
                            break;
                        case 23:
                            textView.setText(dataBaseHelper.theQuote1(68));
                            break;
                        case 24:
                            textView.setText(dataBaseHelper.theQuote1(80));
                            break;
                        case 26:
                            textView.setText(dataBaseHelper.theQuote1(680));
                            break;


                        case 27:
                            textView.setText(dataBaseHelper.theQuote1(600));
                            break;
                        case 28:
                            textView.setText(dataBaseHelper.theQuote1(260));
                            break;
                        case 29:
                            textView.setText(dataBaseHelper.theQuote1(798));
                            break;
                        case 30:
                            textView.setText(dataBaseHelper.theQuote1(382));
                            break;
                        case 31:
                            textView.setText(dataBaseHelper.theQuote1(367));
                            break;
                        // The 25th is the only day with no case here, so March 25 and February 25
                        // both show theQuote1(20).
                        default:
                            textView.setText(dataBaseHelper.theQuote1(20));

                    }break;
            }
                // Every month reaches one of the three tables, and each table has a default, so
                // the text is always set before this read. Share and copy use this snapshot, while
                // the checkbox listener reads the view again when clicked.
                String quote=textView.getText().toString();
                    FavouritesDBHelper favouritesDBHelper=new FavouritesDBHelper(getContext());
                    SQLiteDatabase sqLiteDatabase2=favouritesDBHelper.getReadableDatabase();

            // The daily favourite is kept in daily_quotes under the date that picked the quote,
            // month times 100 plus day (1217 for 17 December), so each day's quote has its own
            // row and no category favourite is touched. The box starts checked only when the
            // favourite stored under that key matches today's text exactly.
            int todayKey=(date.getMonth()+1)*100+date.getDate();
            // If theDaily yields null, String.equals returns false, so a day with nothing stored
            // leaves the box unchecked.
            if (quote.equals(favouritesDBHelper.theDaily(todayKey))) {
                        checkBox.setChecked(true);}
            checkBox.setOnClickListener(v -> {
                // CheckBox toggles itself before the click listener runs, so isChecked already
                // holds the new state. Checking stores the current text under todayKey.
                // Unchecking deletes whatever is stored under that key.
                if(checkBox.isChecked()) {
                            String quoteText = textView.getText().toString();
                            // The favour pairs the displayed text with the date key, so it is
                            // saved under the same key that theDaily reads on the next open of the
                            // same day.
                            favour favourite = new favour(quoteText, todayKey);
                            favouritesDBHelper.insert_daily_quote(favourite);

                    // The toast shows after the insert call returns, whatever that insert did.
                    Toast.makeText(getContext(), "Added to favorites", Toast.LENGTH_SHORT).show();
                }else {
                            // Deletes by key only, so removal does not depend on the stored text
                            // still matching the screen.
                            favouritesDBHelper.deleteDaily(todayKey);
                            Toast.makeText(getContext(), "Removed from favorites", Toast.LENGTH_SHORT).show();
                    }

            });

            send.setOnClickListener(v -> {
                // The quote and the invitation sentence are joined with no separator, and the
                // store URL follows the newline. The Uri is turned back into text through string
                // concatenation.
                String shareText=quote+("Click the link to get Love Quotes App\n")+Uri.parse("http://play.google.com/store/apps/details?id=" + getContext().getPackageName());

                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                // quoteNumber is fixed when the view is created, so the title reads "Sending Quote
                // 1" on this single page.
                sendIntent.putExtra(Intent.EXTRA_TITLE,"Sending Quote "+quoteNumber);
                sendIntent.setType("text/plain");
                // A chooser with a null title shows the system picker every time instead of
                // reusing a default sharing app.
                startActivity(Intent.createChooser(sendIntent,null));

            });
            copy.setOnClickListener(view -> {
                // Copies the snapshot taken after the date switch, not a later read of the
                // TextView.
                setClipboard(getContext(),quote);
                Toast.makeText(getContext(), "Quote Copied to ClipBoard", Toast.LENGTH_SHORT).show();

            });

            return myView;
        }
        /**
         * Sets the clipboard twice with the same text. The first write uses the older android.text
         * interface, then the android.content interface replaces it with a ClipData labelled
         * "Copied Text". Both casts are on the same system service object.
         */
        private void setClipboard(Context context, String text) {
            ClipboardManager textClipboard = (ClipboardManager)
                    context.getSystemService(Context.CLIPBOARD_SERVICE);
            textClipboard.setText(text);
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager)
                    context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText(
                    "Copied Text", text);
            clipboard.setPrimaryClip(clip);
        }

        /**
         * The only way built here to give the fragment its "position" argument. A fragment made
         * without it fails when onCreateView reads getArguments().
         */
        static SwipeFragment newInstance(int num){
            SwipeFragment swipeFragment=new SwipeFragment();
            Bundle bundle=new Bundle();
            bundle.putInt("position",num);
            swipeFragment.setArguments(bundle);
            return swipeFragment;
        }
    }
}
