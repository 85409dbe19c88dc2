/*
 * Lists the tender entries for the current chit. It reads the chit's people from
 * CommonConstant.getChit() and shows them through a TenderAdapter in a vertical RecyclerView. A
 * chit must already be stored there before this screen starts, because onCreate dereferences it
 * directly.
 */
package com.zaldelor.chitfund.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldelor.chitfund.R;
import com.zaldelor.chitfund.adapter.TenderAdapter;
import com.zaldelor.chitfund.common.CommonConstant;
import com.zaldelor.chitfund.ui.activity.BaseActivity;

public class TenderActivity extends BaseActivity {
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tender);
        context = this;
        // The title text is fixed and does not depend on the chit shown.
        setTitle("Tender(May)");

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.tenderReclerView);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);

        // The adapter keeps the chit's own people list, not a copy.
        TenderAdapter tenderAdapter = new TenderAdapter(context, CommonConstant.getChit().getPeopleList());
        recyclerView.setAdapter(tenderAdapter);
        recyclerView.setLayoutManager(mLayoutManager);

    }


    /**
     * The toolbar home arrow closes this screen. The item is still passed on to the superclass.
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
