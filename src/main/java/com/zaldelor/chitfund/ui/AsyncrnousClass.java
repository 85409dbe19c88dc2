/*
 * Shows a one-button alert dialog built from the alert_setting layout, with no title bar, a title
 * and message text, and no cancel on an outside touch. The Activity overload can also close that
 * activity with RESULT_OK when flag is true. The Context overload only closes the dialog.
 */
package com.zaldelor.chitfund.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.zaldelor.chitfund.R;

public class AsyncrnousClass {


    public static void alert(final Activity activity, String title, String message, final boolean flag) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.alert_setting);
        // Only outside touches are blocked; setCancelable is left unchanged, so the back key can
        // still close the dialog.
        dialog.setCanceledOnTouchOutside(false);
        TextView alertTitle = (TextView) dialog.findViewById(R.id.alertTitleTv);
        TextView alertMessage = (TextView) dialog.findViewById(R.id.alertTv);
        TextView yesTv = (TextView) dialog.findViewById(R.id.alertYesButton);
        alertTitle.setText(title);
        alertMessage.setText(message);
        dialog.show();
        yesTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flag) {
                    // The result is set before finish, so the result is delivered to the caller
                    // that started this activity for a result.
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                    // Dismissing after finish still closes the dialog, so it is not left attached
                    // to the finishing activity's window.
                    dialog.dismiss();
                } else
                    dialog.dismiss();
            }
        });
    }

    public static void alert(Context context, String title, String message) {
        // The context must be one that can host a window, such as an Activity, or show() fails.
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.alert_setting);
        dialog.setCanceledOnTouchOutside(false);
        TextView alertTitle = (TextView) dialog.findViewById(R.id.alertTitleTv);
        TextView alertMessage = (TextView) dialog.findViewById(R.id.alertTv);
        TextView yesTv = (TextView) dialog.findViewById(R.id.alertYesButton);
        alertTitle.setText(title);
        alertMessage.setText(message);
        dialog.show();
        yesTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }


}
