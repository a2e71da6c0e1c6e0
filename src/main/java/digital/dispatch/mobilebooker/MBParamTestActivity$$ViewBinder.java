/*
 * Connects MBParamTestActivity's views using ButterKnife. bind looks up each view by resource id
 * in source, casts it to the field's type and stores it on the activity. It then attaches a click
 * listener to the send button that calls fabOnClick. unbind nulls the same view fields so the
 * activity no longer holds them. The views must already exist in the inflated layout when bind
 * runs, which is why the activity calls ButterKnife.bind after setContentView.
 */
package digital.dispatch.mobilebooker;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import digital.dispatch.mobilebooker.ui.uiwidget.ActionBar;

/**
 * T extends MBParamTestActivity, so the same binder serves any subclass; every field is reached
 * through target.
 */
public class MBParamTestActivity$$ViewBinder<T extends MBParamTestActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object whose views are searched. findRequiredView throws if the id is absent,
   * and the quoted text names the field that failed, so a missing view fails here at bind time and
   * not later as a null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local variable is reused for every lookup; each find is followed at once by its cast and
    // assignment.
    View view;
    view = finder.findRequiredView(source, R.id.actionbar, "field 'actionBar'");
    // castView checks the found view against the field's type; a view of another class fails here
    // with the same quoted description.
    target.actionBar = (ActionBar) finder.castView(view, R.id.actionbar, "field 'actionBar'");
    view = finder.findRequiredView(source, R.id.tv_error, "field 'tvError'");
    target.tvError = (TextView) finder.castView(view, R.id.tv_error, "field 'tvError'");
    view = finder.findRequiredView(source, R.id.ll_params, "field 'llParams'");
    target.llParams = (LinearLayout) finder.castView(view, R.id.ll_params, "field 'llParams'");
    view = finder.findRequiredView(source, R.id.tv_base_rate, "field 'tvBaseRate'");
    target.tvBaseRate = (TextView) finder.castView(view, R.id.tv_base_rate, "field 'tvBaseRate'");
    view = finder.findRequiredView(source, R.id.tv_rate_per_distance, "field 'tvRatePerDistance'");
    target.tvRatePerDistance = (TextView) finder.castView(view, R.id.tv_rate_per_distance, "field 'tvRatePerDistance'");
    view = finder.findRequiredView(source, R.id.tv_cc_payment_enabled, "field 'tvCCPaymentEnabled'");
    target.tvCCPaymentEnabled = (TextView) finder.castView(view, R.id.tv_cc_payment_enabled, "field 'tvCCPaymentEnabled'");
    view = finder.findRequiredView(source, R.id.tv_drop_off_mandatory, "field 'tvDropOffMandatory'");
    target.tvDropOffMandatory = (TextView) finder.castView(view, R.id.tv_drop_off_mandatory, "field 'tvDropOffMandatory'");
    view = finder.findRequiredView(source, R.id.tv_multi_book_allowed, "field 'tvMultiBookAllowed'");
    target.tvMultiBookAllowed = (TextView) finder.castView(view, R.id.tv_multi_book_allowed, "field 'tvMultiBookAllowed'");
    view = finder.findRequiredView(source, R.id.tv_same_loc_book_allowed, "field 'tvSameLocBookAllowed'");
    target.tvSameLocBookAllowed = (TextView) finder.castView(view, R.id.tv_same_loc_book_allowed, "field 'tvSameLocBookAllowed'");
    view = finder.findRequiredView(source, R.id.tv_msg_to_driver, "field 'tvMsgToDriver'");
    target.tvMsgToDriver = (TextView) finder.castView(view, R.id.tv_msg_to_driver, "field 'tvMsgToDriver'");
    view = finder.findRequiredView(source, R.id.tv_use_account_password, "field 'tvUseAccountPassword'");
    target.tvUseAccountPassword = (TextView) finder.castView(view, R.id.tv_use_account_password, "field 'tvUseAccountPassword'");
    view = finder.findRequiredView(source, R.id.tv_payment_timeout, "field 'tvPaymentTimeout'");
    target.tvPaymentTimeout = (TextView) finder.castView(view, R.id.tv_payment_timeout, "field 'tvPaymentTimeout'");
    view = finder.findRequiredView(source, R.id.tv_tip1_btn, "field 'tvTip1Btn'");
    target.tvTip1Btn = (TextView) finder.castView(view, R.id.tv_tip1_btn, "field 'tvTip1Btn'");
    view = finder.findRequiredView(source, R.id.tv_multi_pay_allowed, "field 'tvMultiPayAllowed'");
    target.tvMultiPayAllowed = (TextView) finder.castView(view, R.id.tv_multi_pay_allowed, "field 'tvMultiPayAllowed'");
    view = finder.findRequiredView(source, R.id.tv_cc_mandatory, "field 'tvCcMandatory'");
    target.tvCcMandatory = (TextView) finder.castView(view, R.id.tv_cc_mandatory, "field 'tvCcMandatory'");
    view = finder.findRequiredView(source, R.id.tv_asap_only, "field 'tvAsapOnly'");
    target.tvAsapOnly = (TextView) finder.castView(view, R.id.tv_asap_only, "field 'tvAsapOnly'");
    view = finder.findRequiredView(source, R.id.tv_geofence, "field 'tvGeofence'");
    target.tvGeofence = (TextView) finder.castView(view, R.id.tv_geofence, "field 'tvGeofence'");
    view = finder.findRequiredView(source, R.id.tv_passenger_init_pay, "field 'tvPassengerInitPay'");
    target.tvPassengerInitPay = (TextView) finder.castView(view, R.id.tv_passenger_init_pay, "field 'tvPassengerInitPay'");
    view = finder.findRequiredView(source, R.id.tv_dispatch_estimate, "field 'tvDispatchEstimate'");
    target.tvDispatchEstimate = (TextView) finder.castView(view, R.id.tv_dispatch_estimate, "field 'tvDispatchEstimate'");
    view = finder.findRequiredView(source, R.id.tv_url, "field 'tvUrl'");
    target.tvUrl = (TextView) finder.castView(view, R.id.tv_url, "field 'tvUrl'");
    // tvProtocol is bound here although the activity declares it last; the order does not matter
    // because each lookup is independent.
    view = finder.findRequiredView(source, R.id.tv_protocol, "field 'tvProtocol'");
    target.tvProtocol = (TextView) finder.castView(view, R.id.tv_protocol, "field 'tvProtocol'");
    view = finder.findRequiredView(source, R.id.tv_comp_id, "field 'tvCompanyId'");
    target.tvCompanyId = (TextView) finder.castView(view, R.id.tv_comp_id, "field 'tvCompanyId'");
    view = finder.findRequiredView(source, R.id.tv_sender_id, "field 'tvSenderId'");
    target.tvSenderId = (TextView) finder.castView(view, R.id.tv_sender_id, "field 'tvSenderId'");
    // The button is looked up but not stored in a field; its only binding is the click handler, so
    // the description names a method instead of a field.
    view = finder.findRequiredView(source, R.id.btn_send, "method 'fabOnClick'");
    // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself on
    // the next main-thread pass, so a rapid double tap calls fabOnClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // target is final so the anonymous listener can capture it; the button's listener
          // therefore keeps a reference to the activity.
          target.fabOnClick();
        }
      });
  }

  /**
   * Clears the 23 view fields set in bind; the send button's click listener stays attached to its
   * view.
   */
  @Override public void unbind(T target) {
    target.actionBar = null;
    target.tvError = null;
    target.llParams = null;
    target.tvBaseRate = null;
    target.tvRatePerDistance = null;
    target.tvCCPaymentEnabled = null;
    target.tvDropOffMandatory = null;
    target.tvMultiBookAllowed = null;
    target.tvSameLocBookAllowed = null;
    target.tvMsgToDriver = null;
    target.tvUseAccountPassword = null;
    target.tvPaymentTimeout = null;
    target.tvTip1Btn = null;
    target.tvMultiPayAllowed = null;
    target.tvCcMandatory = null;
    target.tvAsapOnly = null;
    target.tvGeofence = null;
    target.tvPassengerInitPay = null;
    target.tvDispatchEstimate = null;
    target.tvUrl = null;
    target.tvProtocol = null;
    target.tvCompanyId = null;
    target.tvSenderId = null;
  }
}
