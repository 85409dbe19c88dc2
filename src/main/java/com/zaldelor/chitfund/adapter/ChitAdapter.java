/*
 * Binds a list of Chit objects to rows of the chirlist_row layout. Each row shows the chit's name,
 * size, amounts and the names of those in charge, plus a progress bar with counters. Tapping a row
 * opens DashboardActivity with the Chit attached as an extra. The caller owns the list and it is
 * read by reference, so changes to it appear after the adapter is notified.
 */
package com.zaldelor.chitfund.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldelor.chitfund.R;
import com.zaldelor.chitfund.activity.DashboardActivity;
import com.zaldelor.chitfund.bean.Chit;
import com.zaldelor.chitfund.common.CommonConstant;

import java.util.List;

public class ChitAdapter extends RecyclerView.Adapter<ChitAdapter.MyViewHolder> {

    private List<Chit> chitList;
    private Context context;

    public ChitAdapter(Context context,List<Chit> chitList) {
        this.chitList = chitList;
        this.context = context;
    }

    /**
     * Looks up each row widget once when the row is created, so binding only sets values.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView chitnameTV, noofpeopleTV, chitamountTV, auctionamountTV, inchargeTV, subinchargeTV;
        private LinearLayout chitLL;
        private ProgressBar progressBar;
        private TextView txtProgressMax;
        private TextView txtProgressCurrent;

        public MyViewHolder(View view) {
            super(view);
            chitLL = (LinearLayout)view.findViewById(R.id.chitLL);

            chitnameTV = (TextView) view.findViewById(R.id.chitnameTV);
            noofpeopleTV = (TextView) view.findViewById(R.id.noofpeopleTV);
            chitamountTV = (TextView) view.findViewById(R.id.chitamountTV);
            auctionamountTV = (TextView) view.findViewById(R.id.auctionamountTV);
            inchargeTV = (TextView) view.findViewById(R.id.inchargeTV);
            subinchargeTV = (TextView) view.findViewById(R.id.subinchargeTV);
            progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
            txtProgressCurrent = (TextView) view.findViewById(R.id.txtProgress);
            txtProgressMax = (TextView) view.findViewById(R.id.txtMax);
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.chirlist_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Declared final so the click listener below captures the chit for this bind. A recycled
        // row therefore opens the chit it currently shows.
        final Chit chit = chitList.get(position);

        holder.chitnameTV.setText(chit.getChitname());
        // The people count is the chit's durationby value with " peoples" appended, for example 20
        // gives "20 peoples".
        holder.noofpeopleTV.setText(chit.getDurationby() + " peoples");
        holder.chitamountTV.setText(String.valueOf(chit.getChitamount()));
        holder.auctionamountTV.setText(String.valueOf(chit.getAuctionamount()));
        // Requires the chit's People to be non-null, since its name is read directly.
        holder.inchargeTV.setText(chit.getPeople().getPersonname());
        holder.subinchargeTV.setText(chit.getSubinchargename());

        holder.chitLL.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(context, DashboardActivity.class);
                // Attaching the Chit as an extra requires it to be a Serializable or Parcelable
                // type.
                intent.putExtra(CommonConstant.CHIT_DETAILS,chit);
                context.startActivity(intent);
            }
        });

        // Every row gets the same figures, 5 joined of 10. The bar is therefore half full, with
        // labels "5" and "10".
        setProgress(holder,5,10);
    }

    /**
     * Fills the bar and both labels from two counts. Progress is set before the maximum is raised,
     * so a count above the bar's current maximum would be clamped. With 5 and a default maximum of
     * 100 the value is kept.
     */
    private void setProgress(MyViewHolder holder, int peopleJoined, int peopletobeJoined){

        holder.txtProgressMax.setText(peopletobeJoined+"");
        holder.progressBar.setProgress(peopleJoined);
        holder.progressBar.setMax(peopletobeJoined);
        holder.txtProgressCurrent.setText(peopleJoined+"");

    }

    @Override
    public int getItemCount() {
        return chitList.size();
    }
}
