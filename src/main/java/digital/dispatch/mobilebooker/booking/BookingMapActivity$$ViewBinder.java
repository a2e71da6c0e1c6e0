/*
 * Binds the activity's address TextView: it looks the view up by id, assigns it to tvAddress, and
 * attaches a click listener that calls onTouchEditText, while unbind only clears the field
 * reference.
 */
package digital.dispatch.mobilebooker.booking;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import digital.dispatch.mobilebooker.R;

public class BookingMapActivity$$ViewBinder<T extends BookingMapActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onTouchEditText'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, so a burst of taps opens the edit screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onTouchEditText();
      }
    });
  }

  @Override public void unbind(T target) {
    target.tvAddress = null;
  }
}
