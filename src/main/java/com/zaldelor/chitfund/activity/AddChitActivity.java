/*
 * Collects the seven form fields on a save tap, stops at the first empty one with an error taken
 * from its hint, and otherwise turns the text into a Chit whose incharge is a new People holding
 * only a name. The chit travels to the dashboard under CommonConstant.CHIT_DETAILS, and the form
 * then finishes, so back from the dashboard skips it. onCreate must run first, since onClick reads
 * the views it binds.
 */
package com.zaldelor.chitfund.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldelor.chitfund.R;
import com.zaldelor.chitfund.bean.Chit;
import com.zaldelor.chitfund.bean.People;
import com.zaldelor.chitfund.common.CommonConstant;

import java.util.ArrayList;

/**
 * Builds a Chit from the form and opens DashboardActivity with it, as a tapped chit card does.
 */
public class AddChitActivity extends AppCompatActivity implements View.OnClickListener {

    private EditText chitnameET, noofpeopleET, chitamountET, auctionamountET, durationET,
            inchargeET, subinchargeET;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_chit);
        context = this;
        setTitle("Add Chit");
        chitnameET = (EditText ) findViewById(R.id.chitnameET);
        noofpeopleET = (EditText ) findViewById(R.id.noofpeopleET);
        chitamountET = (EditText ) findViewById(R.id.chitamountET);
        auctionamountET = (EditText ) findViewById(R.id.auctionamountET);
        durationET = (EditText ) findViewById(R.id.durationET);
        inchargeET = (EditText ) findViewById(R.id.inchargeET);
        subinchargeET = (EditText ) findViewById(R.id.subinchargeET);

        findViewById(R.id.saveBtn).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Fields are checked in form order, so when several are empty only the topmost gets the
        // error and the focus.
        for ( EditText editText : new EditText[]{ chitnameET, noofpeopleET, chitamountET,
                auctionamountET, durationET, inchargeET, subinchargeET } ) {
            // Only a zero-length text counts as empty; a field holding spaces passes this check.
            if ( TextUtils.isEmpty( editText.getText().toString() ) ) {
                editText.setError("Enter " + editText.getHint());
                editText.requestFocus();
                return;
            }
        }

        People incharge = new People();
        incharge.setPersonname( inchargeET.getText().toString() );

        Chit chit = new Chit();
        chit.setChitname( chitnameET.getText().toString() );
        // The people count goes into durationby, which the dashboard shows with " peoples" after
        // it, so 20 becomes "20 peoples".
        chit.setDurationby( noofpeopleET.getText().toString() );
        // Amounts become doubles, so "200000" is shown later as "200000.0".
        chit.setChitamount( Double.parseDouble( chitamountET.getText().toString() ) );
        chit.setAuctionamount( Double.parseDouble( auctionamountET.getText().toString() ) );
        chit.setDuration( durationET.getText().toString() );
        chit.setPeople( incharge );
        chit.setSubinchargename( subinchargeET.getText().toString() );
        // An empty list gives the new chit's people grid zero rows.
        chit.setPeopleList( new ArrayList<People>() );

        Intent intent = new Intent( context, DashboardActivity.class );
        intent.putExtra( CommonConstant.CHIT_DETAILS, chit );
        startActivity( intent );
        finish();
    }
}
