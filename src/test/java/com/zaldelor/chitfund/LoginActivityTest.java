/*
 * Opens LoginActivity through the package's launch intent and drives it with clicks that idle the
 * main looper, so work the screen posts runs before the asserts. A type button swaps the type row
 * for the form, cancel swaps back and empties the fields, and each sign-in type accepts one
 * username and password pair only, starting its own screen and finishing. A rejected pair instead
 * clears both fields and shows the alert that assertAlert checks.
 */
package com.zaldelor.chitfund;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zaldelor.chitfund.activity.AdminActivity;
import com.zaldelor.chitfund.activity.DashboardActivity;
import com.zaldelor.chitfund.activity.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 1 to 5: the launcher screen and its sign-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private LoginActivity activity;

    @Before
    public void openFromLauncher() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        // Fails if the manifest's launcher entry is any other screen.
        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());
        // setup runs create, start and resume, so every view is ready before a test touches it.
        activity = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Without this idle, work the screen posts to the main thread would still be queued when
        // the next assert runs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private EditText field(int id) {
        return activity.findViewById(id);
    }

    private void signIn(int typeButton, String username, String password) {
        // The type button must come first, as the fields sit in the form it reveals.
        click(typeButton);
        field(R.id.username).setText(username);
        field(R.id.password).setText(password);
        click(R.id.sign_in_button);
    }

    @Test
    public void opensWithTypeButtonsAndNoActionBar() {
        assertFalse(activity.getSupportActionBar().isShowing());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.loginTypeLL).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.login_form).getVisibility());
    }

    @Test
    public void typeButtonShowsFormAndCancelEmptiesIt() {
        click(R.id.supervisorBtn);
        assertEquals(View.GONE, activity.findViewById(R.id.loginTypeLL).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.login_form).getVisibility());
        field(R.id.username).setText("someone");
        field(R.id.password).setText("secret");
        click(R.id.cancelBtn);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.loginTypeLL).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.login_form).getVisibility());
        assertEquals("", field(R.id.username).getText().toString());
        assertEquals("", field(R.id.password).getText().toString());
    }

    @Test
    public void emptyFieldsAreMarked() {
        // Each call leaves one field empty; the error lands on that field and no screen starts.
        signIn(R.id.subscriberBtn, "", "user");
        assertEquals("Enter Your Username", field(R.id.username).getError().toString());
        signIn(R.id.subscriberBtn, "user", "");
        assertEquals("Enter Your Password", field(R.id.password).getError().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void supervisorSignsInWithAdminOnly() {
        signIn(R.id.supervisorBtn, "admin", "wrong");
        // The message is the chosen type's label followed by the loginfailed string, so the
        // failure names the type.
        assertAlert("Supervisor " + activity.getString(R.string.loginfailed));
        signIn(R.id.supervisorBtn, "admin", "admin");
        assertEquals(AdminActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void subscriberSignsInWithUserOnly() {
        // The pair the supervisor accepts fails here, so credentials are checked per type.
        signIn(R.id.subscriberBtn, "admin", "admin");
        assertAlert("Subscriber " + activity.getString(R.string.loginfailed));
        signIn(R.id.subscriberBtn, "user", "user");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        // No extras means DashboardActivity falls back to the sample chit as a People Dashboard,
        // as ScreensTest checks.
        assertNull(next.getExtras());
        assertTrue(activity.isFinishing());
    }

    private void assertAlert(String message) {
        // getNextStartedActivity takes the intent off Robolectric's queue, so a null here also
        // leaves the queue empty for the successful attempt that follows.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        assertEquals("", field(R.id.username).getText().toString());
        assertEquals("", field(R.id.password).getText().toString());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.alerttitle),
                ((TextView) dialog.findViewById(R.id.alertTitleTv)).getText().toString());
        assertEquals(message, ((TextView) dialog.findViewById(R.id.alertTv)).getText().toString());
        dialog.findViewById(R.id.alertYesButton).performClick();
        assertFalse(dialog.isShowing());
    }
}
