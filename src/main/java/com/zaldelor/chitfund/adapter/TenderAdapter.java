/*
 * Fills tender rows in the tenderist_row layout from a list of People. Only the person's name
 * comes from the data. The serial number is the position plus one, while the amount, the date and
 * the ticked checkbox are the same fixed values on every row. Rows alternate between two
 * background colours.
 */
package com.zaldelor.chitfund.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldelor.chitfund.R;
import com.zaldelor.chitfund.bean.People;

import java.util.List;

public class TenderAdapter extends RecyclerView.Adapter<TenderAdapter.MyViewHolder> {

    private List<People> peopleList;
    private Context context;

    public TenderAdapter(Context context,List<People> peopleList) {
        this.peopleList = peopleList;
        this.context = context;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView peopleNameTv, payableamountTv, monthTv,snoTV;
        private LinearLayout tenderLL;
        private CheckBox checkBox;

        /**
         * Private constructor, so holders are only created by onCreateViewHolder in this adapter.
         */
        private MyViewHolder(View view) {
            super(view);

            tenderLL = (LinearLayout)view.findViewById(R.id.tenderLL);
            snoTV = (TextView) view.findViewById(R.id.snoTV);
            peopleNameTv = (TextView) view.findViewById(R.id.peopleNameTv);
            payableamountTv = (TextView) view.findViewById(R.id.payableamountTv);
            monthTv = (TextView) view.findViewById(R.id.monthTv);
            checkBox = (CheckBox) view.findViewById(R.id.checkBox);
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.tenderist_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final People people = peopleList.get(position);

        holder.peopleNameTv.setText(people.getPersonname());
        // Serial numbers start at 1, so position 0 shows "1".
        holder.snoTV.setText(""+(position+1));
        holder.payableamountTv.setText("7300");
        holder.monthTv.setText("1 May 2017");
        holder.checkBox.setChecked(true);

        // Odd positions get white and even ones the divider colour. For example, the first row
        // (position 0) uses app_divider_color and the second is white.
        if(position%2 == 1)
            holder.tenderLL.setBackgroundColor(context.getResources().getColor(R.color.white));
        else
            holder.tenderLL.setBackgroundColor(context.getResources().getColor(R.color.app_divider_color));


    }


    @Override
    public int getItemCount() {
        return peopleList.size();
    }
}
