/*
 * Dialog click listener that joins an index fixed at creation with the index of the clicked item.
 * It passes both to the fragment's _lambda$OnClickVehicleTypes$17.
 */
package digital.dispatch.mobilebooker.booking;

import android.content.DialogInterface;

import java.lang.invoke.LambdaForm$Hidden;

final class BookingDetailFragment$$Lambda$8 implements DialogInterface.OnClickListener {
    private final BookingDetailFragment arg$1;
    /**
     * The index is captured when the listener is built. For example, a listener made with 2 still
     * passes 2 even if the clicked index i is 0.
     */
    private final int arg$2;

    private BookingDetailFragment$$Lambda$8(BookingDetailFragment fragment, int index) {
        this.arg$1 = fragment;
        this.arg$2 = index;
    }

    private static DialogInterface.OnClickListener get$Lambda(BookingDetailFragment fragment, int index) {
        return new BookingDetailFragment$$Lambda$8(fragment, index);
    }

    public static DialogInterface.OnClickListener lambdaFactory$(BookingDetailFragment fragment, int index) {
        return new BookingDetailFragment$$Lambda$8(fragment, index);
    }

    @Override
    @LambdaForm$Hidden
    public void onClick(DialogInterface dialogInterface, int i) {
        this.arg$1._lambda$OnClickVehicleTypes$17(this.arg$2, dialogInterface, i);
    }
}
