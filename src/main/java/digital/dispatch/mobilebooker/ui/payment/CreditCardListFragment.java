/*
 * Fragment version of the card list, using the same page layout. The add and cancel buttons are
 * wired in onCreateView, and onResume rebuilds the rows from the card database. Each row opens a
 * dialog to edit or delete the card. Compared with the activity, adding has no card limit and the
 * detail text is plain. A delete here only removes the database row and the view: no server
 * request is sent and the stored PIN is left untouched.
 */
package digital.dispatch.mobilebooker.ui.payment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import digital.dispatch.mbsqldatabasev2.MBCreditCard;
import digital.dispatch.mbsqldatabasev2.MBCreditCardDBHandling;
import digital.dispatch.mobilebooker.MobileBookerApp;
import digital.dispatch.mobilebooker.R;

import java.util.List;

import timber.log.Timber;

public class CreditCardListFragment extends Fragment {

    /**
     * Set in onCreate, which runs before onCreateView and onResume use it.
     */
    MBCreditCardDBHandling mCCDb;

    private LinearLayout llCCList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        mCCDb = MobileBookerApp.dbComponent().provideMBCreditCardDB();
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no container the fragment creates no view, and llCCList is left unset.
        if (container == null) {
            return null;
        }
        View v = inflater.inflate(R.layout.page_credit_list, container, false);

        llCCList = (LinearLayout) v.findViewById(R.id.ll_credit_card_list);

        // The layout's PIN button is not looked up or wired here.
        Button btnAdd = (Button) v.findViewById(R.id.btn_add_credit_card);
        Button btnCancel = (Button) v.findViewById(R.id.btn_cancel);
        btnAdd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the add screen directly, without checking how many cards exist.
                addCreditCard();
            }
        });
        btnCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the whole host activity, not just this fragment.
                getActivity().finish();
            }
        });
        return v;
    }

    @Override
    public void onResume(){

        // Rows are cleared and rebuilt only when cards exist. With a count of zero, the existing
        // rows remain and an error is logged.
        if (mCCDb.getCreditCardCount() > 0) {
            List<MBCreditCard> ccList = mCCDb.getAllCreditCards();

            //reset cc list view
            llCCList.removeAllViews();

            //for debug purpose
            mCCDb.printAllCreditCards();

            //generate credit card button for each card
            for (MBCreditCard card : ccList) {
                // The number is passed unchanged, without the "..." prefix the activity adds.
                generateCCButton(card.getId(), card.getCardNumber(), card.getExpiry(), card.getZip(), card.getEmail(), card.getNickname());
            }
        }else{
            Timber.e( "credit card count is 0");

        }
        super.onResume();
    }

    private void generateCCButton(final int cID, String cardNum, String ex, String address, String email, final String nickname) {

        //generate the button
        final LinearLayout rlButton = (LinearLayout) ((LayoutInflater) this.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_credit_card_list, null);

        //set message
        TextView txvNickname = (TextView) rlButton.findViewById(R.id.address);
        TextView txvCardNum = (TextView) rlButton.findViewById(R.id.status);
        Resources res = getActivity().getResources();
        // Plain text with a newline between lines. Each label is joined to its value with no
        // separator added here.
        final String msg = res.getString(R.string.card_number) + cardNum +"\n"
                + res.getString(R.string.card_expiry) + ex + "\n"
                + res.getString(R.string.card_zip_code) + address +"\n"
                + res.getString(R.string.email_for_card) + email;
        txvCardNum.setText(cardNum);
        txvNickname.setText(nickname);

        rlButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                //popup dialog
                AlertDialog.Builder adb = new AlertDialog.Builder(getActivity());
                // The title is the nickname even when it is empty; there is no fallback to the
                // number.
                adb.setTitle(nickname);
                adb.setMessage(msg);
                adb.setCancelable(true);
                adb.setPositiveButton(R.string.edit_credit_card, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        //goto edit activity
                        Intent editCardIntent = new Intent(getActivity(), CreditCardInfoActivity.class);
                        //intent bundle of credit card ID for inquiry
                        Bundle editCardBundle = new Bundle();
                        editCardBundle.putInt("CREDITCARDID", cID);
                        editCardIntent.putExtra("CREDITCARDBDL", editCardBundle);

                        startActivity(editCardIntent);
                    }
                });

                adb.setNegativeButton(R.string.delete_credit_card, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        //ask for delete confirmation
                        AlertDialog.Builder adb = new AlertDialog.Builder(getActivity());
                        adb.setTitle(R.string.delete_credit_card);
                        adb.setMessage(R.string.credit_card_delete_confirmation);
                        adb.setCancelable(false);
                        adb.setPositiveButton(R.string.cancel_yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // delete
                                if (mCCDb != null) {
                                    // Deletes only the local record and its row.
                                    mCCDb.deleteCreditCardByID(cID);
                                    llCCList.removeView(rlButton);
                                } else {

                                    Timber.e( "mCCDb = null ???");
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
        Intent ccInfoIntent = new Intent(getActivity(), CreditCardInfoActivity.class);
        startActivity(ccInfoIntent);
    }

}
