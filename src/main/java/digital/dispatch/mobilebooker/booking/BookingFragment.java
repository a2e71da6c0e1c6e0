/*
 * Builds the booking home view with a New booking button, one row per favourite route, and the
 * no-favourites text only when no row was added. Both kinds of click go through openBooking, which
 * detaches this fragment and adds a BookingDetailFragment to simple_fragment in one transaction.
 * onResume checks MainActivity's two switch flags each time the fragment resumes, tracking first.
 */
package digital.dispatch.mobilebooker.booking;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import digital.dispatch.mbsqldatabasev2.MBAddress;
import digital.dispatch.mbsqldatabasev2.MBAddressDBHandling;
import digital.dispatch.mbsqldatabasev2.MBRoute;
import digital.dispatch.mbsqldatabasev2.MBRouteDBHandling;
import digital.dispatch.mobilebooker.MBDefinition;
import digital.dispatch.mobilebooker.MainActivity;
import digital.dispatch.mobilebooker.MobileBookerApp;
import digital.dispatch.mobilebooker.R;
import digital.dispatch.mobilebooker.task.booking.GetVehicleTypesTask;
import digital.dispatch.mobilebooker.ui.uiwidget.ActionBar;
import digital.dispatch.mobilebooker.util.LocationUtils;

import javax.inject.Inject;

/**
 * The booking tab's home: a new booking, or one from a favourite route. Either opens the booking
 * form (BookingDetailFragment) one level up the main screen's back stack. Coming back here after
 * a booking was made it moves on to the tracking tab, and after "book again" on the tracking tab
 * it opens the form for that trip.
 */
public class BookingFragment extends Fragment {

    /**
     * Set by dbComponent().inject in onCreate, which runs before onCreateView reads mRtDb and
     * describe reads mAddrDb.
     */
    @Inject MBRouteDBHandling mRtDb;
    @Inject MBAddressDBHandling mAddrDb;

    public static BookingFragment newInstance() {
        return new BookingFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MobileBookerApp.dbComponent().inject(this);
        // The vehicle types are kept in the shared helper for the booking form.
        new GetVehicleTypesTask(null).customExecute();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.page_booking_home, container, false);
        ((ActionBar) v.findViewById(R.id.booking_home_actionbar)).setTitle(R.string.Book_Taxi);
        v.findViewById(R.id.btn_new_book).setOnClickListener(view -> openBooking(null));
        LinearLayout list = (LinearLayout) v.findViewById(R.id.ll_favourite_routes);
        // Favourites are read from the database each time the view is created, so the list matches
        // the table whenever the view is rebuilt.
        for (MBRoute route : mRtDb.getFavoriteRoutes()) {
            TextView row = (TextView) inflater.inflate(R.layout.item_favourite_route, list, false);
            row.setText(describe(route));
            // Each row gets its own Bundle holding that route's id, and the lambda captures it, so
            // each click opens its own route.
            Bundle args = new Bundle();
            args.putInt(MBDefinition.MB_TRANSFER_ROUTE, route.getId());
            row.setOnClickListener(view -> openBooking(args));
            list.addView(row);
        }
        // The child count is taken after the loop, so the text shows only when the database
        // returned no favourites.
        v.findViewById(R.id.tv_no_favourite).setVisibility(list.getChildCount() == 0 ? View.VISIBLE : View.GONE);
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        MainActivity act = (MainActivity) getActivity();
        // Tracking is checked first; when both flags are set, the booking form is not opened.
        if (act.isSwitchToTracking()) {
            act.switchToTrackingView();
        } else if (act.isSwitchToBooking()) {
            Bundle args = new Bundle();
            // Opens the form for the trip MainActivity holds in mBookID, under the job key rather
            // than the route key.
            args.putInt(MBDefinition.MB_TRANSFER_JOB, act.mBookID);
            openBooking(args);
        }
    }

    private String describe(MBRoute route) {
        MBAddress from = mAddrDb.getAddressById(route.getPickupAddrLink());
        MBAddress to = mAddrDb.getAddressById(route.getDropoffAddrLink());
        // A missing pickup gives "" before the arrow; for example, with only drop-off B the text
        // is " → B".
        String text = from == null ? "" : LocationUtils.simpleAddressFrom(from);
        if (to != null)
            text += " → " + LocationUtils.simpleAddressFrom(to);
        // With nickname "Work" and places A and B, the result is "Work\nA → B"; an empty nickname
        // gives just "A → B".
        return route.getNickname().isEmpty() ? text : route.getNickname() + "\n" + text;
    }

    private void openBooking(Bundle args) {
        MainActivity act = (MainActivity) getActivity();
        BookingDetailFragment detail = BookingDetailFragment.newInstance();
        // args is null for a new booking, so the form starts with no arguments.
        detail.setArguments(args);
        FragmentTransaction ft = act.getSupportFragmentManager().beginTransaction();
        // Detach removes this fragment's view but keeps the fragment, so coming back re-attaches
        // it and onCreateView rebuilds the list.
        ft.detach(this);
        ft.add(R.id.simple_fragment, detail, MBDefinition.MB_FGMG_TAG_BOOKING);
        act.backStackPush(MBDefinition.MB_TAB_BOOK, ft);
        ft.commit();
    }
}
