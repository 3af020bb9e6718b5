/*
 * Lists the device names held under each power type, one row per entry in powerTypes. The names
 * are drawn from powerMap by that type string and shown through a nested SimpleRvAdpter, so row
 * order follows powerTypes, not the map.
 */
package com.norvelio.managecloud.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvelio.managecloud.JXTApplication;
import com.norvelio.managecloud.R;
import com.norvelio.managecloud.model.PowerModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PersonPermissionRvAdapter extends RecyclerView.Adapter<PersonPermissionRvAdapter.MyViewHolder> {

    private Map<String,List<PowerModel>> powerMap;
    /**
     * Sets both the row count and the row order; each string is also the key into powerMap.
     */
    private List<String> powerTypes;

    public PersonPermissionRvAdapter(Map<String, List<PowerModel>> powerMap,List<String> powerTypes) {
        this.powerMap      = powerMap;
        this.powerTypes = powerTypes;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_person_permission,parent,false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        String powerType = powerTypes.get(position);
        // A type with no map entry gives a null list, which becomes an empty names list, so
        // SimpleRvAdpter shows its placeholder row instead.
        List<PowerModel> powerModels = powerMap.get(powerType);
        holder.powerTypeTv.setText(powerType);
        List<String> names = new ArrayList<>();
        if (powerModels != null) {
            for (PowerModel powerModel : powerModels) {
                names.add(powerModel.getDeviceName());
            }
        }
        // A new layout manager and adapter are set on every bind, so a recycled row never keeps
        // another type's names.
        holder.powerGroupRv.setLayoutManager(new LinearLayoutManager(JXTApplication.getContext()));
        holder.powerGroupRv.setAdapter(new SimpleRvAdpter(names));
    }

    @Override
    public int getItemCount() {
        return powerTypes.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView powerTypeTv;
        private RecyclerView powerGroupRv;

        public MyViewHolder(View itemView) {
            super(itemView);
            powerTypeTv = itemView.findViewById(R.id.powerTypeTv);
            powerGroupRv = itemView.findViewById(R.id.powerGroupRv);
        }
    }
}
