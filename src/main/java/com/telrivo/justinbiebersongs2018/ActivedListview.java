/*
 * Adapter that turns a list of maps, keyed by ActivedMainActivity.DJUDUL and ASSET, into rows
 * showing song titles. Tapping a row opens ActivedLirik with that row's asset name under
 * "assetlirik" and its title under "text".
 */
package com.telrivo.justinbiebersongs2018;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class ActivedListview extends BaseAdapter {

    Context context;

    /**
     * Shared by getView and every row's click handler, so it is reassigned from data at the row's
     * position before each use.
     */
    HashMap<String, String> resultp = new HashMap<>();

    ArrayList<HashMap<String, String>> data;

    LayoutInflater inflater;

    public ActivedListview(Context context, ArrayList<HashMap<String, String>> arraylist) {
        this.context = context;

        data = arraylist;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row view is inflated on every call; convertView is never reused.
        View itemView = inflater.inflate(R.layout.actived_listview, parent,
                false);
        // Get the position
        resultp = data.get(position);

        // Locate the title TextView in the item layout
        TextView judul = (TextView) itemView.findViewById(R.id.activedteks);
        judul.setText(resultp.get(ActivedMainActivity.DJUDUL));


        // The handler keeps the final position and reads the map again, because resultp may have
        // been overwritten by later getView calls.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Get the position
                resultp = data.get(position);
                // These extra keys must match the ones ActivedLirik.onCreate reads.
                Intent intent = new Intent(context, ActivedLirik.class);
                // Pass the song's asset and title
                intent.putExtra("assetlirik",(resultp.get(ActivedMainActivity.ASSET)));
                intent.putExtra("text",
                        (resultp.get(ActivedMainActivity.DJUDUL)));
                context.startActivity(intent);

            }
        });

        return itemView;
    }
}
