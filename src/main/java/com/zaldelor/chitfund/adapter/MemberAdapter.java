/*
 * Backs a checkable member list. It holds its own copy of the list, filled by setData. A tap on a
 * row's checkbox stores the new checked state in that row's MemberModel, rebinds the row, and
 * reports the position and the new total of checked rows to the CheckedChangeListener.
 * getTotalCheckedCount and getSelectedMembers both scan the whole list, so their results reflect
 * every tap made so far.
 */
package com.zaldelor.chitfund.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldelor.chitfund.CheckedChangeListener;
import com.zaldelor.chitfund.R;
import com.zaldelor.chitfund.dto.MemberModel;

import java.util.ArrayList;
import java.util.List;

public class MemberAdapter extends RecyclerView.Adapter<MemberAdapter.MemberViewHolder> {

        /**
         * Starts empty and is only refilled through setData, so the adapter shows nothing until
         * setData is called.
         */
        List<MemberModel> mMemberList = new ArrayList<>();
        CheckedChangeListener mCheckedChangeListener;

        /**
         * The listener may be null, in which case taps still update the models but notify no one.
         */
        public MemberAdapter(CheckedChangeListener mCheckedChangeListener) {
                this.mCheckedChangeListener = mCheckedChangeListener;
        }

        public class MemberViewHolder extends RecyclerView.ViewHolder {
                TextView memberName;
                TextView memberNumber;
                CheckBox chkChecked;

                public MemberViewHolder(View view) {
                        super(view);
                        memberName = (TextView) view.findViewById(R.id.txtMemberName);
                        memberNumber = (TextView) view.findViewById(R.id.txtContactNumber);
                        chkChecked = (CheckBox) view.findViewById(R.id.chkSelected);
                        // One listener per holder; it reads the holder's current adapter position
                        // on each tap, so it stays correct after the holder is recycled for
                        // another row.
                        chkChecked.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                        MemberModel model = mMemberList.get(getAdapterPosition());
                                        // The model is updated before the count is taken, so the
                                        // total passed on includes this tap. For example, with 3
                                        // ticked, ticking a fourth reports 4.
                                        model.setSelected(chkChecked.isChecked());
                                        mMemberList.set(getAdapterPosition(), model);
                                        // Rebinding keeps the checkbox in line with the stored
                                        // state.
                                        notifyItemChanged(getAdapterPosition());
                                        if (mCheckedChangeListener != null) {
                                                mCheckedChangeListener.OnItemChecked(v, getAdapterPosition(), getTotalCheckedCount());
                                        }
                                }
                        });
                }
        }

        /**
         * Replaces the contents instead of keeping the caller's list, so later changes to that
         * list do not reach the adapter. The MemberModel objects are still shared, so ticks also
         * change the caller's objects.
         */
        public void setData(List<MemberModel> memberList) {
                mMemberList.clear();
                mMemberList.addAll(memberList);
                notifyDataSetChanged();
        }

        public int getTotalCheckedCount() {
                int totalChecked = 0;
                for (MemberModel model : mMemberList) {
                        if (model.isSelected) {
                                totalChecked++;
                        }
                }
                return totalChecked;
        }

        /**
         * Returns a new list on each call, holding references to the selected models in display
         * order. It is empty when nothing is ticked.
         */
        public List<MemberModel> getSelectedMembers() {
                List<MemberModel> selectedList = new ArrayList<>();
                for (MemberModel model : mMemberList) {
                        if (model.isSelected) {
                                selectedList.add(model);
                        }
                }
                return selectedList;
        }


        @Override
        public MemberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_member, parent, false);

                return new MemberViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MemberViewHolder holder, int position) {
                MemberModel model = mMemberList.get(position);
                holder.memberName.setText(model.getMemberName());
                holder.memberNumber.setText(model.getContactNumber());
                // Sets the checkbox from the model on every bind, so a recycled row does not keep
                // the previous member's tick.
                holder.chkChecked.setChecked(model.isSelected());
        }

        @Override
        public int getItemCount() {
                return mMemberList.size();
        }
}
