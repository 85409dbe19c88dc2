/*
 * Shows one row per People in the peoplelist_row layout. Each row holds the person's name, their
 * chit count, and their address and phone on two lines. The caller's list is used by reference.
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

public class PeopleListAdapter extends RecyclerView.Adapter<PeopleListAdapter.MyViewHolder> {

    private List<People> peopleList;
    private Context context;

    public PeopleListAdapter(Context context,List<People> peopleList) {
        this.peopleList = peopleList;
        this.context = context;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView peopleNameTV, noofchitTV, peopleadd_contactTV;

        /**
         * The name, chit count and contact text go into the views with ids notificationTitleTv,
         * notificationDateTimeTv and notificationDiscripTvTv.
         */
        public MyViewHolder(View view) {
            super(view);
            peopleNameTV = (TextView) view.findViewById(R.id.notificationTitleTv);
            noofchitTV = (TextView) view.findViewById(R.id.notificationDateTimeTv);
            peopleadd_contactTV = (TextView) view.findViewById(R.id.notificationDiscripTvTv);
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.peoplelist_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final People people = peopleList.get(position);

        holder.peopleNameTV.setText(people.getPersonname());
        holder.noofchitTV.setText(people.getNoofchit());
        // Address and phone are joined with a newline, so they show on two lines in one view. A
        // null value appears as the text "null".
        holder.peopleadd_contactTV.setText(people.getAddress()+"\n"+ people.getPhoneno());

    }


    @Override
    public int getItemCount() {
        return peopleList.size();
    }
}
