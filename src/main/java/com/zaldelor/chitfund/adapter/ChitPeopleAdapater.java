/*
 * Shows one row per People in the chit_peoplelist_row layout, with only the person's name. The
 * list comes from the caller and is held by reference.
 */
package com.zaldelor.chitfund.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldelor.chitfund.R;
import com.zaldelor.chitfund.bean.People;

import java.util.List;

public class ChitPeopleAdapater extends RecyclerView.Adapter<ChitPeopleAdapater.MyViewHolder> {

    private List<People> peopleList;
    private Context context;

    /**
     * Stores the caller's list as is, so later changes to it show after the adapter is notified.
     */
    public ChitPeopleAdapater(Context context,List<People> peopleList) {
        this.peopleList = peopleList;
        this.context = context;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView peopleNameTv;

        public MyViewHolder(View view) {
            super(view);
            peopleNameTv = (TextView) view.findViewById(R.id.peopleNameTv);
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.chit_peoplelist_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The row count equals the list size, so position always indexes into the list.
        final People people = peopleList.get(position);

        holder.peopleNameTv.setText(people.getPersonname());

    }


    @Override
    public int getItemCount() {
        return peopleList.size();
    }
}
