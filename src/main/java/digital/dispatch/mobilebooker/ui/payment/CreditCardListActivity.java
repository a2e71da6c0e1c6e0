/*
 * Shows the stored credit cards as a list of tappable rows and lets the user add, edit or delete a
 * card or set a card PIN. onCreate wires the buttons and registers a local broadcast receiver,
 * which onDestroy unregisters. onResume rebuilds the rows from the card database through
 * generateCCButton. Each row opens a dialog that either starts the edit screen or, after
 * confirmation, deletes the card. A delete removes the database row and the view at once, while
 * DeleteCreditCardTask sends a tokenization request carrying the card's token in the background;
 * its callbacks only log the outcome.
 */
package digital.dispatch.mobilebooker.ui.payment;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import digital.dispatch.mbsqldatabasev2.MBCreditCard;
import digital.dispatch.mbsqldatabasev2.MBCreditCardDBHandling;
import digital.dispatch.mobilebooker.BaseActivity;
import digital.dispatch.mobilebooker.MobileBookerApp;
import digital.dispatch.mobilebooker.R;
import digital.dispatch.mobilebooker.UserAccount;
import digital.dispatch.mobilebooker.gcm.CommonUtilities;
import digital.dispatch.mobilebooker.task.BaseAsyncTask;
import digital.dispatch.mobilebooker.ui.uiwidget.ActionBar;
import digital.dispatch.mobilebooker.util.Installation;
import digital.dispatch.soaplibraryv2.requests.Request;
import digital.dispatch.soaplibraryv2.requests.TokenizationRequest;
import digital.dispatch.soaplibraryv2.responses.TokenizationResponse;

import java.util.List;

import timber.log.Timber;

public class CreditCardListActivity extends BaseActivity {

    /**
     * The add button checks this limit: with 3 cards stored, a count of 3 >= 3 shows the limit
     * dialog instead of opening the add screen.
     */
    private static int MAX_CREDIT_CARD_NUM = 3;

    /**
     * Card database handle set in onCreate. Every resume, click and delete reads it, so it must be
     * assigned before any handler runs.
     */
    MBCreditCardDBHandling mCCDb;

    private LinearLayout llCCList;
    /**
     * The instance is kept so that onDestroy unregisters the same receiver that onCreate
     * registered.
     */
    private BroadcastReceiver bcReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
        setContentView(R.layout.page_credit_list);

        mCCDb = MobileBookerApp.dbComponent().provideMBCreditCardDB();

        ActionBar actionBar = (ActionBar)findViewById(R.id.credit_list_actionbar);
        actionBar.removeAllActions();
        // Clearing the actions first leaves the info button as the only action. Its listener shows
        // an explanatory dialog.
        actionBar.addAction(new ActionBar.IntentAction(this, null, R.drawable.btn_info, true, null), this.onActionBarInfoClickListerner());
        actionBar.setTitle(R.string.credit_card_list);


        llCCList = (LinearLayout) findViewById(R.id.ll_credit_card_list);

        Button btnAdd = (Button) findViewById(R.id.btn_add_credit_card);
        Button btnCancel = (Button) findViewById(R.id.btn_cancel);
        Button btnPIN = (Button) findViewById(R.id.btn_add_pin);
        btnAdd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //allow max 3 credit card only
                if (mCCDb.getCreditCardCount() >= MAX_CREDIT_CARD_NUM) {
                    // The dialog cannot be cancelled, so only its OK button closes it; the null
                    // listener just dismisses it.
                    AlertDialog.Builder adb = new AlertDialog.Builder(CreditCardListActivity.this);
                    adb.setTitle(R.string.max_reach_title);
                    adb.setMessage(R.string.credit_card_max_num_reach);
                    adb.setCancelable(false);
                    adb.setPositiveButton(R.string.positive_button, null);
                    adb.show();
                } else {
                    addCreditCard();
                }
            }
        });

        btnCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btnPIN.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                //check there's credit card
                if (mCCDb.getCreditCardCount() > 0) {
                    // The PIN screen opens only when at least one card is stored. Otherwise the
                    // dialog below explains that a card is needed first.
                    Intent pinIntent = new Intent(CreditCardListActivity.this, PINProtectionActivity.class);
                    startActivity(pinIntent);
                } else {
                    AlertDialog.Builder adb = new AlertDialog.Builder(CreditCardListActivity.this);
                    adb.setTitle(R.string.no_credit_card_setup);
                    adb.setMessage(R.string.pin_no_credit_card_yet);
                    adb.setCancelable(false);
                    adb.setPositiveButton(R.string.positive_button, null);
                    adb.show();
                }
            }
        });
        bcReceiver = CommonUtilities.getGenericReceiver(this);
        // The receiver only gets local broadcasts whose action equals the string of the message
        // gcm type.
        LocalBroadcastManager.getInstance(this).registerReceiver(bcReceiver, new IntentFilter(CommonUtilities.gcmType.message.toString()));
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume(){
        // The label is recomputed on every resume, so a PIN set or cleared on the PIN screen shows
        // up on return. An empty stored PIN means none is set, so the button reads "add"; any
        // other value makes it read "edit".
        Button btnPIN = (Button) findViewById(R.id.btn_add_pin);
        //set text of PIN button
        if (!UserAccount.ccPIN(this).equalsIgnoreCase("")) {
            btnPIN.setText(R.string.edit_pin);
        } else {
            btnPIN.setText(R.string.add_pin);
        }

        // The list is cleared only inside this branch. When the count is zero, rows already on
        // screen are left as they are.
        if (mCCDb.getCreditCardCount() > 0) {
            List<MBCreditCard> ccList = mCCDb.getAllCreditCards();

            //reset cc list view
            llCCList.removeAllViews();

            //for debug purpose
            mCCDb.printAllCreditCards();

            //generate credit card button for each card
            for (MBCreditCard card : ccList) {
                // The number is shown with a "..." prefix; a stored "1234" appears as "...1234".
                // The id and token are passed along so that the row's edit and delete actions can
                // use them.
                generateCCButton(card.getId(), "..." + card.getCardNumber(), card.getExpiry(), card.getZip(), card.getEmail(), card.getToken(), card.getNickname());
            }
        }
        CommonUtilities.checkLateTrip(this, -1);
        super.onResume();
    }


    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(bcReceiver);
        super.onDestroy();
    }

    private OnClickListener onActionBarInfoClickListerner() {
        return new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                AlertDialog.Builder adb = new AlertDialog.Builder(CreditCardListActivity.this);
                adb.setTitle(R.string.information);
                adb.setMessage(R.string.credit_card_list_info_button);
                adb.setCancelable(true);
                adb.setPositiveButton(R.string.positive_button, null).create().show();
            }
        };
    }

    /**
     * Inflates one row, builds its detail text and dialog handlers, and appends it to llCCList
     * with a 20-pixel bottom margin. The handlers capture cID, token and the row itself. The
     * parameter named address receives the card's zip code.
     */
    private void generateCCButton(final int cID, String cardNum, String ex, String address, final String email, final String token, final String nickname) {

        //generate the button
        final LinearLayout rlButton = (LinearLayout) ((LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_credit_card_list, null);

        //set message
        TextView txvNickname = (TextView) rlButton.findViewById(R.id.address);
        TextView txvCardNum = (TextView) rlButton.findViewById(R.id.status);
        Resources res = getResources();
        // The text is built as HTML so that the labels render bold. The card values are inserted
        // into the markup as they are, and the string is parsed once and reused each time the
        // dialog opens.
        final Spanned msg = Html.fromHtml("<b>" + res.getString(R.string.card_number) + " </b> " + cardNum + " <br>"
                + "<b>" + res.getString(R.string.card_expiry) + "</b> " + ex + "<br>"
                + "<b>" + res.getString(R.string.card_zip_code) + " </b>" + address + "<br>"
                + "<b>" + res.getString(R.string.email_for_card) + " </b>" + email);
        txvCardNum.setText(cardNum);
        txvNickname.setText(nickname);
        final String s;
        // The dialog title falls back to the masked number when there is no nickname; an empty
        // nickname with number "...1234" gives the title "...1234".
        if (nickname.equalsIgnoreCase("")) {
            s = cardNum;
        } else {
            s = nickname;
        }


        rlButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                //popup dialog
                AlertDialog.Builder adb = new AlertDialog.Builder(CreditCardListActivity.this);
                adb.setTitle(s);
                adb.setMessage(msg);
                adb.setCancelable(true);
                adb.setPositiveButton(R.string.edit_credit_card, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        //goto edit activity
                        Intent editCardIntent = new Intent(CreditCardListActivity.this, CreditCardInfoActivity.class);
                        //intent bundle of credit card ID for inquiry
                        Bundle editCardBundle = new Bundle();
                        // The edit screen receives the card id under "CREDITCARDID" inside a
                        // nested bundle stored as the extra "CREDITCARDBDL".
                        editCardBundle.putInt("CREDITCARDID", cID);
                        editCardIntent.putExtra("CREDITCARDBDL", editCardBundle);

                        startActivity(editCardIntent);
                    }
                });

                adb.setNegativeButton(R.string.delete_credit_card, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        //ask for delete confirmation
                        AlertDialog.Builder adb = new AlertDialog.Builder(CreditCardListActivity.this);
                        adb.setTitle(R.string.delete_credit_card);
                        adb.setMessage(R.string.credit_card_delete_confirmation);
                        adb.setCancelable(false);
                        adb.setPositiveButton(R.string.cancel_yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // delete
                                if (mCCDb != null) {
                                    // The server request runs asynchronously. The local row and
                                    // view are removed without waiting for its reply, so the card
                                    // disappears locally whatever the request's outcome.
                                    new DeleteCreditCardTask().execute(token);
                                    mCCDb.deleteCreditCardByID(cID);
                                    // The captured row is removed directly, so the list is not
                                    // rebuilt. The PIN check below runs after the delete, so
                                    // removing the last card (count 0) clears the stored PIN.
                                    llCCList.removeView(rlButton);
                                     //clear the credit card PIN when the last card was deleted
                                    if(mCCDb.getCreditCardCount() == 0){UserAccount.setCreditCardPIN(CreditCardListActivity.this, "");}
                                } else {

                                    Timber.e("mCCDb = null ???");
                                }
                            }
                        });

                        adb.setNegativeButton(R.string.cancel_no, null);
                        adb.show();
                    }

                });
                adb.show();
            }

        });

        //add to current list
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 0, 20);
        llCCList.addView(rlButton, layoutParams);

    }

    private void addCreditCard() {
        Intent ccInfoIntent = new Intent(this, CreditCardInfoActivity.class);
        startActivity(ccInfoIntent);
    }

    /**
     * Background task that asks the server to delete a card by its token. It passes itself as both
     * the response listener and the timer listener of its request, so the results arrive in the
     * callbacks below.
     */
    private class DeleteCreditCardTask extends BaseAsyncTask<String, Integer, Void> implements TokenizationRequest.ITokenizationResponseListener, Request.IRequestTimerListener {
        TokenizationRequest tokenReq;

        @Override
        protected Void doInBackground(String... params) {
            try {
                // Math.random() lies in [0, 1); multiplying by 256 and truncating gives 0 to 255,
                // so 0.999 becomes 255.
                Integer sequenceNum = (int) (Math.random() * 256);
                tokenReq = new TokenizationRequest(this, this);
                tokenReq.setDeviceID(Installation.id(CreditCardListActivity.this));
                tokenReq.setSequenceNum(sequenceNum.toString());
                tokenReq.setReqType("3");
                tokenReq.setToken(params[0]);
                // Any exception is printed and swallowed, and the task always returns null. The
                // result is reported only through the listener callbacks.
                tokenReq.sendRequest("http://iis.com.dds.osp.itaxi.interface/", mConfigHelper.getUrl());

            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onResponseReady(TokenizationResponse response) {
            // A successful reply is only logged; the local deletion has already happened.
            Timber.v("Deletion Successful: " + response.GetResponseCode() + " :: " + response.GetResponseMsg());
        }

        @Override
        public void onErrorResponse(TokenizationResponse res) {
            // Server errors are only logged. Neither the database row nor the view is restored.
            Timber.v("response return error: " + res.GetResponseCode() + " - " + res.GetResponseMsg() + " :: " + res.getErrorString());

        }

        @Override
        public void onError() {
            Timber.v("no response");

        }

        @Override
        public void onProgressUpdate(int progress) {
            //non-op
        }
    }

}
