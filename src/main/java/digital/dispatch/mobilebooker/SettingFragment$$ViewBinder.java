/*
 * Connects a SettingFragment to its inflated layout. bind looks up every required view by resource
 * id, casts it to the type of the matching field on the target, and for the clickable ones
 * installs a listener that forwards the click to the named fragment method; it then fills five
 * error-message fields from string resources. unbind clears only the view fields again, leaving
 * the strings and the installed listeners in place. bind must run before the fragment touches any
 * of these fields.
 */
package digital.dispatch.mobilebooker;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * The type parameter lets the same binder serve SettingFragment or any subclass of it, since it
 * only writes fields and calls methods declared there.
 */
public class SettingFragment$$ViewBinder<T extends digital.dispatch.mobilebooker.SettingFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root view the fragment inflated, and finder resolves ids against it. Each lookup
   * is followed directly by its cast, so a failure names the field in its message.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the inflated layout, so every id bound here
    // must exist in that layout; the last argument is only the text used in that error.
    view = finder.findRequiredView(source, R.id.edt_userName, "field 'edtUserName'");
    target.edtUserName = finder.castView(view, R.id.edt_userName, "field 'edtUserName'");
    view = finder.findRequiredView(source, R.id.edt_phoneNum, "field 'edtPhoneNum'");
    target.edtPhoneNum = finder.castView(view, R.id.edt_phoneNum, "field 'edtPhoneNum'");
    view = finder.findRequiredView(source, R.id.edt_sms_verify, "field 'edtSmsVerify'");
    target.edtSmsVerify = finder.castView(view, R.id.edt_sms_verify, "field 'edtSmsVerify'");
    view = finder.findRequiredView(source, R.id.settings_actionbar, "field 'actionBar'");
    target.actionBar = finder.castView(view, R.id.settings_actionbar, "field 'actionBar'");
    view = finder.findRequiredView(source, R.id.ll_setting, "field 'llSetting'");
    target.llSetting = finder.castView(view, R.id.ll_setting, "field 'llSetting'");
    view = finder.findRequiredView(source, R.id.ll_verify, "field 'llVerify'");
    target.llVerify = finder.castView(view, R.id.ll_verify, "field 'llVerify'");
    // One lookup serves both the field and the click method, which is why the description names
    // both.
    view = finder.findRequiredView(source, R.id.btn_save_setting, "field 'btnSaveSetting' and method 'onSaveClick'");
    target.btnSaveSetting = finder.castView(view, R.id.btn_save_setting, "field 'btnSaveSetting'");
    // The debouncing listener filters rapid repeat taps before calling the fragment, so one tap
    // runs onSaveClick once; p0 is not used by this handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSaveClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'registerOnClick'");
    target.btnRegister = finder.castView(view, R.id.btn_register, "field 'btnRegister'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.registerOnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_verify_sms, "field 'btnVerify' and method 'onVerifyClick'");
    target.btnVerify = finder.castView(view, R.id.btn_verify_sms, "field 'btnVerify'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onVerifyClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_request_again, "field 'btnRequestAgain' and method 'requestAgainOnClick'");
    target.btnRequestAgain = finder.castView(view, R.id.btn_request_again, "field 'btnRequestAgain'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.requestAgainOnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.payment_methods_text, "field 'txtPaymentMethodText'");
    target.txtPaymentMethodText = finder.castView(view, R.id.payment_methods_text, "field 'txtPaymentMethodText'");
    view = finder.findRequiredView(source, R.id.btn_credit_card, "field 'btnCreditCard'");
    target.btnCreditCard = finder.castView(view, R.id.btn_credit_card, "field 'btnCreditCard'");
    view = finder.findRequiredView(source, R.id.btn_account_info, "field 'btnAccount'");
    target.btnAccount = finder.castView(view, R.id.btn_account_info, "field 'btnAccount'");
    view = finder.findRequiredView(source, R.id.txt_version, "field 'txtVersion'");
    target.txtVersion = finder.castView(view, R.id.txt_version, "field 'txtVersion'");
    // The txt_ip view is stored in the Button field btnIP; castView throws if the layout element
    // is not of that type.
    view = finder.findRequiredView(source, R.id.txt_ip, "field 'btnIP'");
    target.btnIP = finder.castView(view, R.id.txt_ip, "field 'btnIP'");
    view = finder.findRequiredView(source, R.id.txt_email, "field 'btnEmail' and method 'onEmailClick'");
    target.btnEmail = finder.castView(view, R.id.txt_email, "field 'btnEmail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onEmailClick();
      }
    });
    view = finder.findRequiredView(source, R.id.txt_privacy_policy, "field 'btnPrivacyPolicy' and method 'onPrivacyPolicyClick'");
    target.btnPrivacyPolicy = finder.castView(view, R.id.txt_privacy_policy, "field 'btnPrivacyPolicy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // Unlike the other handlers, onPrivacyPolicyClick takes the clicked view, so p0 is passed
        // through.
        target.onPrivacyPolicyClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_terms_of_use, "field 'btnTermsOfUse'");
    target.btnTermsOfUse = finder.castView(view, R.id.txt_terms_of_use, "field 'btnTermsOfUse'");
    // Only a click method is bound for tv_personal_info; no field keeps the view, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.tv_personal_info, "method 'checkMBParam'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.checkMBParam();
      }
    });
    // The strings are read once from the context of source, so they reflect the configuration in
    // effect at bind time.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    target.errorUserNameTooLong = res.getString(R.string.setting_usr_name_too_long);
    target.errorUserNameEmpty = res.getString(R.string.setting_usr_name_empty);
    target.errorUserNameInvalidChar = res.getString(R.string.setting_usr_name_invalid_chracter);
    target.errorPhoneNumTooLong = res.getString(R.string.setting_phone_too_long);
    target.errorPhoneNumTooShort = res.getString(R.string.setting_phone_too_short);
  }

  /**
   * Nulls each of the eighteen view fields that bind set, so the fragment no longer references the
   * old view hierarchy; the error strings and click listeners are left as they are.
   */
  @Override public void unbind(T target) {
    target.edtUserName = null;
    target.edtPhoneNum = null;
    target.edtSmsVerify = null;
    target.actionBar = null;
    target.llSetting = null;
    target.llVerify = null;
    target.btnSaveSetting = null;
    target.btnRegister = null;
    target.btnVerify = null;
    target.btnRequestAgain = null;
    target.txtPaymentMethodText = null;
    target.btnCreditCard = null;
    target.btnAccount = null;
    target.txtVersion = null;
    target.btnIP = null;
    target.btnEmail = null;
    target.btnPrivacyPolicy = null;
    target.btnTermsOfUse = null;
  }
}
