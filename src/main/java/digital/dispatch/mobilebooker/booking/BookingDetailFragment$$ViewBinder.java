/*
 * ButterKnife binder for BookingDetailFragment. It looks up each view the fragment needs by
 * resource id in the given source, casts it, and writes it into the fragment's fields. For seven
 * of those views it also attaches a click handler that calls a fragment method. The fields must be
 * reachable from this class in the same package, since they are written directly. unbind clears
 * the view fields, so bind must come before any use of them.
 */
package digital.dispatch.mobilebooker.booking;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import digital.dispatch.mobilebooker.R;
import digital.dispatch.mobilebooker.ui.uiwidget.ActionBar;

public class BookingDetailFragment$$ViewBinder<T extends BookingDetailFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The same local view is reused for each lookup. It always holds the view just found,
        // which the cast and, where present, the click listener then use.
        view = (View) finder.findRequiredView(source, R.id.book_taxi_actionbar, "field 'actionBar'");
        target.actionBar = (ActionBar) finder.castView(view, R.id.book_taxi_actionbar, "field 'actionBar'");
        view = (View) finder.findRequiredView(source, R.id.ll_when, "field 'llWhen'");
        target.llWhen = (LinearLayout) finder.castView(view, R.id.ll_when, "field 'llWhen'");
        // This view both fills llLaterTime and gets a click handler, so the lookup is done once
        // and shared by both steps.
        view = (View) finder.findRequiredView(source, R.id.ll_later_time, "field 'llLaterTime' and method 'onTimeBtn'");
        target.llLaterTime = (LinearLayout) finder.castView(view, R.id.ll_later_time, "field 'llLaterTime'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // DebouncingOnClickListener drops a click that comes before the previous debounced
                // click has been cleared. This keeps fast double taps from running a handler such
                // as onTimeBtn twice.
                target.onTimeBtn();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_book_time, "field 'tvLaterTime'");
        target.tvLaterTime = (TextView) finder.castView(view, R.id.tv_book_time, "field 'tvLaterTime'");
        view = (View) finder.findRequiredView(source, R.id.llFrom, "field 'llFrom' and method 'onPickupAddr'");
        target.llFrom = (LinearLayout) finder.castView(view, R.id.llFrom, "field 'llFrom'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPickupAddr();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_from_address, "field 'tvFromAddress'");
        target.tvFromAddress = (TextView) finder.castView(view, R.id.tv_from_address, "field 'tvFromAddress'");
        view = (View) finder.findRequiredView(source, R.id.tv_to_address, "field 'tvToAddress'");
        target.tvToAddress = (TextView) finder.castView(view, R.id.tv_to_address, "field 'tvToAddress'");
        view = (View) finder.findRequiredView(source, R.id.ll_fare_estimate, "field 'llFareEstimate'");
        target.llFareEstimate = (LinearLayout) finder.castView(view, R.id.ll_fare_estimate, "field 'llFareEstimate'");
        view = (View) finder.findRequiredView(source, R.id.tv_fare_estimate, "field 'tvFareEstimate'");
        target.tvFareEstimate = (TextView) finder.castView(view, R.id.tv_fare_estimate, "field 'tvFareEstimate'");
        view = (View) finder.findRequiredView(source, R.id.ll_taxi_type, "field 'llTaxiType' and method 'OnClickVehicleTypes'");
        target.llTaxiType = (LinearLayout) finder.castView(view, R.id.ll_taxi_type, "field 'llTaxiType'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickVehicleTypes();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btn_taxi_type, "field 'btnType'");
        target.btnType = (TextView) finder.castView(view, R.id.btn_taxi_type, "field 'btnType'");
        view = (View) finder.findRequiredView(source, R.id.ll_attribute, "field 'llAttribute' and method 'OnClickExtraService'");
        target.llAttribute = (LinearLayout) finder.castView(view, R.id.ll_attribute, "field 'llAttribute'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickExtraService();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btn_attribute, "field 'btnAttribute'");
        target.btnAttribute = (TextView) finder.castView(view, R.id.btn_attribute, "field 'btnAttribute'");
        view = (View) finder.findRequiredView(source, R.id.ll_book_by_account, "field 'llBookByAccount'");
        target.llBookByAccount = (LinearLayout) finder.castView(view, R.id.ll_book_by_account, "field 'llBookByAccount'");
        view = (View) finder.findRequiredView(source, R.id.et_acc_num, "field 'etAccNum'");
        target.etAccNum = (EditText) finder.castView(view, R.id.et_acc_num, "field 'etAccNum'");
        view = (View) finder.findRequiredView(source, R.id.cb_book_by_account, "field 'cbBookByAccount'");
        target.cbBookByAccount = (CheckBox) finder.castView(view, R.id.cb_book_by_account, "field 'cbBookByAccount'");
        view = (View) finder.findRequiredView(source, R.id.ll_msg_to_driver, "field 'llMsgToDriver' and method 'onAdtlInfo'");
        target.llMsgToDriver = (LinearLayout) finder.castView(view, R.id.ll_msg_to_driver, "field 'llMsgToDriver'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAdtlInfo();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btn_msg_to_driver, "field 'btnMsgToDriver'");
        target.btnMsgToDriver = (TextView) finder.castView(view, R.id.btn_msg_to_driver, "field 'btnMsgToDriver'");
        view = (View) finder.findRequiredView(source, R.id.btn_book_now, "field 'mBtnBook' and method 'onBookJob'");
        target.mBtnBook = (Button) finder.castView(view, R.id.btn_book_now, "field 'mBtnBook'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // onBookJob runs behind the same debounce, so a quick double tap on the book
                // button results in a single call.
                target.onBookJob();
            }
        });
        ((View) finder.findRequiredView(source, R.id.ll_to_address, "method 'onDropoffAddr'")).setOnClickListener(new DebouncingOnClickListener() {
            // ll_to_address has no field on the fragment. It is looked up only to attach the
            // onDropoffAddr handler, and unbind has nothing to clear for it.
            @Override
            public void doClick(View v) {
                target.onDropoffAddr();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // unbind sets all 19 view fields back to null but leaves the click listeners on the views.
        // Those listeners still hold target through the captured final reference.
        target.actionBar = null;
        target.llWhen = null;
        target.llLaterTime = null;
        target.tvLaterTime = null;
        target.llFrom = null;
        target.tvFromAddress = null;
        target.tvToAddress = null;
        target.llFareEstimate = null;
        target.tvFareEstimate = null;
        target.llTaxiType = null;
        target.btnType = null;
        target.llAttribute = null;
        target.btnAttribute = null;
        target.llBookByAccount = null;
        target.etAccNum = null;
        target.cbBookByAccount = null;
        target.llMsgToDriver = null;
        target.btnMsgToDriver = null;
        target.mBtnBook = null;
    }
}
