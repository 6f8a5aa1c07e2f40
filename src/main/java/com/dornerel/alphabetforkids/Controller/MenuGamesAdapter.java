/*
 * Adapter that turns a list of Fav items into rows built from the menu_design layout, filling only
 * each row's title text. The same products list is handed to the ArrayAdapter superclass and kept
 * here, and getCount and getItem read it. When a row is first inflated, a ViewHolder with its
 * child views is stored in the row's tag, so recycled rows skip the findViewById lookups. add and
 * remove change the list through the superclass and then refresh the attached view.
 */
package com.dornerel.alphabetforkids.Controller;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dornerel.alphabetforkids.Model.Fav;
import com.dornerel.alphabetforkids.R;
import com.dornerel.alphabetforkids.Utils.SharedPreferenceGame;

import java.util.ArrayList;
import java.util.List;

public class MenuGamesAdapter extends ArrayAdapter<Fav> {
    List<Fav> products;
    private Context context;
    SharedPreferenceGame sharedPreference;

    /**
     * Holds the looked-up child views of one inflated row, and is kept in that row's tag.
     */
    private class ViewHolder {
        ImageView fav;
        ImageView img;
        RelativeLayout rrr;
        FrameLayout frame;
        TextView title;
    }

    public MenuGamesAdapter(Context context, List<Fav> products) {
        super(context, R.layout.menu_design, products);
        this.products = new ArrayList<>();
        this.context = context;
        this.products = products;
        this.sharedPreference = new SharedPreferenceGame();
    }

    /**
     * Reads products directly, so the count follows whatever list the caller passed in.
     */
    public int getCount() {
        return this.products.size();
    }

    /**
     * Throws IndexOutOfBoundsException from List.get for a position outside 0 to size minus 1.
     */
    public Fav getItem(int position) {
        return this.products.get(position);
    }

    /**
     * The id is the position, so an item's id changes when items before it are added or removed.
     */
    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View rowView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null rowView means there is no view to recycle, so a row is inflated and its holder
        // built. Otherwise the tag set at inflation supplies the holder, so recycled views must
        // come from this adapter.
        if (rowView == null) {
            rowView = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.menu_design, null);
            viewHolder = new ViewHolder();
            viewHolder.frame = rowView.findViewById(R.id.textView1);
            viewHolder.title = rowView.findViewById(R.id.textView2);
            viewHolder.img = rowView.findViewById(R.id.imageView1);
            viewHolder.fav = rowView.findViewById(R.id.likeImageView);
            rowView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) rowView.getTag();
        }
        Fav product = getItem(position);
        // Only the title is rebound per position. The image views keep what the layout or an
        // earlier binding gave them.
        viewHolder.title.setText(product.getTitre());
        return rowView;
    }

    /**
     * Both methods change the list through ArrayAdapter and then notify, so the list redraws right
     * away.
     */
    public void add(Fav object) {
        super.add(object);
        notifyDataSetChanged();
    }

    public void remove(Fav object) {
        super.remove(object);
        notifyDataSetChanged();
    }
}
