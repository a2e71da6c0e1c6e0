package digital.dispatch.mobilebooker.booking;

import android.content.DialogInterface;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Cancel listener that forwards the cancelled dialog to the GetVersionTask it was built with. The
 * task is held strongly while the dialog keeps this listener.
 */
final class BookingDetailFragment$GetVersionTask$$Lambda$1 implements DialogInterface.OnCancelListener {
    private final BookingDetailFragment.GetVersionTask arg$1;

    private BookingDetailFragment$GetVersionTask$$Lambda$1(BookingDetailFragment.GetVersionTask task) {
        this.arg$1 = task;
    }

    private static DialogInterface.OnCancelListener get$Lambda(BookingDetailFragment.GetVersionTask task) {
        return new BookingDetailFragment$GetVersionTask$$Lambda$1(task);
    }

    public static DialogInterface.OnCancelListener lambdaFactory$(BookingDetailFragment.GetVersionTask task) {
        return new BookingDetailFragment$GetVersionTask$$Lambda$1(task);
    }

    @Override
    @LambdaForm$Hidden
    public void onCancel(DialogInterface dialogInterface) {
        // The handler is an instance method of the task, not of the fragment, so each task gets
        // its own listener.
        this.arg$1._lambda$onPreExecute$24(dialogInterface);
    }
}
