/*
 * Binds a list of saved favourite quotes to rows, each with a checked box, a share button and a
 * copy button. getView inflates a row once and caches its child views in a Holder kept as the view
 * tag. On every bind it sets the text and replaces the three click listeners, so they act on the
 * current item. Unchecking a row deletes its text through FavouritesDBHelper, picking the delete
 * method by the category given to setCategory, and then removes the item from the adapter. Share
 * sends the text with a store link through a chooser, and copy writes it to the clipboard.
 */
package com.alvinor.quoted;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.ClipboardManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public class myFavourites extends ArrayAdapter<favour> {
    Context context;
    ArrayList<favour> songArrayList;
    /**
     * Chooses which deletefav method a checkbox click calls. It stays 0 until setCategory is
     * called, so deletes go through deletefav1 by default.
     */
    private int category;
    DataBaseHelper dataBaseHelper;

    /**
     * Caches a row's child views so a recycled row skips findViewById. It is attached to the row
     * with setTag and read back with getTag.
     */
    public class Holder {
        TextView nameFV;
        CheckBox checkBox;
        ImageButton share, copy;
    }

    /**
     * The same list is handed to super, so getItem and remove work on it. getView is overridden
     * and inflates list_favorites itself.
     */
    public myFavourites(Context context, ArrayList<favour> songArrayList) {
        super(context, R.layout.list_favorites, songArrayList);
        this.context = context;
        this.songArrayList = songArrayList;

    }

    public void setCategory(int category) {
        this.category = category;

    }


    public View getView(int position, View convertView, ViewGroup parent) {
        myFavourites.Holder holder = null;
        View v = convertView;
        final favour favourite = getItem(position);

        // convertView is null when no recycled row is offered. A new row is then inflated with
        // attachToRoot false, so the ListView adds it itself.
        if (v == null) {
            v = LayoutInflater.from(getContext()).inflate(R.layout.list_favorites, parent, false);
            holder = new myFavourites.Holder();
            holder.nameFV = v.findViewById(R.id.category_name);
            holder.checkBox = v.findViewById(R.id.checkBox);
            holder.share = v.findViewById(R.id.send);
            holder.copy = v.findViewById(R.id.copyText);
            v.setTag(holder);
        } else{
            holder = (Holder) v.getTag();
        }
        // A helper is created on every bind and captured by this row's checkbox listener, which
        // calls a delete method on it later.
        FavouritesDBHelper favouritesDBHelper = new FavouritesDBHelper(getContext());
        favouritesDBHelper.getReadableDatabase();
        // Nothing reads through this handle; closed at once so no row bind leaves a connection
        // open. The delete calls below open their own.
        favouritesDBHelper.close();
        holder.nameFV.setText(favourite.getFavorite());
        // Every row lists a saved favourite, so the box always starts checked and a click on it
        // removes the quote and its row.
        holder.checkBox.setChecked(true);
        // s is the text on screen, read back from the TextView. All three listeners capture it, so
        // each acts on the quote bound here even after the view is reused for another item.
        final String s = holder.nameFV.getText().toString();
        holder.checkBox.setOnClickListener(view ->{
            // category is read when the box is clicked, not when the row is bound, so a later
            // setCategory call changes which table every visible row deletes from. Values 0 to 12
            // map to deletefav1 to deletefav13; any other value matches no case, so nothing is
            // deleted and no toast appears.
            switch (myFavourites.this.category) {
                case 0:
                    favouritesDBHelper.deletefav1(s);
                    Toast.makeText(getContext(), "Removed from favorites",
                            Toast.LENGTH_SHORT).show();
                    break;
                case 1:
                    favouritesDBHelper.deletefav2(s);
                    Toast.makeText(getContext(), "Removed from favorites",
                            Toast.LENGTH_SHORT).show();
                    break;
                case 2:
                    favouritesDBHelper.deletefav3(s);
                    Toast.makeText(getContext(), "Removed from favorites",
                            Toast.LENGTH_SHORT).show();
                    break;
                case 3:
                    favouritesDBHelper.deletefav4(s);
                    Toast.makeText(getContext(), "Removed from favorites",
                            Toast.LENGTH_SHORT).show();
                    break;
                case 4:
                    favouritesDBHelper.deletefav5(s);
                    Toast.makeText(getContext(), "Removed from favorites",
                            Toast.LENGTH_SHORT).show();
                    break;
                case 5:
                    favouritesDBHelper.deletefav6(s);
                    Toast.makeText(getContext(), "Removed from favorites",
                            Toast.LENGTH_SHORT).show();
                    break;
                case 6:
                    favouritesDBHelper.deletefav7(s);
                    Toast.makeText(getContext(), "Removed from favorites",
                            Toast.LENGTH_SHORT).show();
                    break;
                case 7:
                    favouritesDBHelper.deletefav8(s);
                    Toast.makeText(getContext(), "Removed from favorites",
                            Toast.LENGTH_SHORT).show();
                    break;
                case 8:
                    favouritesDBHelper.deletefav9(s);
                    Toast.makeText(getContext(), "Removed from favorites",
                            Toast.LENGTH_SHORT).show();
                    break;
                case 9:
                    favouritesDBHelper.deletefav10(s);
                    Toast.makeText(getContext(), "Removed from favorites",
                            Toast.LENGTH_SHORT).show();
                    break;
                case 10:
                    favouritesDBHelper.deletefav11(s);
                    Toast.makeText(getContext(), "Removed from favorites",
                            Toast.LENGTH_SHORT).show();
                    break;
                case 11:
                    favouritesDBHelper.deletefav12(s);
                    Toast.makeText(getContext(), "Removed from favorites",
                            Toast.LENGTH_SHORT).show();
                    break;
                case 12:
                    favouritesDBHelper.deletefav13(s);
                    Toast.makeText(getContext(), "Removed from favorites",
                            Toast.LENGTH_SHORT).show();
                    break;
            }
            // Runs after the switch for every category value. ArrayAdapter.remove drops the item
            // from the list and, with notify-on-change left at its default, refreshes the list so
            // the row disappears.
            remove(favourite);

        });
        holder.share.setOnClickListener(view ->{
            // Example: at position 3 the title is "Sending Quote 3", and the text is the quote
            // followed by a store link built from this app's package name.
            String shareText = s+" Click the link to get Love Quotes App\n"
                    + Uri.parse("http://play.google.com/store/apps/details?id=" + getContext().getPackageName());
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, shareText);
            intent.putExtra(Intent.EXTRA_TITLE, "Sending Quote " + position);
            intent.setType("text/plain");
            // A null chooser title leaves the system's default heading. The chooser is started on
            // the adapter's context.
            Intent chooser = Intent.createChooser(intent, null);
            getContext().startActivity(chooser);

        });
        holder.copy.setOnClickListener(view ->{
            setClipboard(getContext(), s);
            Toast.makeText(getContext(), "Quote Copied to ClipBoard", Toast.LENGTH_SHORT).show();
        });

        return v;
    }

    /**
     * Silences deprecation warnings for the android.text.ClipboardManager calls below.
     */
    @SuppressWarnings("deprecation")
    private void setClipboard(Context context, String text) {
        // Writes the text through both the legacy and the current clipboard APIs
        android.text.ClipboardManager clipboard = (ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setText(text);
        // The same service object is cast to the newer android.content.ClipboardManager type.
        // setPrimaryClip with a plain-text ClipData sets the same text again, labelled "Copied
        // Text".
        android.content.ClipboardManager primaryClipboard = (android.content.ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        android.content.ClipData clip = android.content.ClipData
                .newPlainText("Copied Text", text);
        primaryClipboard.setPrimaryClip(clip);
    }
}
