package com.syranex.pen.alefbais;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/*
    This adapter fills the main page's grid view with one cell for each letter, shown large enough to read and tap.
 */
public class AlefBaisAdapter extends BaseAdapter {

    private Context mContext;
    private String[] mLetters;

    public AlefBaisAdapter(Context mContext, String[] mLetters) {
        this.mContext = mContext;
        this.mLetters = mLetters;
    }

    @Override
    public int getCount() {
        return mLetters.length;
    }

    @Override
    public Object getItem(int position) {
        return mLetters[position];
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it stays stable only while the array is unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuse the cell the grid hands back when it has one.
        TextView letterView = (TextView) convertView;
        if (letterView == null) {
            letterView = new TextView(mContext);
            letterView.setGravity(Gravity.CENTER);
            // A single-argument size is in scaled pixels, so the letters also grow with the user's
            // font setting.
            letterView.setTextSize(48);
        }
        // Set the text on every call, because a reused cell still shows the letter it held before.
        letterView.setText(mLetters[position]);
        return letterView;
    }
}
