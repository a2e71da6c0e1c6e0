/*
 * Forwards dialog clicks to the fragment's _lambda$OnClickVehicleTypes$16, passing the dialog and
 * the clicked index and adding nothing else.
 */
package digital.dispatch.mobilebooker.booking;

import android.content.DialogInterface;

import java.lang.invoke.LambdaForm$Hidden;

final class BookingDetailFragment$$Lambda$7 implements DialogInterface.OnClickListener {
    private final BookingDetailFragment arg$1;

    private BookingDetailFragment$$Lambda$7(BookingDetailFragment fragment) {
        this.arg$1 = fragment;
    }

    private static DialogInterface.OnClickListener get$Lambda(BookingDetailFragment fragment) {
        return new BookingDetailFragment$$Lambda$7(fragment);
    }

    /**
     * Returns a new listener on every call. A null fragment is only detected when a click arrives.
     */
    public static DialogInterface.OnClickListener lambdaFactory$(BookingDetailFragment fragment) {
        return new BookingDetailFragment$$Lambda$7(fragment);
    }

    @Override
    @LambdaForm$Hidden
    public void onClick(DialogInterface dialogInterface, int i) {
        this.arg$1._lambda$OnClickVehicleTypes$16(dialogInterface, i);
    }
}
