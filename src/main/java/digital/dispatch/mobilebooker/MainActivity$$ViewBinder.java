/*
 * Connects MainActivity's three tab buttons, two text colors and the version string to the
 * inflated layout and its resources, and runs when MainActivity calls ButterKnife.bind(this). bind
 * stores each looked-up button in its field and sends its clicks through a debouncing listener to
 * tabOnClick, so all three buttons share one handler that switches on the view id. unbind clears
 * only the button fields.
 */
package digital.dispatch.mobilebooker;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class MainActivity$$ViewBinder<T extends digital.dispatch.mobilebooker.MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description if the id is missing, so page_main must contain
    // all three ids.
    view = finder.findRequiredView(source, R.id.btn_new_booking, "field 'btnNewBooking' and method 'tabOnClick'");
    target.btnNewBooking = finder.castView(view, R.id.btn_new_booking, "field 'btnNewBooking'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.tabOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_track_booking, "field 'btnTrack' and method 'tabOnClick'");
    target.btnTrack = finder.castView(view, R.id.btn_track_booking, "field 'btnTrack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.tabOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_setting, "field 'btnSetting' and method 'tabOnClick'");
    target.btnSetting = finder.castView(view, R.id.btn_setting, "field 'btnSetting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.tabOnClick(p0);
      }
    });
    Resources res = finder.getContext(source).getResources();
    target.colorWhiteSmoke = res.getColor(R.color.WhiteSmoke);
    target.colorGray = res.getColor(R.color.Gray);
    target.strVersion = res.getString(R.string.version);
  }

  @Override public void unbind(T target) {
    target.btnNewBooking = null;
    target.btnTrack = null;
    target.btnSetting = null;
  }
}
