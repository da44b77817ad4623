/*
 * Shows a list of JSON strings as key/value rows in a RecyclerView. Each string is parsed with
 * Gson into a map: the "name" entry fills the key label and the other entries fill the value
 * label. SpaceVh holds the two labels, which ButterKnife binds when the holder is created.
 * onBindViewHolder rewrites them each time a recycled holder gets a new position.
 */
package com.dalrania.kaibei.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dalrania.kaibei.R;

import java.util.List;
import java.util.Map;

public class SpaceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Each element is one JSON object as text, for example {"name":"Area","value":80}. A null list
     * makes the adapter report zero rows.
     */
    private List<String> mMap;
    private Context mContext;

    public SpaceAdapter(Context context, List<String> map) {
        mContext = context;
        mMap = map;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_space_layout, null);
        SpaceVh spaceVh = new SpaceVh(view);
        return spaceVh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SpaceVh vh = (SpaceVh) holder;

        Gson gson = new Gson();
        // Gson's raw Map parsing turns JSON numbers into Double, so a value of 80 shows as "80.0".
        Map<String, Object> spec = gson.fromJson(mMap.get(position),Map.class);


        for (Map.Entry<String, Object> entry : spec.entrySet()){
            if (entry.getKey().equals("name")){
                // A null JSON value sets null text, which a TextView shows as empty.
                vh.mTvSpaceKey.setText(entry.getValue() == null ? null : String.valueOf(entry.getValue()));
            }else {
                // Every key other than "name" writes to this same label, so when an object has
                // several such keys, the one iterated last stays visible.
                vh.mTvSpaceValue.setText(entry.getValue() == null ? null : String.valueOf(entry.getValue()));
            }
        }
    }

    @Override
    public int getItemCount() {
        return mMap == null ? 0 : mMap.size();
    }

    public class SpaceVh extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_space_key)
        TextView mTvSpaceKey;
        @Bind(R.id.tv_space_value)
        TextView mTvSpaceValue;

        public SpaceVh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
