/*
 * Shows a list of members that can be ticked for adding. It loads ten fixed sample members into a
 * MemberAdapter and registers itself as that adapter's CheckedChangeListener, so every checkbox
 * tap in the list calls back into this activity with the running total. The adapter keeps its own
 * list, filled from mMemberList by setData. The adapter must be created and attached to the
 * RecyclerView before addMembers runs, because addMembers pushes the data into it.
 */
package com.zaldelor.chitfund.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldelor.chitfund.CheckedChangeListener;
import com.zaldelor.chitfund.R;
import com.zaldelor.chitfund.adapter.MemberAdapter;
import com.zaldelor.chitfund.dto.MemberModel;
import com.zaldelor.chitfund.ui.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MemberSelectionActivity extends BaseActivity implements CheckedChangeListener{
    Context mContext;
    RecyclerView rvMembers;
    MemberAdapter mMemberAdapter;
    List<MemberModel> mMemberList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_selection);
        setTitle("Add Members");
        mContext = this;
        rvMembers = (RecyclerView) findViewById(R.id.rvMembers);
        // Passing this activity makes it the adapter's CheckedChangeListener, which is how
        // OnItemChecked gets called on each checkbox tap.
        mMemberAdapter = new MemberAdapter(MemberSelectionActivity.this);
        rvMembers.setLayoutManager(new LinearLayoutManager(this));
        rvMembers.setAdapter(mMemberAdapter);
        // The list must exist before addMembers appends to it.
        mMemberList = new ArrayList<>();
        addMembers();
        mMemberAdapter.getSelectedMembers();
    }

    /**
     * Appends ten members with ids 1 to 10, each unselected and sharing one contact number.
     * setData then copies the references into the adapter's list and refreshes it. The MemberModel
     * objects are shared, not copied, so a tick in the list also changes the objects held in
     * mMemberList. Calling this twice would append the ten entries again, giving twenty rows.
     */
    void addMembers(){
        mMemberList.add(new MemberModel(1,"MemberName 1","9898989898",false));
        mMemberList.add(new MemberModel(2,"MemberName 2","9898989898",false));
        mMemberList.add(new MemberModel(3,"MemberName 3","9898989898",false));
        mMemberList.add(new MemberModel(4,"MemberName 4","9898989898",false));
        mMemberList.add(new MemberModel(5,"MemberName 5","9898989898",false));
        mMemberList.add(new MemberModel(6,"MemberName 6","9898989898",false));
        mMemberList.add(new MemberModel(7,"MemberName 7","9898989898",false));
        mMemberList.add(new MemberModel(8,"MemberName 8","9898989898",false));
        mMemberList.add(new MemberModel(9,"MemberName 9","9898989898",false));
        mMemberList.add(new MemberModel(10,"MemberName 10","9898989898",false));
        mMemberAdapter.setData(mMemberList);
    }

    @Override
    public void OnItemChecked(View view, int position, int totalChecked) {

    }

    /**
     * Returns to the previous screen when the toolbar's home arrow is tapped. The item is still
     * passed on to the superclass afterwards.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
