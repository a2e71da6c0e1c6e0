/*
 * Wires PaymentActivity's views to its fields and click handlers. bind looks up each view by id,
 * casts it into the activity field of the same role, and attaches debounced click listeners that
 * call back into the activity. unbind clears those fields again. The activity calls
 * ButterKnife.bind right after setContentView, so every id used here must exist in the
 * page_payment layout.
 */
package digital.dispatch.mobilebooker.ui.payment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import digital.dispatch.mobilebooker.R;

public class PaymentActivity$$ViewBinder<T extends digital.dispatch.mobilebooker.ui.payment.PaymentActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is missing from the inflated layout, and the description
   * string names the field or method in that error. castView then assigns the view to the field's
   * declared widget type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rdg_payment_method, "field 'radioGroupPaymentMethod'");
    target.radioGroupPaymentMethod = finder.castView(view, R.id.rdg_payment_method, "field 'radioGroupPaymentMethod'");
    view = finder.findRequiredView(source, R.id.rdb_account, "field 'rbAccount'");
    target.rbAccount = finder.castView(view, R.id.rdb_account, "field 'rbAccount'");
    view = finder.findRequiredView(source, R.id.rdb_credit_card, "field 'rbCreditCard'");
    target.rbCreditCard = finder.castView(view, R.id.rdb_credit_card, "field 'rbCreditCard'");
    view = finder.findRequiredView(source, R.id.btn_payment_account_num, "field 'btnAccountNum'");
    target.btnAccountNum = finder.castView(view, R.id.btn_payment_account_num, "field 'btnAccountNum'");
    // The card-list container is both stored in llCCList and made clickable, so a tap on the row
    // opens the card picker in OnCCNameClick.
    view = finder.findRequiredView(source, R.id.ll_payment_credit_card_list, "field 'llCCList' and method 'OnCCNameClick'");
    target.llCCList = finder.castView(view, R.id.ll_payment_credit_card_list, "field 'llCCList'");
    // Debouncing drops a click that arrives before the previous one has been dispatched, so a
    // quick double tap opens the picker only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.OnCCNameClick();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_cc_name, "field 'tvCCName'");
    target.tvCCName = finder.castView(view, R.id.tv_cc_name, "field 'tvCCName'");
    view = finder.findRequiredView(source, R.id.et_fare_amount, "field 'etFareAmount'");
    target.etFareAmount = finder.castView(view, R.id.et_fare_amount, "field 'etFareAmount'");
    view = finder.findRequiredView(source, R.id.rdg_tip_type, "field 'radioGroupTipType'");
    target.radioGroupTipType = finder.castView(view, R.id.rdg_tip_type, "field 'radioGroupTipType'");
    view = finder.findRequiredView(source, R.id.rdb_tip_percentage, "field 'rbPercentageTip'");
    target.rbPercentageTip = finder.castView(view, R.id.rdb_tip_percentage, "field 'rbPercentageTip'");
    view = finder.findRequiredView(source, R.id.rdb_tip_amount, "field 'rbAmountTip'");
    target.rbAmountTip = finder.castView(view, R.id.rdb_tip_amount, "field 'rbAmountTip'");
    view = finder.findRequiredView(source, R.id.sp_tip_percentage, "field 'spTipPercentage'");
    target.spTipPercentage = finder.castView(view, R.id.sp_tip_percentage, "field 'spTipPercentage'");
    view = finder.findRequiredView(source, R.id.et_tip_amount, "field 'etTipAmount'");
    target.etTipAmount = finder.castView(view, R.id.et_tip_amount, "field 'etTipAmount'");
    view = finder.findRequiredView(source, R.id.tv_total_amount, "field 'tvTotalAmount'");
    target.tvTotalAmount = finder.castView(view, R.id.tv_total_amount, "field 'tvTotalAmount'");
    // Pay and cancel have no fields of their own. Both views get a listener that passes the
    // clicked view to btnOnClick, which tells them apart by id.
    view = finder.findRequiredView(source, R.id.btn_pay, "method 'btnOnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.btnOnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_cancel, "method 'btnOnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.btnOnClick(p0);
        }
      });
  }

  /**
   * Only the bound fields are nulled; pay and cancel have no fields, and the click listeners set
   * in bind stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.radioGroupPaymentMethod = null;
    target.rbAccount = null;
    target.rbCreditCard = null;
    target.btnAccountNum = null;
    target.llCCList = null;
    target.tvCCName = null;
    target.etFareAmount = null;
    target.radioGroupTipType = null;
    target.rbPercentageTip = null;
    target.rbAmountTip = null;
    target.spTipPercentage = null;
    target.etTipAmount = null;
    target.tvTotalAmount = null;
  }
}
