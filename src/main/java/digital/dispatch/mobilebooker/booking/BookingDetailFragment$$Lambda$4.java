/*
 * Plain view click listener that sends each click, with the clicked view, to the fragment's
 * _lambda$onStart$13.
 */
package digital.dispatch.mobilebooker.booking;

import android.view.View;

import java.lang.invoke.LambdaForm$Hidden;

final class BookingDetailFragment$$Lambda$4 implements View.OnClickListener {
    private final BookingDetailFragment arg$1;

    private BookingDetailFragment$$Lambda$4(BookingDetailFragment fragment) {
        this.arg$1 = fragment;
    }

    private static View.OnClickListener get$Lambda(BookingDetailFragment fragment) {
        return new BookingDetailFragment$$Lambda$4(fragment);
    }

    /**
     * Each call returns a distinct listener bound to the given fragment. A null fragment fails
     * only on the first click.
     */
    public static View.OnClickListener lambdaFactory$(BookingDetailFragment fragment) {
        return new BookingDetailFragment$$Lambda$4(fragment);
    }

    @Override
    @LambdaForm$Hidden
    public void onClick(View view) {
        this.arg$1._lambda$onStart$13(view);
    }
}
