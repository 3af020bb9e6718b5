/*
 * Clicks each of the two start-page buttons and checks that each one starts the expected activity,
 * then builds MainActivity on its own to confirm that its layout inflates.
 */
package com.norvelio.managecloud;

import com.norvelio.managecloud.ui.account.activity.LoginActivity;
import com.norvelio.managecloud.ui.account.activity.SignUpActivity;
import com.norvelio.managecloud.ui.account.activity.StartPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertNotNull;

/** The start page shows and leads to login and to sign-up; MainActivity opens. */
@RunWith(RobolectricTestRunner.class)
public class StartPageTest {

    @Test
    public void startPageOpensLoginAndSignUp() {
        StartPageActivity start = Robolectric.buildActivity(StartPageActivity.class).setup().get();
        start.findViewById(R.id.startLoginBtn).performClick();
        // Finding the login button shows that the started login screen's layout was inflated, not
        // only that the activity was launched.
        assertNotNull(AppTest.next(start, LoginActivity.class).findViewById(R.id.loginBtn));
        start.findViewById(R.id.startSignUpBtn).performClick();
        // The sign-up screen is only required to start; none of its views is checked.
        AppTest.next(start, SignUpActivity.class);
        // MainActivity is declared and opens its layout
        assertNotNull(Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.fragment_container));
    }
}
