/*
 * Exercises the wallet screens for one signed-in user who starts with Balance 100 and Winning 50,
 * with admin settings that give a deposit minimum of 50 and a withdraw minimum of 20. Tests launch
 * a screen directly or tap through from MywalletActivity with open, fill in fields and submit.
 * They then check toasts, dialogs and the rows written to the database. Request flows end in a
 * confirm dialog that answer presses, after which only fetches the single new row, and admin push
 * notifications are checked as requests recorded by the mock web server. The balance numbers in
 * these comments all follow from those starting values.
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
import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The wallet and its screens: balances, deposit requests, gateway, redeem codes, withdrawals, history, referrals. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    /**
     * The uid of the signed-in user; Users rows are read by it, and request rows must carry it as
     * Uid.
     */
    String uid;
    /**
     * Read back from the auth user because deposit rows and redeem records store it and the redeem
     * screen shows it.
     */
    String email;

    @Before
    public void setUp() throws Exception {
        Host.start();
        // Adml starts at 1 so that the tests can see a deposit request set it to 0.
        uid = Host.signIn("Name", "Test User", "Username", "tester", "Mobile", "01700000000", "Balance", "100", "Winning", "50",
                "Adml", "1", "Earning", "0", "UsersBan", "Unban");
        email = FirebaseAuth.getInstance().getCurrentUser().getEmail();
        // The payment numbers appear on the deposit screen, and Deposits and Withdraws are the
        // minimums that the later toasts quote.
        Host.put("Admin/Admin", "BKash", "01711111111", "Nagad", "01811111111", "Rocket", "01911111111", "Deposits", "50", "Withdraws", "20");
    }

    /** The only row under path. */
    static Map<String, Object> only(String path) {
        Map<String, Map<String, Object>> rows = Host.read(path);
        // Zero rows or a duplicate write fail here, and the message prints the rows that were
        // actually found.
        assertEquals(rows.toString(), 1, rows.size());
        return rows.values().iterator().next();
    }

    /**
     * Clicks the view and returns the activity that the click started.
     */
    static Activity open(Activity from, int id) {
        from.findViewById(id).performClick();
        return Host.next(from);
    }

    /** Taps the confirm dialog's button and waits for the dialog that the app's 2 s timer shows next. */
    static void answer(int button) {
        // The dialog is captured before the click so that the wait below can tell it apart from
        // the one that follows.
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((AlertDialog) confirm).getButton(button).performClick();
        // The progress dialog that appears in between is skipped, so the wait ends only on the
        // result dialog.
        Host.until(() -> ShadowDialog.getLatestDialog() != confirm && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog));
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Each row is built with a null convertView, so rows beyond the visible height are read too.
     */
    static List<String> rowTexts(ListView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) out.addAll(Host.texts(list.getAdapter().getView(i, null, list)));
        return out;
    }

    @Test
    public void walletShowsBalancesAndOpensItsScreens() {
        MywalletActivity wallet = Host.launch(MywalletActivity.class, new Intent());
        // The button shows Balance plus Winning, 100 + 50 = 150; P shows Winning and R shows
        // Balance.
        assertEquals("150", wallet.walletButtonO.getText().toString());
        assertEquals("50", wallet.walletAmountP.getText().toString());
        assertEquals("100", wallet.walletAmountR.getText().toString());
        // The two arrays pair by index and must stay the same length. For example, shareRow opens
        // WithdrawActivity and historyRow opens the redeem screen AutoaddmoneyActivity.
        int[] rows = {R.id.depositRow, R.id.shareRow, R.id.withdrawRow, R.id.historyRow, R.id.referRow, R.id.logoutRow, R.id.txt2, R.id.supportRow};
        Class<?>[] screens = {ShohanAutoaddActivity.class, WithdrawActivity.class, WithdrawActivity.class, AutoaddmoneyActivity.class,
                ReferActivity.class, ReferActivity.class, TranxviewActivity.class, TranxviewActivity.class};
        for (int i = 0; i < rows.length; i++) {
            wallet.findViewById(rows[i]).performClick();
            assertEquals(screens[i].getName(), Host.asked(wallet));
        }
    }

    @Test
    public void walletOfflineOpensNoInternet() {
        // Offline at launch, the wallet must ask for NoInternetsActivity and finish itself.
        Host.online = false;
        MywalletActivity wallet = Host.launch(MywalletActivity.class, new Intent());
        assertEquals(NoInternetsActivity.class.getName(), Host.asked(wallet));
        assertTrue(wallet.isFinishing());
    }

    @Test
    public void manualDepositIsRequested() {
        ShohanAutoaddActivity deposit = (ShohanAutoaddActivity) open(Host.launch(MywalletActivity.class, new Intent()), R.id.depositRow);
        // cardEleven selects the first method, and the instruction text must then show the admin
        // number and the minimum of 50.
        deposit.cardEleven.performClick();
        assertTrue(Host.texts(deposit).contains("01711111111(সেন্ড মানি/ক্যাশ ইন) Minimum 50TK"));
        deposit.amountSentField.setText("60");
        deposit.trxIdField.setText("TRX12345");
        deposit.payButton.performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        Map<String, Object> row = only("AddMoney");
        assertEquals("60", row.get("Amount"));
        assertEquals("TRX12345", row.get("Trxid"));
        assertEquals("Bkash", row.get("Method"));
        assertEquals("Pending", row.get("Hold"));
        assertEquals(uid, row.get("Uid"));
        assertEquals(email, row.get("Email"));
        assertEquals("Test User", row.get("Name"));
        // Sending a request drops Adml from 1 to 0.
        assertEquals("0", Host.read("Users/" + uid + "/Adml"));
        assertTrue(Host.dialogTexts().containsAll(List.of("Request is Successful ", "TRX12345", "60")));
        assertEquals("Payment Success✅", toast());
    }

    @Test
    public void manualDepositChecksItsFields() {
        // This existing Pending row makes USED1234 count as already used, and it is the only
        // AddMoney row before the checks.
        Host.put("AddMoney/old", "Uid", "someone", "Trxid", "USED1234", "Amount", "70", "Hold", "Pending");
        AmountActivity amount = Host.launch(AmountActivity.class, new Intent());
        amount.amountInput.setText("60");
        // The screen is reached from AmountActivity with 60 entered there.
        ShohanAutoaddActivity deposit = (ShohanAutoaddActivity) open(amount, R.id.btn);
        deposit.cardEleven.performClick();
        deposit.payButton.performClick();
        assertEquals("Fill all the details ", toast());
        deposit.amountSentField.setText("60");
        // The checks run in order: empty fields, a transaction number that is rejected as wrong, a
        // reused Trxid, and then 40, which is below the minimum of 50.
        deposit.trxIdField.setText("TRX1");
        deposit.payButton.performClick();
        assertEquals("ভুল ট্রানজেকশন নাম্বার অথবা ভুল পরিমাণ দিয়েছেন।", toast());
        deposit.trxIdField.setText("USED1234");
        deposit.payButton.performClick();
        assertEquals("Transaction Id Already Used ✅", toast());
        deposit.amountSentField.setText("40");
        deposit.trxIdField.setText("TRX12345");
        deposit.payButton.performClick();
        assertEquals("Minimum Deposits ৳ 50", toast());
        // Only the seeded row remains, so none of the rejected attempts wrote anything.
        assertEquals(1, Host.<Map<?, ?>>read("AddMoney").size());
    }

    @Test
    public void addmoneyRequestNotifiesAdmin() throws Exception {
        AddmoneyActivity deposit = Host.launch(AddmoneyActivity.class, new Intent());
        deposit.bottomSheetButton.performClick();
        assertEquals("Select Payment Method ", toast());
        // linear7 selects the payment method; without a method the first press only shows a toast.
        deposit.linear7.performClick();
        deposit.amountInput.setText("40");
        deposit.phoneInput.setText("01722222222");
        deposit.bottomSheetButton.performClick();
        assertEquals("Minimum Deposits ৳ 50", toast());
        deposit.amountInput.setText("70");
        // The screen fetches an access token asynchronously, and the push request later sends it
        // as the Bearer value.
        Host.until(() -> !deposit.accessToken.isEmpty());
        deposit.bottomSheetButton.performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        Map<String, Object> row = only("AddMoney");
        assertEquals("70", row.get("Amount"));
        assertEquals("01722222222", row.get("Number"));
        assertEquals("Bkash", row.get("Method"));
        assertEquals("Pending", row.get("Hold"));
        assertEquals(uid, row.get("Uid"));
        assertEquals("0", Host.read("Users/" + uid + "/Adml"));
        // The Trxid is generated by the app, so the dialog is checked against the value read back
        // from the row.
        assertTrue(Host.dialogTexts().containsAll(List.of("Request is Successful ", "70", row.get("Trxid").toString())));
        RecordedRequest push = Host.request("messages:send");
        assertEquals("Bearer test-token", push.getHeader("Authorization"));
        String body = push.getBody().readUtf8();
        assertTrue(body, body.contains("\"topic\":\"Admin\"") && body.contains("\"title\":\"New Add Money Request\""));
    }

    @Test
    public void gatewayCancelReturnsToWalletUnpaid() {
        // Druto carries the amount for the payment page.
        WebPayActivity pay = Host.launch(WebPayActivity.class, new Intent().putExtra("Druto", "50"));
        WebView page = pay.payWebView;
        // onPageStarted is called directly with the cancel URL, as if the page had navigated
        // there.
        page.getWebViewClient().onPageStarted(page, "https://uniquepaybd.com/assets/android/cancel.php?transactionId=T1", null);
        Host.settle(50);
        assertEquals("Payment Failed ⚠️⚠️", toast());
        assertEquals(MywalletActivity.class, Host.next(pay).getClass());
        // The cancel path must leave Balance at its starting 100.
        assertEquals("100", Host.read("Users/" + uid + "/Balance"));
    }

    @Test
    public void redeemCodeAddsToOwnBalanceOnce() {
        Host.put("ALEX REDEEM/c1", "code", "CODE1", "amount", "20");
        AutoaddmoneyActivity redeem = (AutoaddmoneyActivity) open(Host.launch(MywalletActivity.class, new Intent()), R.id.historyRow);
        // The redeem screen shows the user's email and the current Balance.
        assertTrue(Host.texts(redeem).containsAll(List.of(email, "Redeem balance :100")));
        redeem.codeInput.setText("CODE1");
        redeem.findViewById(R.id.bottomSheetButton).performClick();
        Host.settle(100);
        // 100 + 20 = 120.
        assertEquals("120", Host.read("Users/" + uid + "/Balance"));
        // Users still has one child, so the amount went into this user's row and no new user row
        // was created.
        assertEquals(1, Host.<Map<?, ?>>read("Users").size());
        Map<String, Object> used = only("ALREADY REDEEM");
        assertEquals("CODE1", used.get("code"));
        assertEquals(email, used.get("Email"));
        // Submitting CODE1 again is refused because ALREADY REDEEM now holds it, and Balance stays
        // at 120.
        redeem.findViewById(R.id.bottomSheetButton).performClick();
        Host.settle(100);
        assertEquals("already redeemed", toast());
        assertEquals("120", Host.read("Users/" + uid + "/Balance"));
        Host.put("ALEX REDEEM/c2", "code", "CODE2", "amount", "25");
        redeem.codeInput.setText("CODE2");
        redeem.findViewById(R.id.bottomSheetButton).performClick();
        Host.settle(100);
        // A second code adds on top: 120 + 25 = 145, and the label follows the new balance.
        assertEquals("145", Host.read("Users/" + uid + "/Balance"));
        assertTrue(Host.texts(redeem).contains("Redeem balance :145"));
    }

    @Test
    public void redeemChecksTheCode() {
        Host.put("ALEX REDEEM/c1", "code", "CODE1", "amount", "20");
        AutoaddmoneyActivity redeem = Host.launch(AutoaddmoneyActivity.class, new Intent());
        redeem.findViewById(R.id.bottomSheetButton).performClick();
        assertEquals("enter code", toast());
        redeem.codeInput.setText("CODE2");
        redeem.findViewById(R.id.bottomSheetButton).performClick();
        assertEquals("code not found", toast());
        assertEquals("100", Host.read("Users/" + uid + "/Balance"));
        // Rejected codes write no redeem record and leave Balance unchanged.
        assertNull(Host.read("ALREADY REDEEM"));
    }

    @Test
    public void withdrawIsRequestedAndNotifiesAdmin() throws Exception {
        WithdrawActivity withdraw = (WithdrawActivity) open(Host.launch(MywalletActivity.class, new Intent()), R.id.shareRow);
        // The screen shows Winning (50) as the amount available to withdraw, together with the
        // minimum of 20.
        assertTrue(Host.texts(withdraw).containsAll(List.of("50৳", "Minimum Withdrawal amount is20৳")));
        withdraw.bkashCard.performClick();
        withdraw.accountEdit.setText("01712345678");
        withdraw.amountEdit.setText("30");
        // Waits for the admin token that the notification needs before submitting.
        Host.until(() -> !withdraw.adminToken.isEmpty());
        withdraw.submitButton.performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        Map<String, Object> row = only("Withdraw");
        assertEquals("30", row.get("Money"));
        assertEquals("01712345678", row.get("Received"));
        assertEquals("Bkash", row.get("Method"));
        assertEquals("Pending", row.get("Hold"));
        assertEquals(uid, row.get("Uid"));
        assertEquals("Test User", row.get("Name"));
        // The withdrawal comes out of Winning: 50 − 30 = 20.
        assertEquals("20", Host.read("Users/" + uid + "/Winning"));
        assertTrue(Host.dialogTexts().toString(), Host.dialogTexts().containsAll(List.of("Thank You!", "30", "Bkash", "TxnID: " + row.get("Trxid"))));
        RecordedRequest push = Host.request("messages:send");
        assertEquals("Bearer test-token", push.getHeader("Authorization"));
        String body = push.getBody().readUtf8();
        assertTrue(body, body.contains("\"topic\":\"Admin\"") && body.contains("\"title\":\"New Withdraw Request\""));
    }

    @Test
    public void withdrawChecksItsFields() {
        WithdrawActivity withdraw = Host.launch(WithdrawActivity.class, new Intent());
        withdraw.submitButton.performClick();
        assertEquals("Select Payment Method", toast());
        withdraw.nagadCard.performClick();
        withdraw.submitButton.performClick();
        assertEquals("Fill all the Details ", toast());
        // A 10-digit number is rejected and the 11-digit one accepted. The two Fill all toasts
        // differ in case because they come from separate checks, one for the account field and one
        // for the amount.
        withdraw.accountEdit.setText("0171234567");
        withdraw.submitButton.performClick();
        assertEquals(" Please  Check Phone Number", toast());
        withdraw.accountEdit.setText("01712345678");
        withdraw.submitButton.performClick();
        assertEquals("Fill all the details ", toast());
        withdraw.amountEdit.setText("10");
        withdraw.submitButton.performClick();
        assertEquals("Minimum Withdraw ৳ 20", toast());
        withdraw.amountEdit.setText("60");
        withdraw.submitButton.performClick();
        // 60 is more than Winning (50), so it is refused even though it clears the minimum.
        assertEquals(" Withdrawal Amount is not sufficient", toast());
        assertNull(Host.read("Withdraw"));
        assertEquals("50", Host.read("Users/" + uid + "/Winning"));
    }

    @Test
    public void walletFollowsBalanceChanges() {
        MywalletActivity wallet = Host.launch(MywalletActivity.class, new Intent());
        // The wallet's live listener must show 130 + 30 = 160 without being relaunched.
        Host.put("Users/" + uid, "Balance", "130", "Winning", "30");
        assertEquals("160", wallet.walletButtonO.getText().toString());
        assertEquals("30", wallet.walletAmountP.getText().toString());
        assertEquals("130", wallet.walletAmountR.getText().toString());
    }

    @Test
    public void walletScreensLeaveNoListenersWhenClosed() throws Exception {
        // Every screen gets the same intent; the Druto extra is there for WebPayActivity, which
        // its own test launches with one.
        for (Class<? extends Activity> screen : List.of(MywalletActivity.class, WithdrawActivity.class, TranxviewActivity.class,
                ReferActivity.class, RefferlsAlwaysDevZihadOkActivity.class, AmountActivity.class,
                ShohanAutoaddActivity.class, WebPayActivity.class, AddmoneyActivity.class))
            assertEquals(screen.getName(), 0, Host.listenersLeftAfter(screen, new Intent().putExtra("Druto", "50")));
    }

    @Test
    public void transactionsListOwnRequests() {
        // a1 belongs to this user and a2 to someone else, so only ৳60 may appear.
        Host.put("AddMoney/a1", "Uid", uid, "Amount", "60", "Number", "TRX12345", "Trxid", "TRX12345", "Date", "01-Jan-2030", "Time", "10:00:00 AM", "Hold", "Pending");
        Host.put("AddMoney/a2", "Uid", "someone", "Amount", "99", "Number", "TRX99999", "Trxid", "TRX99999", "Date", "01-Jan-2030", "Time", "10:00:00 AM", "Hold", "Pending");
        String[] holds = {"Complete", "Pending", "Failed"};
        // 30 + i + "" adds before concatenating, so Money becomes "30", "31" and "32", each paired
        // with a hold in the order Complete, Pending, Failed.
        for (int i = 0; i < 3; i++)
            Host.put("Withdraw/w" + i, "Uid", uid, "Money", 30 + i + "", "Received", "01712345678", "Trxid", "DZ15AX60", "Date", "02-Jan-2030", "Time", "11:00:00 AM", "Hold", holds[i]);
        TranxviewActivity history = (TranxviewActivity) open(Host.launch(MywalletActivity.class, new Intent()), R.id.txt2);
        // loadingTab shows the deposit list, and settle gives the query time to fill it.
        history.loadingTab.performClick();
        Host.settle(400);
        assertEquals(View.VISIBLE, history.addMoneyList.getVisibility());
        List<String> deposits = rowTexts(history.addMoneyList);
        assertTrue(deposits.toString(), deposits.containsAll(List.of("৳60", "TRX12345", "Last 4 digits: TRX12345")));
        assertFalse(deposits.contains("৳99"));
        history.otherTab.performClick();
        Host.settle(400);
        assertEquals(View.VISIBLE, history.withdrawList.getVisibility());
        assertEquals(View.GONE, history.addMoneyList.getVisibility());
        Map<String, Integer> colours = new HashMap<>();
        for (int i = 0; i < 3; i++) {
            // Colours are keyed by amount, so the result does not depend on the order of the rows.
            TextView total = history.withdrawList.getAdapter().getView(i, null, history.withdrawList).findViewById(R.id.total);
            colours.put(total.getText().toString(), total.getCurrentTextColor());
        }
        assertEquals(Map.of("৳30", 0xFF4CAF50, "৳31", 0xFFF44336, "৳32", 0xFFF44336), colours); // Complete green, Pending and Failed red
    }

    @Test
    public void transactionsWithoutRequestsShowTheEmptyPanel() {
        // The only deposit belongs to another user, so the list must hide and the empty panel
        // show.
        Host.put("AddMoney/a2", "Uid", "someone", "Amount", "99", "Number", "TRX99999", "Trxid", "TRX99999", "Date", "01-Jan-2030", "Time", "10:00:00 AM", "Hold", "Pending");
        TranxviewActivity history = Host.launch(TranxviewActivity.class, new Intent());
        history.loadingTab.performClick();
        Host.settle(400);
        assertEquals(View.VISIBLE, history.emptyLayout.getVisibility());
        assertEquals(View.GONE, history.addMoneyList.getVisibility());
    }

    @Test
    public void transactionsOfflineLeaveNoLoadingDialog() {
        Host.online = false;
        Host.launch(TranxviewActivity.class, new Intent());
        Dialog loading = ShadowDialog.getLatestDialog();
        // Offline, the loading dialog must either never appear or already be dismissed.
        assertFalse(loading != null && loading.isShowing());
    }

    @Test
    public void referSharesPromoCodeAndLink() {
        Host.put("APK_LINK/Apk Link", "Apk Link", "https://example.invalid/app.apk");
        ReferActivity refer = (ReferActivity) open(Host.launch(MywalletActivity.class, new Intent()), R.id.referRow);
        // The user's Username is shown as the promo code.
        assertEquals("tester", refer.selectableText.getText().toString());
        refer.findViewById(R.id.refer).performClick();
        // The share is wrapped in a chooser, so the text is read from the inner intent in
        // EXTRA_INTENT.
        Intent share = shadowOf(refer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("Download Link:https://example.invalid/app.apk\nPromo Code : tester"));
        refer.selectableText.performClick();
        assertEquals("Copied ", toast());
        ClipboardManager clipboard = (ClipboardManager) refer.getSystemService(Activity.CLIPBOARD_SERVICE);
        assertEquals("tester", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Menu item 3 opens the redeem screen.
        shadowOf(refer).clickMenuItem(3);
        assertEquals(AutoaddmoneyActivity.class.getName(), Host.asked(refer));
    }

    @Test
    public void referralBonusIsClaimedOnce() {
        // Uid in OK rows holds the referrer's Username, not a uid. friend1 has Promo True and can
        // be claimed, friend2 cannot, and stranger belongs to another referrer.
        Host.put("OK/friend1", "Uid", "tester", "Name", "friend", "Date", "01-Jan-2030", "Promo", "True", "Key", "friend1");
        Host.put("OK/friend2", "Uid", "tester", "Name", "newcomer", "Date", "02-Jan-2030", "Promo", "", "Key", "friend2");
        Host.put("OK/stranger", "Uid", "someone", "Name", "stranger", "Date", "03-Jan-2030", "Promo", "True", "Key", "stranger");
        ReferActivity refer = Host.launch(ReferActivity.class, new Intent());
        // Menu item 1 opens the referrals list.
        shadowOf(refer).clickMenuItem(1);
        RefferlsAlwaysDevZihadOkActivity referrals = (RefferlsAlwaysDevZihadOkActivity) Host.next(refer);
        assertEquals(View.VISIBLE, referrals.listView.getVisibility());
        ListView list = referrals.listView;
        View friend = list.getAdapter().getView(0, null, list);
        assertTrue(Host.texts(friend).containsAll(List.of("friend", "Claim")));
        assertFalse(Host.texts(list.getAdapter().getView(1, null, list)).contains("Claim"));
        // loadmore is the claim button of the row.
        friend.findViewById(R.id.loadmore).performClick();
        Host.settle(200);
        assertEquals("Successfully added", toast());
        assertEquals("OK", Host.read("OK/friend1/Promo"));
        // The bonus of 5 goes to both Balance and Earning: 100 + 5 = 105 and 0 + 5 = 5.
        assertEquals("105", Host.read("Users/" + uid + "/Balance"));
        assertEquals("5", Host.read("Users/" + uid + "/Earning"));
        // A fresh view of the row must show Claimed, disabled, so the bonus cannot be taken twice.
        View claimed = list.getAdapter().getView(0, null, list).findViewById(R.id.loadmore);
        assertEquals("Claimed", ((TextView) claimed).getText().toString());
        assertFalse(claimed.isEnabled());
        // The Promo update went to friend1's key, and no OK row was made under the user's own uid.
        assertNull(Host.read("OK/" + uid + "/Promo"));
    }
}
