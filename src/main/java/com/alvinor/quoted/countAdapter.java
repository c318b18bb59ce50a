/*
 * ArrayAdapter over counts items that shows each one as a row inflated from the listcategories
 * layout, reusing scrolled-off rows through a Holder kept in the row's tag.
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

public class countAdapter extends ArrayAdapter<counts> {
    ArrayList<counts> categoriesArrayList;
    Context mContexts;

    /**
     * Per-row cache of child views, stored as the row's tag so a recycled row avoids fresh
     * lookups.
     */
    public class Holder {
        TextView nameSV;
        TextView nameFV;
        TextView phoneV;
        CheckBox checkBox;
    }

    countAdapter(Context context, ArrayList<counts> countsArrayList) {
        super(context, R.layout.listcategories, countsArrayList);
        this.categoriesArrayList = countsArrayList;
        this.mContexts = context;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        counts count = getItem(position);
        Holder holder;
        // A null convertView means no row is free for reuse, so a new one is inflated using parent
        // only for layout params, without attaching it. Otherwise the stored Holder is taken back.
        if (convertView == null) {
            holder = new Holder();

            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(R.layout.listcategories, parent, false);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        return convertView;
    }

}
