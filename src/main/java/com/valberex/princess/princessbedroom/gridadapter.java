/*
 * Grid adapter that shows one ImageView per drawable id. It reuses recycled cells and only swaps
 * their image.
 */
package com.valberex.princess.princessbedroom;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * One cell per drawable id, in array order, so a grid position is an index into that array.
 */
public class gridadapter extends BaseAdapter {
    private Context context;
    /**
     * Only the reference is kept, so later writes to the caller's array show up the next time
     * getView runs.
     */
    private int[] images;

    public gridadapter(Context context, int[] images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed drawable id, not a view.
        return images[position];
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, which is also the index into images.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView is cast to ImageView. That holds because this adapter only ever
        // returns ImageViews.
        ImageView imageView = convertView == null ? new ImageView(context) : (ImageView) convertView;
        imageView.setImageResource(images[position]);
        return imageView;
    }
}
