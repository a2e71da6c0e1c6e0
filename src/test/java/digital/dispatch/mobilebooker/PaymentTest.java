/*
 * Drives the payment screens of a signed-in app, set up through AppTest. Each activity is built
 * directly, its fields are typed into and its buttons clicked, and the app's database, the account
 * settings and the host's dispatch server are then read to see what each action stored. Many
 * results arrive after a request to the server, so checks that follow one wait with await instead
 * of asserting at once. Dialogs are read through the newest one shown: press acts on it and alert
 * reads its message.
 */
package digital.dispatch.mobilebooker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import digital.dispatch.mbsqldatabasev2.MBCreditCard;
import digital.dispatch.mbsqldatabasev2.MBCreditCardDBHandling;
import digital.dispatch.mobilebooker.ui.payment.AccountInfoActivity;
import digital.dispatch.mobilebooker.ui.payment.CreditCardInfoActivity;
import digital.dispatch.mobilebooker.ui.payment.CreditCardListActivity;
import digital.dispatch.mobilebooker.ui.payment.PINProtectionActivity;
import digital.dispatch.mobilebooker.ui.payment.PaymentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Cards, PIN protection, the account number, paying a trip and the parameter test screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest extends AppTest {

    /**
     * Returns the card table the app's own screens write, reached through the app's database
     * component rather than through a new handler.
     */
    private MBCreditCardDBHandling cards() {
        return MobileBookerApp.dbComponent().provideMBCreditCardDB();
    }

    /**
     * Sets the text directly, with no key events; text listeners still run, which is what updates
     * derived fields such as the payment total.
     */
    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /**
     * setup() takes the activity through create, start and resume; idle() then runs what it posted
     * to the main thread before the caller looks at it.
     */
    private <T extends Activity> T screen(Class<T> type, Intent intent) {
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        host.idle();
        return screen;
    }

    /** A card registered through the card screen, as a user adds one. */
    private void addCard(String number, String expiry, String name) {
        CreditCardInfoActivity info = screen(CreditCardInfoActivity.class, new Intent(host.app, CreditCardInfoActivity.class));
        type(info, R.id.et_card_number, number);
        type(info, R.id.et_card_expiry, expiry);
        type(info, R.id.et_card_nickname, name);
        click(info.findViewById(R.id.btn_save));
        // The card checks after each call rely on the screen having finished its save, which is
        // awaited here.
        assertTrue(await(info::isFinishing));
    }

    /**
     * Acts on the newest dialog, so the dialog meant must still be the latest one shown.
     */
    private void press(int button) {
        ((AlertDialog) dialog()).getButton(button).performClick();
        host.idle();
    }

    @Test
    public void theCardListAddsEditsAndDeletesCards() throws Exception {
        signedIn();
        addCard("4111111111111111", "12/30", "Work");
        addCard("5555555555554444", "01/29", "");
        // get(0) is the first card added. Only its last four digits are kept, the brand is worked
        // out from the number, and its token is one the server holds.
        MBCreditCard work = cards().getAllCreditCards().get(0);
        assertEquals("1111", work.getCardNumber());
        assertEquals("VISA", work.getCardBrand());
        assertTrue(host.dispatch.cards.containsKey(work.getToken()));

        CreditCardInfoActivity refused = screen(CreditCardInfoActivity.class, new Intent(host.app, CreditCardInfoActivity.class));
        // This number is one digit off a number accepted above. The save is refused with a dialog
        // and the count stays at 2.
        type(refused, R.id.et_card_number, "4111111111111112");
        type(refused, R.id.et_card_expiry, "12/30");
        click(refused.findViewById(R.id.btn_save));
        assertTrue(await(() -> dialog() != null && dialog().isShowing()));
        assertEquals(2, cards().getCreditCardCount());
        closeDialogs();

        CreditCardListActivity list = screen(CreditCardListActivity.class, new Intent(host.app, CreditCardListActivity.class));
        ViewGroup rows = (ViewGroup) list.findViewById(R.id.ll_credit_card_list);
        assertEquals(2, rows.getChildCount());
        // Tapping a row opens a dialog whose positive button starts the edit screen. Its intent is
        // taken from the list and reused twice below.
        click(rows.getChildAt(0));
        press(AlertDialog.BUTTON_POSITIVE);
        Intent edit = shadowOf(list).getNextStartedActivity();
        // Only the nickname changes here, and the stored number and brand must survive.
        CreditCardInfoActivity renaming = screen(CreditCardInfoActivity.class, edit);
        type(renaming, R.id.et_card_nickname, "Office");
        click(renaming.findViewById(R.id.btn_save));
        assertTrue("a new name needs no number typed again", await(renaming::isFinishing));
        assertEquals("Office", cards().getCreditCardByID(work.getId()).getNickname());
        assertEquals("1111", cards().getCreditCardByID(work.getId()).getCardNumber());
        assertEquals("VISA", cards().getCreditCardByID(work.getId()).getCardBrand());
        // A second edit screen from the same intent changes the number and expiry. The card keeps
        // its id and token while its last four digits become 1881.
        CreditCardInfoActivity editing = screen(CreditCardInfoActivity.class, edit);
        type(editing, R.id.et_card_number, "4012888888881881");
        type(editing, R.id.et_card_expiry, "11/31");
        click(editing.findViewById(R.id.btn_save));
        assertTrue(await(editing::isFinishing));
        assertEquals("1881", cards().getCreditCardByID(work.getId()).getCardNumber());
        assertEquals(work.getToken(), cards().getCreditCardByID(work.getId()).getToken());

        // The row dialog's negative button, then the positive button of the dialog it leads to,
        // deletes the card. The row goes at once, the server's token later, hence the wait.
        click(rows.getChildAt(0));
        press(AlertDialog.BUTTON_NEGATIVE);
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals(1, rows.getChildCount());
        assertTrue(await(() -> !host.dispatch.cards.containsKey(work.getToken())));

        // With one card left, these two make three, and the add button then shows the limit
        // message.
        addCard("378282246310005", "05/30", "");
        addCard("6011111111111117", "05/30", "");
        click(list.findViewById(R.id.btn_add_credit_card));
        assertEquals(list.getString(R.string.credit_card_max_num_reach), alert());
    }

    @Test
    public void pinProtectionIsSetCheckedChangedAndRemoved() throws Exception {
        signedIn();
        addCard("4111111111111111", "12/30", "");
        PINProtectionActivity set = screen(PINProtectionActivity.class, new Intent(host.app, PINProtectionActivity.class));
        // Three digits fail a length check that shows as an error on the field, not in a dialog.
        type(set, R.id.edt_new_pin, "123");
        click(set.findViewById(R.id.btn_save));
        assertEquals(set.getString(R.string.pin_too_short), ((EditText) set.findViewById(R.id.edt_new_pin)).getError().toString());
        type(set, R.id.edt_new_pin, "1234");
        // A confirmation that differs from the new PIN gets an alert instead.
        type(set, R.id.edt_confirm_pin, "1235");
        click(set.findViewById(R.id.btn_save));
        assertEquals(set.getString(R.string.pin_not_the_same), alert());
        closeDialogs();
        type(set, R.id.edt_confirm_pin, "1234");
        click(set.findViewById(R.id.btn_save));
        assertTrue(await(set::isFinishing));
        // The stored value is not the digits themselves; PIN.check compares the typed digits with
        // it.
        assertTrue(digital.dispatch.mobilebooker.util.PIN.check("1234", UserAccount.ccPIN(main)));

        PINProtectionActivity change = screen(PINProtectionActivity.class, new Intent(host.app, PINProtectionActivity.class));
        // Changing the PIN needs the old one typed first; 9999 is not it, so the change is
        // refused.
        type(change, R.id.edt_old_pin, "9999");
        type(change, R.id.edt_new_pin, "5678");
        type(change, R.id.edt_confirm_pin, "5678");
        click(change.findViewById(R.id.btn_save));
        assertTrue(await(() -> change.getString(R.string.pin_not_correct).equals(alert())));
        closeDialogs();
        PINProtectionActivity remove = screen(PINProtectionActivity.class, new Intent(host.app, PINProtectionActivity.class));
        // The right old PIN, with both new fields left empty, removes the protection and leaves an
        // empty stored value.
        type(remove, R.id.edt_old_pin, "1234");
        click(remove.findViewById(R.id.btn_save));
        assertTrue(await(remove::isFinishing));
        assertEquals("", UserAccount.ccPIN(main));
    }

    @Test
    public void anAccountNumberIsCheckedWithTheServer() throws Exception {
        signedIn();
        AccountInfoActivity account = screen(AccountInfoActivity.class, new Intent(host.app, AccountInfoActivity.class));
        // 99999 comes back invalid and nothing is stored; 12345 below is accepted and saved.
        type(account, R.id.et_account_num, "99999");
        click(account.findViewById(R.id.btn_save));
        assertTrue(await(() -> account.getString(R.string.account_invalid).equals(alert())));
        assertEquals("", UserAccount.accountNum(main));
        closeDialogs();
        type(account, R.id.et_account_num, "12345");
        click(account.findViewById(R.id.btn_save));
        assertTrue(await(account::isFinishing));
        assertEquals("12345", UserAccount.accountNum(main));
    }

    private PaymentActivity payment(int job) {
        // The screen finds its trip through the trID extra, which holds the job id as a string.
        return screen(PaymentActivity.class, new Intent(host.app, PaymentActivity.class).putExtra("trID", String.valueOf(job)));
    }

    @Test
    public void payATripByCardWithItsPin() throws Exception {
        // Set before signedIn so the parameters loaded at sign-in carry a first tip choice of 20.
        host.dispatch.setSetting("param.tip1Btn", "20");
        signedIn();
        addCard("4111111111111111", "12/30", "Work");
        // The PIN is stored as the salted hash of 2468, without going through the PIN screen.
        UserAccount.setCreditCardPIN(main, digital.dispatch.mobilebooker.util.PIN.getSaltedHash("2468"));
        int id = bookedJob();
        for (int i = 0; i < 4; i++)
            host.dispatch.advance(id);
        PaymentActivity pay = payment(id);
        click(pay.findViewById(R.id.btn_pay));
        // An empty fare is refused before any way of paying is chosen.
        assertEquals(pay.getString(R.string.payment_cannot_pay_zero), alert());
        closeDialogs();
        type(pay, R.id.et_fare_amount, "2000");
        // The fare is typed in cents: 2000 is 20.00, and the tip of 20 set above adds 20% of it,
        // 4.00, giving 24.00.
        assertEquals("24.00", ((TextView) pay.findViewById(R.id.tv_total_amount)).getText().toString());
        click(pay.findViewById(R.id.rdb_credit_card));
        click(pay.findViewById(R.id.ll_payment_credit_card_list));
        assertTrue("the card list shows", dialog().isShowing());
        // The card list dialog offers the one card on file, and item 0 chooses it.
        shadowOf(((AlertDialog) dialog()).getListView()).performItemClick(0);
        host.idle();
        click(pay.findViewById(R.id.btn_pay));
        // Paying by card first asks for the PIN, showing the total again.
        assertEquals("Total: 24.00\n" + pay.getString(R.string.payment_cc_enter_pin), alert());
        // The dialog's PIN field is found by walking its view tree.
        findEdit((ViewGroup) dialog().getWindow().getDecorView()).setText("1357");
        // 1357 does not match the stored hash of 2468, so once the check comes back the payment is
        // refused.
        press(AlertDialog.BUTTON_POSITIVE);
        assertTrue(await(() -> pay.getString(R.string.pin_not_correct).equals(alert())));
        closeDialogs();
        click(pay.findViewById(R.id.btn_pay));
        findEdit((ViewGroup) dialog().getWindow().getDecorView()).setText("2468");
        press(AlertDialog.BUTTON_POSITIVE);
        // The approval names an auth code and the amount, and the server has marked the job paid
        // before the dialog is closed.
        assertTrue(await(() -> alert().contains(pay.getString(R.string.payment_cc_approve_line_3_auth_code))));
        assertTrue(alert().startsWith("A payment of 24.00 " + pay.getString(R.string.payment_approve_line_1_2)));
        assertTrue(host.dispatch.jobs.get(id).paid);
        press(AlertDialog.BUTTON_POSITIVE);
        // Closing the approval dialog marks the stored booking as paid and finishes the screen.
        assertEquals(1, MobileBookerApp.dbComponent().provideMBBookingJobDB().getBookingJobByTripID(id).getAlready_paid());
        assertTrue(pay.isFinishing());
    }

    @Test
    public void payByAccountAndTheServersDeclines() throws Exception {
        signedIn();
        int id = bookedJob();
        // The server declines 55555 as inactive; 12345 later pays.
        UserAccount.setAccountNum(main, "55555");
        PaymentActivity pay = payment(id);
        type(pay, R.id.et_fare_amount, "1500");
        click(pay.findViewById(R.id.rdb_account));
        click(pay.findViewById(R.id.btn_pay));
        // Paying by account asks for a confirmation first, and its positive button sends the
        // payment.
        press(AlertDialog.BUTTON_POSITIVE);
        assertTrue(await(() -> pay.getString(R.string.payment_acc_err_inactive).equals(alert())));
        closeDialogs();
        UserAccount.setAccountNum(main, "12345");
        click(pay.findViewById(R.id.btn_pay));
        press(AlertDialog.BUTTON_POSITIVE);
        // The approval text includes the account number used.
        assertTrue(await(() -> alert().contains("12345")));
        assertTrue(host.dispatch.jobs.get(id).paid);
        // a trip with no stored booking (its record was removed meanwhile) is paid all the same
        MobileBookerApp.dbComponent().provideMBBookingJobDB().deleteBookingJobByTripId(id);
        press(AlertDialog.BUTTON_POSITIVE);
        assertTrue(pay.isFinishing());
    }

    @Test
    public void theParameterTestScreenShowsTheParameters() throws Exception {
        signedIn();
        // The screen is reached by its action: the package manager resolves which activity
        // declares it, and the class is then set so that Robolectric can build it.
        Intent intent = new Intent("digital.dispatch.mobilebooker.MBPARAM_TEST").setPackage(host.app.getPackageName());
        android.content.pm.ResolveInfo found = host.app.getPackageManager().resolveActivity(intent, 0);
        intent.setClassName(host.app, found.activityInfo.name);
        Activity params = screen(MBParamTestActivity.class, intent);
        assertTrue(((TextView) params.findViewById(R.id.tv_url)).getText().toString().contains(host.dispatch.url()));
        click(params.findViewById(R.id.btn_send));
        // Sending fetches the parameters; the base rate fills in once the reply arrives, and the
        // timeout is read after it.
        assertTrue(await(() -> ((TextView) params.findViewById(R.id.tv_base_rate)).getText().toString().equals("3.5")));
        assertEquals("30", ((TextView) params.findViewById(R.id.tv_payment_timeout)).getText().toString());
    }

    /**
     * Searches a view tree depth-first for its first EditText, or returns null when there is none.
     * A nested group that holds one is searched a second time to return it.
     */
    private static EditText findEdit(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            android.view.View v = group.getChildAt(i);
            if (v instanceof EditText) return (EditText) v;
            if (v instanceof ViewGroup && findEdit((ViewGroup) v) != null) return findEdit((ViewGroup) v);
        }
        return null;
    }
}
