/*
 * ArrayAdapter over Song items that writes each song's getQuote text into the category_name
 * TextView of a listcontacts row. It caches that TextView in a Holder on the row's tag, so
 * recycled rows skip the lookup.
 */
package com.alvinor.quoted;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.ArrayList;

public class dataAdapter extends ArrayAdapter<Song> {
    Context context;
    ArrayList<Song> songArrayList;
    DataBaseHelper dataBaseHelper;
    private FavouritesDBHelper favouritesDBHelper;


    public dataAdapter(Context context, ArrayList<Song> songArrayList) {
        super(context, R.layout.listcontacts, songArrayList);
        this.context = context;
        this.songArrayList = songArrayList;
    }


    public class Holder {
        TextView nameSV;
        TextView nameFV;
        TextView phoneV;
        CheckBox checkBox;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Song song = getItem(position);
        Holder holder;
        // A new row has its TextView looked up once. Only nameFV is filled in the Holder, so it is
        // the only field getView relies on.
        if (convertView == null) {
            holder = new Holder();

            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(R.layout.listcontacts, parent, false);

            holder.nameFV = convertView.findViewById(R.id.category_name);

            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // Runs for new and recycled rows alike, so a reused row is always rewritten with the
        // current item's quote.
        holder.nameFV.setText(song.getQuote());


        return convertView;

    }
}
