/*
 * Shows one chit's details and its members in a two-column grid, using either a chit passed in the
 * launching intent's extras or, when there are no extras, the sample chit from
 * CommonConstant.getChit(). onCreate binds the text views, then getbundel picks the source and
 * hands it to setupRecyclerView, which fills the views and the grid. getbundel also sets hasChit,
 * which onCreateOptionsMenu later reads to decide whether the first menu item becomes Add People.
 */
package com.zaldelor.chitfund.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldelor.chitfund.R;
import com.zaldelor.chitfund.adapter.ChitPeopleAdapater;
import com.zaldelor.chitfund.bean.Chit;
import com.zaldelor.chitfund.common.CommonConstant;

public class DashboardActivity extends AppCompatActivity {

    Context context;
    private TextView durationTV, chitnameTV, noofpeopleTV, chitamountTV,
            auctionamountTV, inchargeTV, subinchargeTV;

    /**
     * True only when a non-null Chit came from the extras; onCreateOptionsMenu reads it to choose
     * the first menu item.
     */
    private boolean hasChit = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        context = this;
        durationTV = (TextView ) findViewById(R.id.durationTV);
        chitnameTV = (TextView ) findViewById(R.id.chitnameTV);
        noofpeopleTV = (TextView ) findViewById(R.id.noofpeopleTV);
        chitamountTV = (TextView ) findViewById(R.id.chitamountTV);
        auctionamountTV = (TextView ) findViewById(R.id.auctionamountTV);
        inchargeTV = (TextView ) findViewById(R.id.inchargeTV);
        subinchargeTV = (TextView ) findViewById(R.id.subinchargeTV);

        // Must run after the findViewById calls, since setupRecyclerView writes to those views.
        getbundel();
    }

    void getbundel() {

        Bundle bundle = getIntent().getExtras();

        // Extras present but lacking CHIT_DETAILS, or holding a null chit, leave hasChit false and
        // the views and grid unfilled.
        if ( bundle != null ) {

            if ( bundle.containsKey(CommonConstant.CHIT_DETAILS) ) {

                // The extra must be a Serializable Chit; any other type stored under this key
                // fails the cast.
                Chit chit = (Chit)bundle.getSerializable(CommonConstant.CHIT_DETAILS);

                if ( chit != null ) {
                    hasChit = true;
                    setTitle("Chit Dashboard");
                    setupRecyclerView(chit);
                }

            }
        } else {
            hasChit = false;
            setTitle("People Dashboard");
            setupRecyclerView(CommonConstant.getChit());
        }
    }

    void setupRecyclerView( Chit model ) {

        chitnameTV.setText( model.getChitname() );
        // The people count shown is getDurationby(), not the size of the member list.
        noofpeopleTV.setText( model.getDurationby() + " peoples" );
        chitamountTV.setText( String.valueOf( model.getChitamount() ) );
        auctionamountTV.setText( String.valueOf( model.getAuctionamount() ) );
        // Needs getPeople() to return a person; calling getPersonname on null would throw here.
        inchargeTV.setText( model.getPeople().getPersonname() );
        subinchargeTV.setText( model.getSubinchargename() );
        durationTV.setText( model.getDuration() + " months" );


        RecyclerView peopleRecyclerView = ( RecyclerView ) findViewById(R.id.peopleRecyclerView);

        // Two columns, so members fill the grid left to right, two per row.
        GridLayoutManager mLayoutManager = new GridLayoutManager( context, 2 );
        ChitPeopleAdapater mAdap = new ChitPeopleAdapater(context, model.getPeopleList());

        peopleRecyclerView.setAdapter(mAdap);
        peopleRecyclerView.setLayoutManager(mLayoutManager);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        getMenuInflater().inflate(R.menu.dashboard_menu, menu);

        MenuItem addItem = menu.findItem(R.id.menu_item);

        if ( hasChit ) {
            addItem.setTitle("Add People");

            addItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {

                    Intent intent = new Intent( context, MemberSelectionActivity.class );
                    startActivity(intent);

                    return false;
                }
            });
        } else {
            // Without a chit the item keeps no listener and shows an empty title.
            addItem.setTitle("");
        }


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



}
