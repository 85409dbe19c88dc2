/*
 * Shows the admin dashboard: a vertical list holding one chit from CommonConstant.getChit(), and
 * an options menu whose two items open AddChitActivity and TenderActivity. The context field is
 * set in onCreate and later read by the menu listeners to build their intents, so onCreate must
 * run before the menu is used. The Up button finishes the activity.
 */
package com.zaldelor.chitfund.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldelor.chitfund.R;
import com.zaldelor.chitfund.adapter.ChitAdapter;
import com.zaldelor.chitfund.bean.Chit;
import com.zaldelor.chitfund.common.CommonConstant;

import java.util.ArrayList;
import java.util.List;

public class AdminActivity extends AppCompatActivity {

    private Context context;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin);

        context = this;

        setTitle("Admin Dashboard");


        // The list always has exactly one entry, the chit from CommonConstant.getChit().
        List<Chit> chitList = new ArrayList<>();

        chitList.add(CommonConstant.getChit());

        RecyclerView chitRecyclerView = ( RecyclerView ) findViewById(R.id.chitRecyclerView);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);

        ChitAdapter mAdap = new ChitAdapter(context, chitList);

        // A RecyclerView lays out nothing until it has both an adapter and a layout manager; the
        // vertical linear manager gives one row per chit.
        chitRecyclerView.setAdapter(mAdap);
        chitRecyclerView.setLayoutManager(mLayoutManager);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        getMenuInflater().inflate(R.menu.dashboard_menu, menu);

        MenuItem addItem = menu.findItem(R.id.menu_item);

        addItem.setTitle("Add Chit");

        addItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                Intent intent = new Intent( context, AddChitActivity.class );
                startActivity(intent);

                // Returning false lets the click also reach onOptionsItemSelected, which ignores
                // this item since it only handles home.
                return false;
            }
        });

        MenuItem tenderItem = menu.findItem(R.id.tender_item);

        tenderItem.setTitle("Tender");

        tenderItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                Intent intent = new Intent( context, TenderActivity.class );
                startActivity(intent);

                return false;
            }
        });

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch ( item.getItemId() ) {
            // The Up arrow closes this screen; the call still falls through to super.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
