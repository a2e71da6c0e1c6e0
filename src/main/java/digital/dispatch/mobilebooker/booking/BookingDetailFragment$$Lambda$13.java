/*
 * Cancel listener for a dialog. It carries a soaplibraryv2 Request and, when the dialog is
 * cancelled, hands that request and the dialog to the static _lambda$showProgressDialog$22 on
 * BookingDetailFragment.
 */
package digital.dispatch.mobilebooker.booking;

import android.content.DialogInterface;

import digital.dispatch.soaplibraryv2.requests.Request;

import java.lang.invoke.LambdaForm$Hidden;

final class BookingDetailFragment$$Lambda$13 implements DialogInterface.OnCancelListener {
    /**
     * The request is fixed at creation, so one listener serves exactly one request. A later
     * request needs a new listener.
     */
    private final Request arg$1;

    private BookingDetailFragment$$Lambda$13(Request request) {
        this.arg$1 = request;
    }

    private static DialogInterface.OnCancelListener get$Lambda(Request request) {
        return new BookingDetailFragment$$Lambda$13(request);
    }

    public static DialogInterface.OnCancelListener lambdaFactory$(Request request) {
        return new BookingDetailFragment$$Lambda$13(request);
    }

    @Override
    @LambdaForm$Hidden
    public void onCancel(DialogInterface dialogInterface) {
        BookingDetailFragment._lambda$showProgressDialog$22(this.arg$1, dialogInterface);
    }
}
