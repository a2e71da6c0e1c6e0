/*
 * Looks up the edit activity's unit-number and address fields and its clear button through the
 * Finder, assigns the two fields on the target, and wires a debounced click on the button to
 * onClear; unbind later nulls both fields.
 */
package digital.dispatch.mobilebooker.booking;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import digital.dispatch.mobilebooker.R;

public class AddressEditActivity$$ViewBinder<T extends digital.dispatch.mobilebooker.booking.AddressEditActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_unit_num, "field 'etUnitNum'");
    target.etUnitNum = finder.castView(view, R.id.et_unit_num, "field 'etUnitNum'");
    view = finder.findRequiredView(source, R.id.et_address, "field 'etAddress'");
    target.etAddress = finder.castView(view, R.id.et_address, "field 'etAddress'");
    // The clear button is not kept in a field, so unbind has nothing to release for it; only the
    // click listener's captured target refers back to the activity.
    view = finder.findRequiredView(source, R.id.btn_clear, "method 'onClear'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClear();
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.etUnitNum = null;
    target.etAddress = null;
  }
}
