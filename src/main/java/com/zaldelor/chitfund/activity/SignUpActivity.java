/*
 * Runs the sign-up screen: the button click reads name, mobile and password, packs them into a
 * PartnerDTO and hands it to ApiService.SignupRequest. The result arrives as a local broadcast
 * with action SIGNUP_BROADCAST, not as a return value. The receiver for it is registered in
 * onResume and removed in onPause, so a reply is acted on only while this screen is in front. On
 * that broadcast, nextPage opens AdminActivity.
 */
package com.zaldelor.chitfund.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zaldelor.chitfund.R;
import com.zaldelor.chitfund.cloud.ApiService;
import com.zaldelor.chitfund.common.CommonConstant;
import com.zaldelor.chitfund.dto.PartnerDTO;

public class SignUpActivity extends AppCompatActivity implements View.OnClickListener {

    private EditText nameET,mobilnoET,passwordET;
    private Button signupBtn;
    /**
     * Kept as separate references to this activity: context for the request and broadcast manager,
     * activity for starting the next screen.
     */
    private  Activity activity;
    private  Context context;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);

        context = this;
        activity = this;

        nameET = (EditText)findViewById(R.id.userNameEditText);
        // The mobile number is read from the view with id R.id.emailET.
        mobilnoET = (EditText)findViewById(R.id.emailET);
        passwordET = (EditText)findViewById(R.id.passwordEditText);
        signupBtn = (Button)findViewById(R.id.signUpBtn);
        Log.i("dataCreate","sign"+signupBtn);
        // This activity is the button's click handler, so taps land in onClick below.
        signupBtn.setOnClickListener(this);

        Log.i("dataCreate","sign");
    }

    @Override
    public  void onClick(View v){

        Log.i("vi...",v.getId()+"cxxxx");

        // Clicks are routed by view id. Only the sign-up button starts a request; any other id
        // just logs.
        switch (v.getId()) {
            case R.id.signUpBtn:

                Log.i("signUp Btn","started");

                // The entered text is copied as is, with no checks, so empty fields produce a
                // PartnerDTO with empty strings.
                PartnerDTO partnerDTO = new PartnerDTO();
                partnerDTO.setMobile(mobilnoET.getText().toString());
                partnerDTO.setName(nameET.getText().toString());
                partnerDTO.setPassword(passwordET.getText().toString());

                ApiService.SignupRequest signupRequest = new ApiService.SignupRequest(context,progressBar,partnerDTO);
                // The request does not return its result here. Completion is signalled through the
                // SIGNUP_BROADCAST local broadcast handled by message.
                signupRequest.execute();
                break;
            default:
                Log.i("def","dd");

        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration pairs with the unregister in onPause. A broadcast sent while the screen is
        // paused is not received, so nextPage does not run for it.
        LocalBroadcastManager.getInstance(context).registerReceiver(message,
                new IntentFilter(CommonConstant.SIGNUP_BROADCAST));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregister since the activity is not visible
        LocalBroadcastManager.getInstance(context).unregisterReceiver(message);
    }

    /**
     * Created with the activity, so it exists before the first onResume registers it.
     */
    private BroadcastReceiver message = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only this action moves on to the admin screen. The filter set in onResume limits
            // delivery to the same action.
            if (intent.getAction().equals(CommonConstant.SIGNUP_BROADCAST)) {

                Log.i("update","Check Data from Cloud");
                nextPage();
            }
        }
    };

    public  void dataLoad(View v){
        Log.i("dataLoad","dddd");
    }
    /**
     * Starts AdminActivity without finishing this activity, so back navigation returns to the
     * sign-up form.
     */
    public  void nextPage(){
        Log.i("dataNext","nextPage");
        Intent adminIntent = new Intent(activity, AdminActivity.class);
        activity.startActivity(adminIntent);

    }


}
