package digital.dispatch.mobilebooker.booking;

import android.content.DialogInterface;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Cancel listener that forwards the cancelled dialog to the RecallJobTask it was built with. The
 * task is held strongly while the dialog keeps this listener.
 */
final class BookingDetailFragment$RecallJobTask$$Lambda$1 implements DialogInterface.OnCancelListener {
    private final BookingDetailFragment.RecallJobTask arg$1;

    private BookingDetailFragment$RecallJobTask$$Lambda$1(BookingDetailFragment.RecallJobTask task) {
        this.arg$1 = task;
    }

    private static DialogInterface.OnCancelListener get$Lambda(BookingDetailFragment.RecallJobTask task) {
        return new BookingDetailFragment$RecallJobTask$$Lambda$1(task);
    }

    public static DialogInterface.OnCancelListener lambdaFactory$(BookingDetailFragment.RecallJobTask task) {
        return new BookingDetailFragment$RecallJobTask$$Lambda$1(task);
    }

    @Override
    @LambdaForm$Hidden
    public void onCancel(DialogInterface dialogInterface) {
        // The handler is an instance method of the task, so cancelling one task's dialog only
        // reaches that task.
        this.arg$1._lambda$onPreExecute$23(dialogInterface);
    }
}
