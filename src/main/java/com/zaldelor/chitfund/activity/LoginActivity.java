/*
 * Runs a two-step login screen: the user first picks Subscriber or Supervisor, which hides the
 * type chooser and shows the form, then enters a username and password. onClick routes all four
 * buttons; the sign-in path checks that both fields are non-empty and passes to loginValidation,
 * which compares them with fixed values for the chosen type. A match opens AdminActivity for a
 * supervisor or DashboardActivity for a subscriber and finishes this screen; a mismatch shows an
 * alert and clears both fields.
 */
package com.zaldelor.chitfund.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.zaldelor.chitfund.R;
import com.zaldelor.chitfund.common.CommonConstant;
import com.zaldelor.chitfund.ui.AsyncrnousClass;
import com.zaldelor.chitfund.ui.activity.BaseActivity;

public class LoginActivity extends BaseActivity implements View.OnClickListener {

    private Button cancelBtn, subscriberBtn, supervisorBtn, sign_in_button;
    private LinearLayout loginTypeLL;
    private EditText mUsernameView, mPasswordView;
    private ScrollView login_form;
    /**
     * loginTypeStr starts empty and holds one of the two CommonConstant type strings once a type
     * button is pressed.
     */
    private String loginTypeStr = "", username, password = "";
    private Context context;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        hideToolbar();
        context = this;
        login_form = (ScrollView ) findViewById(R.id.login_form);
        loginTypeLL = (LinearLayout ) findViewById(R.id.loginTypeLL);
        cancelBtn = (Button ) findViewById(R.id.cancelBtn);
        subscriberBtn = (Button ) findViewById(R.id.subscriberBtn);
        supervisorBtn = (Button ) findViewById(R.id.supervisorBtn);
        sign_in_button = (Button ) findViewById(R.id.sign_in_button);
        mUsernameView = (EditText ) findViewById(R.id.username);
        mPasswordView = (EditText ) findViewById(R.id.password);

        cancelBtn.setOnClickListener(this);
        subscriberBtn.setOnClickListener(this);
        supervisorBtn.setOnClickListener(this);
        sign_in_button.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch ( view.getId() ) {
            case R.id.cancelBtn:
                // Cancel returns to the type chooser; loginTypeStr keeps its old value but is
                // overwritten when a type is picked again, since the form stays hidden until then.
                login_form.setVisibility(View.GONE);
                loginTypeLL.setVisibility(View.VISIBLE);
                clearEditText();
                break;
            case R.id.subscriberBtn:
                loginTypeStr = CommonConstant.Subscriber;

                loginTypeLL.setVisibility(View.GONE);
                login_form.setVisibility(View.VISIBLE);
                break;
            case R.id.supervisorBtn:
                loginTypeStr = CommonConstant.Supervisor;
                loginTypeLL.setVisibility(View.GONE);
                login_form.setVisibility(View.VISIBLE);
                break;
            case R.id.sign_in_button:

                password = mPasswordView.getText().toString();

                username = mUsernameView.getText().toString();

                // The username is checked first, so with both fields empty only the username error
                // shows and takes focus.
                if ( TextUtils.isEmpty( username ) ) {
                    mUsernameView.setError("Enter Your Username");
                    mUsernameView.requestFocus();
                    return;
                }

                if ( TextUtils.isEmpty( password ) ) {
                    mPasswordView.setError("Enter Your Password");
                    mPasswordView.requestFocus();
                    return;
                }

                loginValidation();

                break;
            default:
                break;
        }
    }

    void clearEditText() {
        mPasswordView.setText("");
        mUsernameView.setText("");
    }

    void loginValidation() {
        // With loginTypeStr still empty no case matches and nothing happens. The case labels
        // compile only because both CommonConstant values are constant strings.
        switch ( loginTypeStr ) {

            case CommonConstant.Supervisor:

                if ( username.equals("admin") && password.equals("admin") ) {
                    Intent intent = new Intent( context, AdminActivity.class );
                    startActivity(intent);
                    // finish() drops the login screen so Back from the dashboard does not return
                    // here.
                    finish();
                } else {
                    AsyncrnousClass.alert( context, getString(R.string.alerttitle), CommonConstant.Supervisor +  " " + getString(R.string.loginfailed) );
                    // Both fields are cleared, not just the password, so the user retypes
                    // everything.
                    clearEditText();
                }

                break;

            case CommonConstant.Subscriber:

                // Subscriber accepts only one username and password pair, compared
                // case-sensitively with equals.
                if ( username.equals("user") && password.equals("user") ) {
                    Intent intent = new Intent( context, DashboardActivity.class );
                    startActivity(intent);
                    finish();
                } else {
                    AsyncrnousClass.alert( context, getString(R.string.alerttitle), CommonConstant.Subscriber +  " " + getString(R.string.loginfailed) );
                    clearEditText();
                }

                break;
        }
    }
}
