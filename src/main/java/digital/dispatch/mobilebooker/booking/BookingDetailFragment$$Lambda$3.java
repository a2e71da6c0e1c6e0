/*
 * Bridges a RadioGroup's checked-change event to the fragment's _lambda$onCreateView$12. It passes
 * the group and the new checked id, which Android sets to -1 when the selection is cleared.
 */
package digital.dispatch.mobilebooker.booking;

import android.widget.RadioGroup;

import java.lang.invoke.LambdaForm$Hidden;

final class BookingDetailFragment$$Lambda$3 implements RadioGroup.OnCheckedChangeListener {
    private final BookingDetailFragment arg$1;

    private BookingDetailFragment$$Lambda$3(BookingDetailFragment fragment) {
        this.arg$1 = fragment;
    }

    private static RadioGroup.OnCheckedChangeListener get$Lambda(BookingDetailFragment fragment) {
        return new BookingDetailFragment$$Lambda$3(fragment);
    }

    /**
     * A new listener per call, holding the fragment strongly for as long as the RadioGroup keeps
     * it.
     */
    public static RadioGroup.OnCheckedChangeListener lambdaFactory$(BookingDetailFragment fragment) {
        return new BookingDetailFragment$$Lambda$3(fragment);
    }

    @Override
    @LambdaForm$Hidden
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        this.arg$1._lambda$onCreateView$12(radioGroup, i);
    }
}
