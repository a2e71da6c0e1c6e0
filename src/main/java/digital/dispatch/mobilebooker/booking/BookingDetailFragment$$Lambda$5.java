/*
 * Relays a CompoundButton's checked-state change, with the button and its new state, to the
 * fragment's _lambda$onResume$14. Per Android, this also fires when the state is changed from
 * code.
 */
package digital.dispatch.mobilebooker.booking;

import android.widget.CompoundButton;

import java.lang.invoke.LambdaForm$Hidden;

final class BookingDetailFragment$$Lambda$5 implements CompoundButton.OnCheckedChangeListener {
    private final BookingDetailFragment arg$1;

    private BookingDetailFragment$$Lambda$5(BookingDetailFragment fragment) {
        this.arg$1 = fragment;
    }

    private static CompoundButton.OnCheckedChangeListener get$Lambda(BookingDetailFragment fragment) {
        return new BookingDetailFragment$$Lambda$5(fragment);
    }

    /**
     * Returns a new listener on every call. Registering one replaces any checked-change listener
     * already on that button.
     */
    public static CompoundButton.OnCheckedChangeListener lambdaFactory$(BookingDetailFragment fragment) {
        return new BookingDetailFragment$$Lambda$5(fragment);
    }

    @Override
    @LambdaForm$Hidden
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        this.arg$1._lambda$onResume$14(compoundButton, z);
    }
}
