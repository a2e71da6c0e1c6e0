/*
 * Forwards dialog clicks to the fragment's _lambda$new$11, passing the dialog and the clicked
 * index. The listener adds no checks or logic of its own.
 */
package digital.dispatch.mobilebooker.booking;

import android.content.DialogInterface;

import java.lang.invoke.LambdaForm$Hidden;

final class BookingDetailFragment$$Lambda$2 implements DialogInterface.OnClickListener {
    private final BookingDetailFragment arg$1;

    private BookingDetailFragment$$Lambda$2(BookingDetailFragment fragment) {
        this.arg$1 = fragment;
    }

    private static DialogInterface.OnClickListener get$Lambda(BookingDetailFragment fragment) {
        return new BookingDetailFragment$$Lambda$2(fragment);
    }

    /**
     * Builds a new listener each call, bound to the given fragment. A null fragment fails only
     * when onClick runs.
     */
    public static DialogInterface.OnClickListener lambdaFactory$(BookingDetailFragment fragment) {
        return new BookingDetailFragment$$Lambda$2(fragment);
    }

    @Override
    @LambdaForm$Hidden
    public void onClick(DialogInterface dialogInterface, int i) {
        this.arg$1._lambda$new$11(dialogInterface, i);
    }
}
