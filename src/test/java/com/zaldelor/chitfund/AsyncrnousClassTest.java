/*
 * Shows alerts from AsyncrnousClass on a freshly set-up AdminActivity and answers each through
 * pressButton, which checks the title and message views, taps the yes button and expects the
 * dialog gone. The three-argument form and a false flag only dismiss; a true flag also finishes
 * the host with RESULT_OK.
 */
package com.zaldelor.chitfund;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.zaldelor.chitfund.activity.AdminActivity;
import com.zaldelor.chitfund.ui.AsyncrnousClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 13: the alert dialog in its two forms. */
@RunWith(RobolectricTestRunner.class)
public class AsyncrnousClassTest {
    /**
     * JUnit builds a new test instance for each test, so each test gets its own host activity and
     * a host finished in one test never reaches the next.
     */
    private final Activity activity = Robolectric.buildActivity(AdminActivity.class).setup().get();

    /** Checks the latest dialog's texts, then presses its button. */
    private Dialog pressButton(String title, String message) {
        // Only the latest shown dialog is read, so each alert must be pressed before the next one
        // opens.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(title, ((TextView) dialog.findViewById(R.id.alertTitleTv)).getText().toString());
        assertEquals(message, ((TextView) dialog.findViewById(R.id.alertTv)).getText().toString());
        dialog.findViewById(R.id.alertYesButton).performClick();
        assertFalse(dialog.isShowing());
        return dialog;
    }

    @Test
    public void buttonOnlyDismissesWithoutFlag() {
        AsyncrnousClass.alert((Context) activity, "Notice", "Three arguments");
        pressButton("Notice", "Three arguments");
        AsyncrnousClass.alert(activity, "Notice", "Flag false", false);
        pressButton("Notice", "Flag false");
        assertFalse(activity.isFinishing());
    }

    @Test
    public void buttonWithFlagFinishesWithResultOk() {
        AsyncrnousClass.alert(activity, "Saved", "Flag true", true);
        pressButton("Saved", "Flag true");
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
