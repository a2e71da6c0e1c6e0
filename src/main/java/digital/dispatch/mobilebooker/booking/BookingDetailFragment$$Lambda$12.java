/*
 * Adapts a dialog click into a call on the fragment's _lambda$bookResponseDialog$21, with the
 * dialog and the clicked index passed through untouched.
 */
package digital.dispatch.mobilebooker.booking;

import android.content.DialogInterface;

import java.lang.invoke.LambdaForm$Hidden;

final class BookingDetailFragment$$Lambda$12 implements DialogInterface.OnClickListener {
    private final BookingDetailFragment arg$1;

    private BookingDetailFragment$$Lambda$12(BookingDetailFragment fragment) {
        this.arg$1 = fragment;
    }

    private static DialogInterface.OnClickListener get$Lambda(BookingDetailFragment fragment) {
        return new BookingDetailFragment$$Lambda$12(fragment);
    }

    /**
     * A new listener is returned on every call. It keeps a strong reference to the fragment for as
     * long as the dialog holds the listener.
     */
    public static DialogInterface.OnClickListener lambdaFactory$(BookingDetailFragment fragment) {
        return new BookingDetailFragment$$Lambda$12(fragment);
    }

    @Override
    @LambdaForm$Hidden
    public void onClick(DialogInterface dialogInterface, int i) {
        this.arg$1._lambda$bookResponseDialog$21(dialogInterface, i);
    }
}
