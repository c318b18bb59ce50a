/*
 * Fills a list of categories, one row per Categories item, showing each category's name next to
 * the number of quotes stored for it. Rows reuse recycled views through a Holder kept in the
 * view's tag, and each getView call opens DataBaseHelper and counts the list that belongs to the
 * row's position.
 */
package com.alvinor.quoted;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class CategoriesAdapter extends ArrayAdapter <Categories>{

    /**
     * Kept in each row's tag so recycled rows skip the findViewById lookups; getView fills only
     * nameFV, the name, and nameSV, the count.
     */
    public class Holder{
        TextView nameFV, nameSV, phoneV;
        CheckBox checkBox;
    }

    Context mContexts;
    /**
     * The same list handed to ArrayAdapter, which takes its row count and getItem results from it.
     */
    ArrayList<Categories> categoriesArrayList;
    DataBaseHelper dataBaseHelper;

    /**
     * The layout id given to super matches the one getView inflates itself.
     */
    CategoriesAdapter(@NonNull Context context, ArrayList<Categories> data){

        super(context, R.layout.listcategories, data);
        this.categoriesArrayList=data;
        this.mContexts=context;

    }




    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {

        // The item at the same position as the count chosen below, so name and count line up only
        // when the data list follows the switch's order.
        Categories categories=getItem(position);

        final Holder myViewHolder;
        // A new helper is made on each getView call and stored in the field, replacing the
        // previous one.
        dataBaseHelper=new DataBaseHelper(mContexts);
        dataBaseHelper.getReadableDatabase();

        // A null convertView means there is no row to recycle: inflate one, find its views once
        // and store the holder in the tag; otherwise the tag returns the holder made when that
        // view was first inflated.
        if(convertView==null){

            myViewHolder = new Holder();
            convertView=LayoutInflater.from(getContext()).inflate(R.layout.listcategories, parent, false);
            myViewHolder.nameFV=convertView.findViewById(R.id.category_name);
            myViewHolder.nameSV=convertView.findViewById(R.id.size);

            convertView.setTag(myViewHolder);

        }else {
            myViewHolder=(Holder)convertView.getTag();
        }

        // Row 0 counts Marriage quotes and rows 1 to 12 count categories 1 to 12, so the data list
        // must be in that order. A position above 12 matches no case and keeps whatever count a
        // recycled view last showed.
        switch (position){
            // Each case loads the full list only to take its size; for example, 25 stored quotes
            // in category 3 show "25" on row 3.
            case 0:{List<Song> marriageQuotes=new ArrayList<Song>(dataBaseHelper.getMarriageQuotes());
                String total= String.valueOf(marriageQuotes.size());
                myViewHolder.nameSV.setText(total);
                break;}
            case 1:{List<Song> categories1=new ArrayList<Song>(dataBaseHelper.getCatOne());
                String total1= String.valueOf(categories1.size());
                myViewHolder.nameSV.setText(total1);
                break;}
            case 2:{List<Song> categories1=new ArrayList<Song>(dataBaseHelper.getCatTwo());
                String total1= String.valueOf(categories1.size());
                myViewHolder.nameSV.setText(total1);
                break;}
            case 3:{List<Song> categories1=new ArrayList<Song>(dataBaseHelper.getCatThree());
                String total1= String.valueOf(categories1.size());
                myViewHolder.nameSV.setText(total1);
                break;}
            case 4:{List<Song> categories1=new ArrayList<Song>(dataBaseHelper.getCatFour());
                String total1= String.valueOf(categories1.size());
                myViewHolder.nameSV.setText(total1);
                break;}
            case 5:{List<Song> categories1=new ArrayList<Song>(dataBaseHelper.getCatFive());
                String total1= String.valueOf(categories1.size());
                myViewHolder.nameSV.setText(total1);
                break;}
            case 6:{List<Song> categories1=new ArrayList<Song>(dataBaseHelper.getCatSix());
                String total1= String.valueOf(categories1.size());
                myViewHolder.nameSV.setText(total1);
                break;}
            case 7:{List<Song> categories1=new ArrayList<Song>(dataBaseHelper.getCatSeven());
                String total1= String.valueOf(categories1.size());
                myViewHolder.nameSV.setText(total1);
                break;}
            case 8:{List<Song> categories1=new ArrayList<Song>(dataBaseHelper.getCatEight());
                String total1= String.valueOf(categories1.size());
                myViewHolder.nameSV.setText(total1);
                break;}
            case 9:{List<Song> categories1=new ArrayList<Song>(dataBaseHelper.getCatNine());
                String total1= String.valueOf(categories1.size());
                myViewHolder.nameSV.setText(total1);
                break;}
            case 10:{List<Song> categories1=new ArrayList<Song>(dataBaseHelper.getCatten());
                String total1= String.valueOf(categories1.size());
                myViewHolder.nameSV.setText(total1);
                break;}
            case 11:{List<Song> categories1=new ArrayList<Song>(dataBaseHelper.getCat11());
                String total1= String.valueOf(categories1.size());
                myViewHolder.nameSV.setText(total1);
                break;}
            case 12:{List<Song> categories1=new ArrayList<Song>(dataBaseHelper.getCat12());
                String total1= String.valueOf(categories1.size());
                myViewHolder.nameSV.setText(total1);
                break;}

        }



        // Runs after the switch for every position, including those no case matches, so the name
        // is always current.
        myViewHolder.nameFV.setText(categories.getName());
            return convertView;
    }



}
