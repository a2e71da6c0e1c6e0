/*
 * Forwards dialog clicks to the fragment's _lambda$OnClickExtraService$19, along with a boolean
 * array fixed when the listener is created, so the fragment's handler can read it when the click
 * happens.
 */
package digital.dispatch.mobilebooker.booking;

import android.content.DialogInterface;

import java.lang.invoke.LambdaForm$Hidden;

final class BookingDetailFragment$$Lambda$10 implements DialogInterface.OnClickListener {
    private final BookingDetailFragment arg$1;
    /**
     * This holds the array reference, not a copy. Any writes made to the array after creation,
     * such as items ticked in a multi-choice dialog, are what the handler sees on click.
     */
    private final boolean[] arg$2;

    private BookingDetailFragment$$Lambda$10(BookingDetailFragment fragment, boolean[] checkedItems) {
        this.arg$1 = fragment;
        this.arg$2 = checkedItems;
    }

    private static DialogInterface.OnClickListener get$Lambda(BookingDetailFragment fragment, boolean[] checkedItems) {
        return new BookingDetailFragment$$Lambda$10(fragment, checkedItems);
    }

    public static DialogInterface.OnClickListener lambdaFactory$(BookingDetailFragment fragment, boolean[] checkedItems) {
        return new BookingDetailFragment$$Lambda$10(fragment, checkedItems);
    }

    @Override
    @LambdaForm$Hidden
    public void onClick(DialogInterface dialogInterface, int i) {
        this.arg$1._lambda$OnClickExtraService$19(this.arg$2, dialogInterface, i);
    }
}
