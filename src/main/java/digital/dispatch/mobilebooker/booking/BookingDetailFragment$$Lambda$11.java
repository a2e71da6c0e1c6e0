/*
 * Stateless dialog click listener that forwards each click to the static method
 * _lambda$OnClickExtraService$20 on BookingDetailFragment.
 */
package digital.dispatch.mobilebooker.booking;

import android.content.DialogInterface;

import java.lang.invoke.LambdaForm$Hidden;

final class BookingDetailFragment$$Lambda$11 implements DialogInterface.OnClickListener {
    private static final BookingDetailFragment$$Lambda$11 instance = new BookingDetailFragment$$Lambda$11();

    private BookingDetailFragment$$Lambda$11() {
    }

    /**
     * Every call returns the same shared instance, which works because the listener holds no
     * state.
     */
    public static DialogInterface.OnClickListener lambdaFactory$() {
        return instance;
    }

    @Override
    @LambdaForm$Hidden
    public void onClick(DialogInterface dialogInterface, int i) {
        BookingDetailFragment._lambda$OnClickExtraService$20(dialogInterface, i);
    }
}
