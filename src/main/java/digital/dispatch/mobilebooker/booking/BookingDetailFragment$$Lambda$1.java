/*
 * Turns a dialog button click into a call on the BookingDetailFragment it was made with, passing
 * the dialog and the clicked index on to _lambda$new$10 unchanged.
 */
package digital.dispatch.mobilebooker.booking;

import android.content.DialogInterface;

import java.lang.invoke.LambdaForm$Hidden;

final class BookingDetailFragment$$Lambda$1 implements DialogInterface.OnClickListener {
    private final BookingDetailFragment arg$1;

    private BookingDetailFragment$$Lambda$1(BookingDetailFragment fragment) {
        this.arg$1 = fragment;
    }

    private static DialogInterface.OnClickListener get$Lambda(BookingDetailFragment fragment) {
        return new BookingDetailFragment$$Lambda$1(fragment);
    }

    /**
     * Each call builds a new listener. A null fragment is accepted here and fails with a
     * NullPointerException only when a click arrives.
     */
    public static DialogInterface.OnClickListener lambdaFactory$(BookingDetailFragment fragment) {
        return new BookingDetailFragment$$Lambda$1(fragment);
    }

    @Override
    @LambdaForm$Hidden
    public void onClick(DialogInterface dialogInterface, int i) {
        this.arg$1._lambda$new$10(dialogInterface, i);
    }
}
