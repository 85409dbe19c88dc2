/*
 * Starts a SignupServer, points the app at it through the SERVER_API_URL system property, fills
 * SignUpActivity and taps Sign Up, then polls for the next started screen. With the server up,
 * AdminActivity starts and the server holds exactly the typed values; with it stopped, nothing
 * starts before the poll gives up. Each case clears the property in finally.
 */
package com.zaldelor.chitfund;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.zaldelor.chitfund.activity.AdminActivity;
import com.zaldelor.chitfund.activity.SignUpActivity;

import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.SignupServer;

/** Job 12: sign-up posts to the server, then the broadcast opens AdminActivity. */
@RunWith(RobolectricTestRunner.class)
public class SignUpActivityTest {
    /** Constant reads SERVER_API_URL once, so every case serves on the first case's port. */
    private static int port;

    @Test
    public void signUpReachesServerThenOpensAdmin() throws Exception {
        SignupServer server = startServer();
        try {
            Intent next = signUp();
            assertEquals(AdminActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(1, server.signups.size());
            JsonObject signup = server.signups.get(0);
            assertEquals("Meena Raj", signup.get("name").getAsString());
            assertEquals("9123456780", signup.get("mobile").getAsString());
            assertEquals("pa55=word", signup.get("password").getAsString());
        } finally {
            server.stop();
            System.clearProperty("SERVER_API_URL");
        }
    }

    @Test
    public void signUpWithServerDownStaysOnForm() throws Exception {
        // Starting and stopping at once leaves a URL on which nothing listens.
        startServer().stop();
        try {
            assertNull(signUp());
        } finally {
            System.clearProperty("SERVER_API_URL");
        }
    }

    private static SignupServer startServer() throws Exception {
        // The first call passes 0, so the server takes a free port; saving it here lets later
        // cases bind the same one.
        SignupServer server = new SignupServer(port);
        port = new URL(server.url()).getPort();
        System.setProperty("SERVER_API_URL", server.url());
        return server;
    }

    /** Fills the form, taps Sign Up and waits up to five seconds for the next screen. */
    private static Intent signUp() throws InterruptedException {
        SignUpActivity activity = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.userNameEditText)).setText("Meena Raj");
        ((EditText) activity.findViewById(R.id.emailET)).setText("9123456780");
        ((EditText) activity.findViewById(R.id.passwordEditText)).setText("pa55=word");
        // The mobile number was typed into emailET, and the server must receive it under mobile.
        activity.findViewById(R.id.signUpBtn).performClick();

        Intent next = null;
        // The reply comes back off the main thread, so each 25 ms round idles the main looper to
        // let whatever it posts run, giving up after 200 rounds.
        for (int i = 0; i < 200 && next == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }
}
