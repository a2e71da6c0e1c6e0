/*
 * Forwards dialog clicks, with the dialog and the clicked index, to the fragment's
 * _lambda$OnClickVehicleTypes$15. It is one of the listeners tied to the vehicle-type dialogs,
 * alongside the ones in the next two listener classes.
 */
package digital.dispatch.mobilebooker.booking;

import android.content.DialogInterface;

import java.lang.invoke.LambdaForm$Hidden;

final class BookingDetailFragment$$Lambda$6 implements DialogInterface.OnClickListener {
    private final BookingDetailFragment arg$1;

    private BookingDetailFragment$$Lambda$6(BookingDetailFragment fragment) {
        this.arg$1 = fragment;
    }

    private static DialogInterface.OnClickListener get$Lambda(BookingDetailFragment fragment) {
        return new BookingDetailFragment$$Lambda$6(fragment);
    }

    /**
     * Each call builds a fresh listener. The fragment is captured once and cannot be changed
     * afterwards.
     */
    public static DialogInterface.OnClickListener lambdaFactory$(BookingDetailFragment fragment) {
        return new BookingDetailFragment$$Lambda$6(fragment);
    }

    @Override
    @LambdaForm$Hidden
    public void onClick(DialogInterface dialogInterface, int i) {
        this.arg$1._lambda$OnClickVehicleTypes$15(dialogInterface, i);
    }
}
