/*
 * Robolectric tests that drive the account screens end to end through the test Host. Each test
 * plants accounts or database records through Host, launches a screen, and types into its fields.
 * It then clicks and checks the latest toast, the visible texts, the stored records, the current
 * Firebase user and the screen started next. Host.start runs before every test. Clicks go through
 * click, so work they queue has run before any assertion. Toast texts must match the screens
 * exactly, including their trailing spaces.
 */
package tortevia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Sign in, reset password, sign up, profile and password change, the profile menu, the ban gate. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Before
    public void setUp() throws Exception {
        Host.start();
    }

    /** The record the screens read. */
    static final Object[] USER = {"Name", "Test User", "Username", "tester", "Mobile", "01700000000",
            "Balance", "100", "Winning", "50", "TotalWinning", "200", "Played", "3", "Killed", "7", "UsersBan", "Unban"};

    /** Signs a new account in and out again; returns its email. */
    static String account() {
        // Host.signIn creates an account carrying USER's fields. The email is read back because
        // the test never chooses it. Signing out afterwards makes the screens start with no
        // current user, which the sign-in and reset tests need.
        Host.signIn(USER);
        String email = FirebaseAuth.getInstance().getCurrentUser().getEmail();
        FirebaseAuth.getInstance().signOut();
        return email;
    }

    /**
     * Replaces the field's whole text, so passing an empty string clears it. The profile test uses
     * this to trigger the fill-all warning.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static void click(Activity activity, int id) {
        // performClick runs the listener synchronously. The Host.settle(100) call afterwards lets
        // any database or auth work that the listener queued finish before the caller asserts.
        activity.findViewById(id).performClick();
        Host.settle(100);
    }

    @Test
    public void signInChecksFieldsAndPasswordThenOpensHome() {
        // The account exists but is signed out, so the sign-in screen starts with no user.
        String email = account();
        SigninActivity signin = Host.launch(SigninActivity.class, new Intent());
        // With both fields still empty, the click must stop at a toast before any sign-in attempt.
        click(signin, R.id.submitLayout);
        assertEquals("Please fill all the Details ", ShadowToast.getTextOfLatestToast());
        type(signin, R.id.emailField, email);
        type(signin, R.id.passwordField, "wrong-one");
        click(signin, R.id.submitLayout);
        // A wrong password is reported as on-screen text, not a toast, and must leave nobody
        // signed in.
        assertTrue(Host.texts(signin).contains("Wrong Email or Password "));
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        // The test relies on secret123 being the password Host.signIn gave the account. The
        // profile test uses the same value as the old password.
        type(signin, R.id.passwordField, "secret123");
        click(signin, R.id.submitLayout);
        assertEquals("Login Successful ", ShadowToast.getTextOfLatestToast());
        // On success the screen starts HomeActivity and finishes itself, so going back does not
        // return to sign-in.
        assertEquals(HomeActivity.class, Host.next(signin).getClass());
        assertTrue(signin.isFinishing());
    }

    @Test
    public void resetPasswordSendsTheMailForARegisteredEmail() {
        String email = account();
        SigninActivity signin = Host.launch(SigninActivity.class, new Intent());
        // Three cases run in one loop: an empty email, the registered one and an unknown address.
        // Each is paired with the expected toast at the same index.
        String[] emails = {"", email, "nobody@example.com"};
        String[] toasts = {"Please Enter Your Registered Email", "Reset Successfull Please Check email address...", "Something went wrong!"};
        for (int i = 0; i < emails.length; i++) {
            // Clicking signUpText opens the reset dialog again on every pass. The dialog is taken
            // as the latest alert, so each pass works on its own instance.
            click(signin, R.id.signUpText);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            ((EditText) dialog.findViewById(R.id.edittext_resetpass)).setText(emails[i]);
            dialog.findViewById(R.id.button_proceed).performClick();
            Host.settle(100);
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            // Only the empty email (i == 0) keeps the dialog open. The sent and failed cases both
            // close it, so cancel is clicked only on the first pass.
            assertEquals(i == 0, dialog.isShowing());
            if (i == 0) dialog.findViewById(R.id.button_cancel).performClick();
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void signUpWritesTheUserRecordAndTheReferralThenOpensHome() {
        // A referrer record with Username hero. Later the test types hero into mobileEdit and
        // expects the referral record to carry that value.
        Host.put("Users/referrer1", "Username", "hero", "Uid", "referrer1");
        SigninActivity signin = Host.launch(SigninActivity.class, new Intent());
        // On the sign-in screen, forgotLinkText is the control that starts SignupActivity.
        click(signin, R.id.forgotLinkText);
        SignupActivity signup = (SignupActivity) Host.next(signin);
        type(signup, R.id.nameEdit, "Rafi");
        type(signup, R.id.lastNameEdit, "Khan");
        type(signup, R.id.phoneEdit, "01711111111");
        type(signup, R.id.emailEdit, "rafi@example.com");
        type(signup, R.id.usernameEdit, "rafi");
        type(signup, R.id.passwordEdit, "secret12");
        // mobileEdit receives the referrer's username here. The phone number goes into phoneEdit.
        type(signup, R.id.mobileEdit, "hero");
        click(signup, R.id.signupButton);
        assertEquals("Registration Successful ", ShadowToast.getTextOfLatestToast());
        String uid = FirebaseAuth.getInstance().getUid();
        Map<String, Object> user = Host.read("Users/" + uid);
        // Name is the first and last fields joined by one space: Rafi plus Khan gives Rafi Khan.
        assertEquals("Rafi Khan", user.get("Name"));
        assertEquals("rafi@example.com", user.get("Email"));
        assertEquals("rafi", user.get("Username"));
        assertEquals("01711111111", user.get("Mobile"));
        // A new user starts as Unban with Balance stored as the string 0. The password must not be
        // written into the record.
        assertEquals("Unban", user.get("UsersBan"));
        assertEquals("0", user.get("Balance"));
        assertNull(user.get("Password"));
        // The referral is stored under OK, keyed by the new uid. It holds the typed referrer name
        // as Uid, the new Username as Name, and the uid again as Key.
        Map<String, Object> referral = Host.read("OK/" + uid);
        assertEquals("hero", referral.get("Uid"));
        assertEquals("rafi", referral.get("Name"));
        assertEquals(uid, referral.get("Key"));
        assertEquals(HomeActivity.class, Host.next(signup).getClass());
    }

    @Test
    public void signUpStopsAtTheFirstBadFieldAndOnATakenEmail() {
        // A registered email, so the last attempt reaches the taken-address case after the field
        // checks pass.
        String taken = account();
        SignupActivity signup = Host.launch(SignupActivity.class, new Intent());
        // With every field empty, only the first name is reported, which shows the checks stop at
        // the first failure.
        click(signup, R.id.signupButton);
        assertEquals("First Name is empty!!", ShadowToast.getTextOfLatestToast());
        type(signup, R.id.nameEdit, "Rafi");
        type(signup, R.id.lastNameEdit, "Khan");
        type(signup, R.id.phoneEdit, "0171");
        type(signup, R.id.emailEdit, "no-at-sign");
        click(signup, R.id.signupButton);
        assertEquals("This email is not valid", ShadowToast.getTextOfLatestToast());
        type(signup, R.id.emailEdit, taken);
        type(signup, R.id.usernameEdit, "rafi");
        // short12 has 7 characters and is refused. secret123, with 9 characters, passes the length
        // check.
        type(signup, R.id.passwordEdit, "short12");
        click(signup, R.id.signupButton);
        assertEquals("Password length must greater than 8 characters", ShadowToast.getTextOfLatestToast());
        type(signup, R.id.passwordEdit, "secret123");
        // This step counts toasts instead of matching text. The taken-email attempt must add
        // exactly one toast, sign nobody in and start no screen.
        int toasts = ShadowToast.shownToastCount();
        click(signup, R.id.signupButton);
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertNull(Host.next(signup));
    }

    @Test
    public void signUpFormRefusesATakenUsernameAndARegisteredDevice() {
        // Robolectric lets the test set ANDROID_ID, so the device check sees device1.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device1");
        // Another record already owns Username rafi, the same name typed below.
        Host.put("Users/other", "Username", "rafi", "Uid", "other");
        SignupActivity signup = Host.launch(SignupActivity.class, new Intent());
        type(signup, R.id.nameEdit, "Rafi");
        type(signup, R.id.lastNameEdit, "Khan");
        type(signup, R.id.phoneEdit, "01711111111");
        type(signup, R.id.emailEdit, "rafi.again@example.com");
        type(signup, R.id.usernameEdit, "rafi");
        type(signup, R.id.passwordEdit, "secret12");
        String[] toasts = {"Username already exists ", "Your Device Already Registered "};
        // Two passes over the same form. The first expects the username message. After each pass
        // the put writes a device1 entry into the other record, so the second pass expects the
        // device message.
        for (String toast : toasts) {
            // Retyping mobileEdit and settling before the click lets any lookup triggered by that
            // edit finish first.
            type(signup, R.id.mobileEdit, "rafi");
            Host.settle(100);
            // The listener is called directly with a null view, so its onClick must not touch the
            // argument.
            new SignupClickListener(signup).onClick(null);
            Host.settle(100);
            assertEquals(toast, ShadowToast.getTextOfLatestToast());
            Host.put("Users/other", "device1", "False");
        }
        // Neither refusal may leave an account signed in.
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }

    @Test
    public void profileSavesNameAndPhoneAndChangesThePassword() {
        // Host.signIn returns the new uid, which is used below to read the saved fields.
        String uid = Host.signIn(USER);
        String email = FirebaseAuth.getInstance().getCurrentUser().getEmail();
        MyprofileActivity profile = Host.launch(MyprofileActivity.class, new Intent());
        // The form is filled from the user's record, so edittext1 shows USER's Name before any
        // edit.
        assertEquals("Test User", ((EditText) profile.findViewById(R.id.edittext1)).getText().toString());
        type(profile, R.id.edittext1, "");
        click(profile, R.id.saveButton);
        assertEquals("Fill all the details ", ShadowToast.getTextOfLatestToast());
        type(profile, R.id.edittext1, "New Name");
        type(profile, R.id.edittext4, "01800000000");
        click(profile, R.id.saveButton);
        assertEquals("Profile Update Successfully", ShadowToast.getTextOfLatestToast());
        // Saving writes Name and Mobile directly into the user's record.
        assertEquals("New Name", Host.read("Users/" + uid + "/Name"));
        assertEquals("01800000000", Host.read("Users/" + uid + "/Mobile"));

        // edittext5 holds the old password. A wrong one is refused with a toast while edittext6
        // and edittext7 are still empty.
        type(profile, R.id.edittext5, "not-mine");
        click(profile, R.id.passwordButton);
        assertEquals("Old Password Wrong", ShadowToast.getTextOfLatestToast());
        type(profile, R.id.edittext5, "secret123");
        // edittext6 and edittext7 receive the same new password, so the two fields match.
        type(profile, R.id.edittext6, "newpass1");
        type(profile, R.id.edittext7, "newpass1");
        click(profile, R.id.passwordButton);
        assertEquals("Password Changed", ShadowToast.getTextOfLatestToast());
        // The new password must not appear in the record. Signing in with it is what proves the
        // Auth password changed.
        assertNull(Host.read("Users/" + uid + "/Password"));
        FirebaseAuth.getInstance().signOut();
        // The returned task is checked at once, without settling, so the test relies on this
        // sign-in completing immediately.
        assertTrue(FirebaseAuth.getInstance().signInWithEmailAndPassword(email, "newpass1").isSuccessful());
    }

    @Test
    public void profileMenuShowsFiguresOpensItsRowsSharesAndSignsOut() {
        Host.signIn(USER);
        // An empty tg link and a valid wp link give the support dialog one refused case and one
        // opened case.
        Host.put("AdminContact/links", "tg", "", "wp", "https://wa.me/support");
        Host.put("APK_LINK/Apk Link", "Apk Link", "https://example.com/app.apk");
        MeprofileActivity menu = Host.launch(MeprofileActivity.class, new Intent());
        // Expected figures from USER: Played 3, Killed 7, a 150 equal to Balance 100 plus Winning
        // 50, and TotalWinning 200. The two amounts differ in the space after the currency sign.
        assertTrue(Host.texts(menu).containsAll(Arrays.asList("Test User", "3", "7", "৳ 150", "৳200")));

        // Parallel arrays: clicking rows[i] must request screens[i]. For example, signOutLayout
        // leads to DevprofileActivity.
        int[] rows = {R.id.referLayout, R.id.myprofileLayout, R.id.walletLayout, R.id.staticLayout, R.id.signOutLayout};
        Class<?>[] screens = {ReferActivity.class, MyprofileActivity.class, MywalletActivity.class, StaticeShohanActivity.class, DevprofileActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(menu, rows[i]);
            assertEquals(screens[i].getName(), Host.asked(menu));
        }

        // longClickLayout starts a chooser whose EXTRA_INTENT is the share intent. That intent's
        // text must end with the link stored under APK_LINK.
        click(menu, R.id.longClickLayout);
        Intent share = shadowOf(menu).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("Download Link:https://example.com/app.apk"));

        // supportFab opens the contact dialog, which is fed by AdminContact/links.
        click(menu, R.id.supportFab);
        Dialog support = ShadowDialog.getLatestDialog();
        support.findViewById(R.id.tgLink).performClick();
        assertEquals("Link is not valid ", ShadowToast.getTextOfLatestToast());
        support.findViewById(R.id.wpLink).performClick();
        assertEquals("https://wa.me/support", shadowOf(menu).getNextStartedActivity().getDataString());

        // shareLayout is the control that signs out. Afterwards no user is current, and
        // SigninActivity is started next.
        click(menu, R.id.shareLayout);
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals(SigninActivity.class, Host.next(menu).getClass());
    }

    @Test
    public void accountScreensReleaseTheirListenersWhenClosed() throws Exception {
        Host.signIn(USER);
        // Each screen, once closed, must leave 0 listeners behind, meaning it detached every
        // database listener it added.
        assertEquals(0, Host.listenersLeftAfter(MeprofileActivity.class, new Intent()));
        assertEquals(0, Host.listenersLeftAfter(MyprofileActivity.class, new Intent()));
        assertEquals(0, Host.listenersLeftAfter(SignupActivity.class, new Intent()));
    }

    @Test
    public void homeBlocksAUserOnceTheRecordSaysBan() {
        String uid = Host.signIn(USER);
        HomeActivity home = Host.launch(HomeActivity.class, new Intent());
        // With UsersBan set to Unban, no alert appears on launch.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNull(Host.next(home)); // no UPDATE_OFF child: no update-off screen either
        // Ban is written after launch, so the dialog must come from the screen reacting to the
        // record changing, not from its first read.
        Host.put("Users/" + uid, "UsersBan", "Ban");
        AlertDialog blocked = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(blocked.isShowing());
        // A non-cancelable alert cannot be dismissed by back or by a touch outside it.
        assertFalse(shadowOf(blocked).isCancelable());
        ArrayList<View> exit = new ArrayList<>();
        // The Exit button is found by its text in the dialog's view tree. Clicking it must finish
        // the home screen.
        blocked.getWindow().getDecorView().findViewsWithText(exit, "Exit", View.FIND_VIEWS_WITH_TEXT);
        exit.get(0).performClick();
        assertTrue(home.isFinishing());
    }
}
