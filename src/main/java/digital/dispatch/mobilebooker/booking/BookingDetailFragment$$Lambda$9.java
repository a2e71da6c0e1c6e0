/*
 * Stateless multi-choice listener. For every item toggled in a dialog, it passes the position and
 * its new checked state to the static _lambda$OnClickExtraService$18 on BookingDetailFragment.
 */
package digital.dispatch.mobilebooker.booking;

import android.content.DialogInterface;

import java.lang.invoke.LambdaForm$Hidden;

final class BookingDetailFragment$$Lambda$9 implements DialogInterface.OnMultiChoiceClickListener {
    private static final BookingDetailFragment$$Lambda$9 instance = new BookingDetailFragment$$Lambda$9();

    private BookingDetailFragment$$Lambda$9() {
    }

    /**
     * The same instance is handed out on every call, since the listener keeps no fields.
     */
    public static DialogInterface.OnMultiChoiceClickListener lambdaFactory$() {
        return instance;
    }

    @Override
    @LambdaForm$Hidden
    public void onClick(DialogInterface dialogInterface, int i, boolean z) {
        BookingDetailFragment._lambda$OnClickExtraService$18(dialogInterface, i, z);
    }
}
