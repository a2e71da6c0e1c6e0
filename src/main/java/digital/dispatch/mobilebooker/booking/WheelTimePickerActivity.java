/*
 * Lets the user pick a date and time on scrolling wheels and returns it as epoch milliseconds to
 * the activity that started it. The caller's time arrives in the TIMEBDL bundle under
 * SELECTEDTIME. onResume rebuilds the fifteen-entry date list and re-checks the 12/24-hour radio
 * button, and that button's listener rebuilds the wheel layout from selectedTime. getWheelTime
 * reads the wheel indexes back through the date list and the current hour menu, so wheelDate,
 * wheelHourMenu and isAmPm must match the wheels on screen whenever it runs. The Set button
 * rejects a time already past with a dialog, and otherwise finishes with RESULT_OK and the same
 * bundle keys.
 */
package digital.dispatch.mobilebooker.booking;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import digital.dispatch.mobilebooker.R;
import digital.dispatch.mobilebooker.UserConfig;
import digital.dispatch.mobilebooker.gcm.CommonUtilities;
import digital.dispatch.mobilebooker.ui.uiwidget.ActionBar;
import digital.dispatch.mobilebooker.ui.wheel.OnWheelChangedListener;
import digital.dispatch.mobilebooker.ui.wheel.OnWheelScrollListener;
import digital.dispatch.mobilebooker.ui.wheel.WheelView;
import digital.dispatch.mobilebooker.ui.wheel.adapters.ArrayWheelAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class WheelTimePickerActivity extends Activity implements
        View.OnClickListener {

    /**
     * Number of days after today offered on the date wheel, so the wheel holds 15 entries: today
     * plus 14.
     */
    private static final int FUTURE_BOOKING_RANGE = 14;

    private Button btnCancel;
    private Button btnSetTime;
    private BroadcastReceiver bcReceiver;
    /**
     * Parallel to wheelDateMenu: index i holds the Calendar for today plus i days, and
     * getWheelTime looks up the date wheel's current index here.
     */
    private ArrayList<Calendar> wheelDate;
    private String[] wheelDateMenu;
    /**
     * Rebuilt on each format switch: 24 entries "00" to "23" in 24-hour mode, or 12 entries "12",
     * "01" to "11" in 12-hour mode, so a wheel index means a different hour depending on isAmPm.
     */
    private String[] wheelHourMenu;
    private String[] wheelMinuteMenu = new String[60];
    /**
     * Index order matches Calendar.AM (0) and Calendar.PM (1), so an AM_PM field value can be used
     * directly as the wheel index.
     */
    private String[] wheelAmPmMenu = {"AM", "PM"};
    private RadioGroup rdgHourFormat;
    private boolean isAmPm = false;
    /**
     * Starts as now in the constructor, is replaced by the caller's time in onCreate, and is
     * refreshed from the wheels in onResume; the format switches place the new wheels from it.
     */
    private Calendar selectedTime;

    /**
     * True while a wheel is being dragged, so changedListener skips per-step updates and
     * updateStatus runs once when scrolling finishes.
     */
    private boolean wheelScrolled = false;
    OnWheelScrollListener scrolledListener = new OnWheelScrollListener() {
            public void onScrollingStarted(WheelView wheel) {
                wheelScrolled = true;
            };

            public void onScrollingFinished(WheelView wheel) {
                wheelScrolled = false;
                updateStatus();
            };
    };
    private final OnWheelChangedListener changedListener = new OnWheelChangedListener()
    {
         public void onChanged(WheelView wheel, int oldValue, int newValue)
         {
              if (!wheelScrolled)
              {
                 updateStatus();
              }
         }
    };

    private void updateStatus()
    {
    }

    public WheelTimePickerActivity() {
        selectedTime = Calendar.getInstance();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page_time_wheel_picker);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
        ((ActionBar) findViewById(R.id.time_actionbar))
                .setTitle(R.string.pick_up_time);

        // Only decides which radio button onResume checks; the radio listener stores the user's
        // later choice back into UserConfig.
        isAmPm = UserConfig.isAmPM(this);
        rdgHourFormat = (RadioGroup) findViewById(R.id.rdg_hour_format);
        rdgHourFormat.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rdb_12hr) {
                    UserConfig.setIsAmPm(WheelTimePickerActivity.this, true);
                    changeToAmPmFormat();
                } else if (checkedId == R.id.rdb_24hr) {
                    UserConfig.setIsAmPm(WheelTimePickerActivity.this, false);
                    changeToHourFormat();
                }
            }
        });

        // Callers must pass a TIMEBDL bundle; without it getBundleExtra returns null and the next
        // statement throws. A missing SELECTEDTIME key reads as 0.
        Bundle dataBundle = getIntent().getBundleExtra(
                "TIMEBDL");

        selectedTime
                .setTimeInMillis(dataBundle.getLong("SELECTEDTIME"));

        btnCancel = (Button) findViewById(R.id.btn_time_cancel);
        btnSetTime = (Button) findViewById(R.id.btn_time_set);

        btnCancel.setOnClickListener(this);
        btnSetTime.setOnClickListener(this);

        // Minute labels "00" to "59", so a minute wheel index equals the minute.
        for (int i = 0; i < 60; i++) {
            wheelMinuteMenu[i] = String.format("%02d", i);
        }

        // Registered here and unregistered in onDestroy, so the receiver lives for the whole life
        // of the activity.
        bcReceiver = CommonUtilities.getGenericReceiver(this);

        LocalBroadcastManager bam = LocalBroadcastManager
                .getInstance(this);

        bam.registerReceiver(bcReceiver, new IntentFilter(
                CommonUtilities.gcmType.message.toString()));
    }

    @Override
    public void onResume() {
        // Keep the time already on the wheels, read against the old date list, before rebuilding.
        if (wheelDate != null && findViewById(R.id.wheel_date) != null) {
            selectedTime.setTimeInMillis(getWheelTime());
        }
        SimpleDateFormat sdf = new SimpleDateFormat("EEE MMM dd");

        wheelDate = new ArrayList<Calendar>();
        ArrayList<String> wheelDateMenuArrayList = new ArrayList<String>();

        // Index 0 is the current moment, labelled with the "today" string; later entries keep the
        // current time of day and only add whole days.
        wheelDate.add(Calendar.getInstance());
        wheelDateMenuArrayList.add(getResources().getString(R.string.today));
        for (int i = 1; i <= FUTURE_BOOKING_RANGE; i++) {
            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.DAY_OF_MONTH, i);

            Date date = cal.getTime();

            wheelDate.add(cal);
            wheelDateMenuArrayList.add(sdf.format(date));
        }

        wheelDateMenu = wheelDateMenuArrayList
                .toArray(new String[wheelDateMenuArrayList.size()]);

        // clearCheck comes first because RadioGroup.check does nothing when the id is already
        // checked. Clearing makes the listener fire again, and its -1 call matches neither branch,
        // so the wheels are rebuilt against the new date list.
        if (rdgHourFormat != null) {
            rdgHourFormat.clearCheck();
            if (isAmPm) {
                rdgHourFormat.check(R.id.rdb_12hr);
            } else {
                rdgHourFormat.check(R.id.rdb_24hr);
            }
        }

        CommonUtilities.checkLateTrip(this, -1);
        
        super.onResume();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // Builds the same date list as onResume before handing the restore to the superclass.
        SimpleDateFormat sdf = new SimpleDateFormat("EEE MMM dd");

        wheelDate = new ArrayList<Calendar>();
        ArrayList<String> wheelDateMenuArrayList = new ArrayList<String>();

        wheelDate.add(Calendar.getInstance());
        wheelDateMenuArrayList.add(getResources().getString(R.string.today));
        for (int i = 1; i <= FUTURE_BOOKING_RANGE; i++) {
            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.DAY_OF_MONTH, i);

            Date date = cal.getTime();

            wheelDate.add(cal);
            wheelDateMenuArrayList.add(sdf.format(date));
        }

        wheelDateMenu = wheelDateMenuArrayList
                .toArray(new String[wheelDateMenuArrayList.size()]);
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager bam = LocalBroadcastManager
                .getInstance(this);

        bam.unregisterReceiver(bcReceiver);
        super.onDestroy();
    }

    /**
     * Converts wheel positions to epoch milliseconds: the date comes from wheelDate, and the hour
     * and minute come from parsing the selected labels. In 12-hour mode "12" becomes 0 and PM adds
     * 12, e.g. "12" AM gives 0:00, "12" PM gives 12:00, "03" PM gives 15:00.
     */
    private long getWheelTime() {
        Calendar chosenDate = wheelDate.get(getWheelValue(R.id.wheel_date));
        Calendar cal = Calendar.getInstance();
        int hour = Integer.parseInt(wheelHourMenu[this
                .getWheelValue(R.id.wheel_hour)]);
        int min = Integer.parseInt(this.wheelMinuteMenu[this
                .getWheelValue(R.id.wheel_minute)]);

        if (isAmPm) {
            if (hour == 12) {
                hour = 0;
            }
            if (this.wheelAmPmMenu[this.getWheelValue(R.id.wheel_ampm)]
                    .equalsIgnoreCase("PM")) {
                hour += 12;
            }
        }
        cal.set(chosenDate.get(Calendar.YEAR), chosenDate.get(Calendar.MONTH),
                chosenDate.get(Calendar.DAY_OF_MONTH), hour, min);
        return cal.getTimeInMillis();
    }

    private void changeToHourFormat() {
        wheelHourMenu = new String[24];
        for (int i = 0; i < 24; i++) {
            wheelHourMenu[i] = String.format("%02d", i);
        }

        Calendar today = Calendar.getInstance();
        // Day offset from today, used as the date wheel index: the whole days between the two
        // dates, so it holds across a year's end.
        int date = daysBetween(today, selectedTime);
        // HOUR runs 0 to 11 and reports 12 o'clock as 0, so adding 12 for PM gives the 24-hour
        // index, e.g. 3 PM gives 3 + 12 = 15 and noon gives 0 + 12 = 12.
        int hr = selectedTime.get(Calendar.HOUR);
        int min = selectedTime.get(Calendar.MINUTE);
        int amPm = selectedTime.get(Calendar.AM_PM);

        if (amPm == Calendar.PM) {
            hr += 12;
        }

        // Set before the wheels are built so that later getWheelTime calls read the new layout in
        // 24-hour terms.
        isAmPm = false;
        showHoursWheel(date, hr, min);
    }

    private void changeToAmPmFormat() {
        wheelHourMenu = new String[12];
        for (int i = 0; i < 12; i++) {
            wheelHourMenu[i] = String.format("%02d", i);
        }
        // Index 0 shows "12" because Calendar.HOUR reports 12 o'clock as 0, so HOUR can be used
        // directly as the wheel index.
        wheelHourMenu[0] = "12";

        Calendar today = Calendar.getInstance();
        int date = daysBetween(today, selectedTime);
        int hr = selectedTime.get(Calendar.HOUR);
        int min = selectedTime.get(Calendar.MINUTE);
        int amPm = selectedTime.get(Calendar.AM_PM);

        isAmPm = true;
        showAmPmWheel(date, hr, min, amPm);
    }

    /**
     * Calendar days from one date to another, at noon on both, so a change of daylight saving
     * time in between does not count.
     */
    private static int daysBetween(Calendar from, Calendar to) {
        // Clones, so that moving both to noon leaves today and selectedTime unchanged.
        Calendar a = (Calendar) from.clone();
        Calendar b = (Calendar) to.clone();
        for (Calendar c : new Calendar[]{a, b}) {
            c.set(Calendar.HOUR_OF_DAY, 12);
            c.set(Calendar.MINUTE, 0);
        }
        // Rounding absorbs 23- or 25-hour days, e.g. across a spring change 82,800,000 ms /
        // 86,400,000 = 0.958, which rounds to 1.
        return (int) Math.round((b.getTimeInMillis() - a.getTimeInMillis()) / 86400000.0);
    }

    private void showHoursWheel(int date, int hr, int min) {
        LinearLayout ll = (LinearLayout) findViewById(R.id.ll_time_wheel);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout wheel = (LinearLayout) inflater.inflate(
                R.layout.layout_wheel_hours, ll, false);

        // The inflated row replaces whatever wheel layout was shown, so only one set of wheel ids
        // exists when the init calls below look them up; those calls must run after addView.
        ll.removeAllViews();
        ll.addView(wheel);

        initDateWheel(R.id.wheel_date, date);
        initHourWheel(R.id.wheel_hour, hr);
        initMinuteWheel(R.id.wheel_minute, min);
    }

    private void showAmPmWheel(int date, int hr, int min, int amPm) {
        LinearLayout ll = (LinearLayout) findViewById(R.id.ll_time_wheel);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout wheel = (LinearLayout) inflater.inflate(
                R.layout.layout_wheel_am_pm, ll, false);

        ll.removeAllViews();
        ll.addView(wheel);

        initDateWheel(R.id.wheel_date, date);
        initHourWheel(R.id.wheel_hour, hr);
        initMinuteWheel(R.id.wheel_minute, min);
        initAmPmWheel(R.id.wheel_ampm, amPm);
    }

    /**
     * Every wheel shows five rows, and each freshly inflated wheel gets both listeners once.
     */
    private void initDateWheel(int id, int date) {
        WheelView wheel = (WheelView) findViewById(id);

        wheel.setViewAdapter(new ArrayWheelAdapter<String>(
                this, wheelDateMenu));
        wheel.setVisibleItems(5);
        wheel.setCurrentItem(date);
        wheel.addChangingListener(this.changedListener);
        wheel.addScrollingListener(this.scrolledListener);
    }

    private void initHourWheel(int id, int hr) {
        WheelView wheel = (WheelView) findViewById(id);

        wheel.setViewAdapter(new ArrayWheelAdapter<String>(
                this, wheelHourMenu));
        wheel.setVisibleItems(5);
        wheel.setCurrentItem(hr);
        wheel.addChangingListener(this.changedListener);
        wheel.addScrollingListener(this.scrolledListener);
    }

    private void initMinuteWheel(int id, int min) {
        WheelView wheel = (WheelView) findViewById(id);

        wheel.setViewAdapter(new ArrayWheelAdapter<String>(
                this, wheelMinuteMenu));
        wheel.setVisibleItems(5);
        wheel.setCurrentItem(min);
        wheel.addChangingListener(this.changedListener);
        wheel.addScrollingListener(this.scrolledListener);
    }

    private void initAmPmWheel(int id, int amPm) {
        WheelView wheel = (WheelView) findViewById(id);

        wheel.setViewAdapter(new ArrayWheelAdapter<String>(
                this, wheelAmPmMenu));
        wheel.setVisibleItems(5);
        wheel.setCurrentItem(amPm);
        wheel.addChangingListener(this.changedListener);
        wheel.addScrollingListener(this.scrolledListener);
    }

    private WheelView getWheel(int id) {
        return (WheelView) findViewById(id);
    }

    /**
     * Returns the selected index, not a value; callers map it through the matching menu array.
     */
    private int getWheelValue(int id) {
        return getWheel(id).getCurrentItem();
    }

    @Override
    public void onClick(View v) {
        Intent timeIntent = new Intent();
        Bundle timeBundle = new Bundle();

        // Cancel finishes without setResult, so the caller receives the default cancelled result.
        if (v.getId() == R.id.btn_time_cancel) {
            finish();
        } else if (v.getId() == R.id.btn_time_set) {
            long selectedTime = getWheelTime();

            // A time before now keeps the activity open behind an error dialog; the user must
            // adjust the wheels and press Set again.
            if (selectedTime < System.currentTimeMillis()) {
                new AlertDialog.Builder(this)
                        .setTitle(R.string.err)
                        .setMessage(R.string.wheel_time_past_time_invalid)
                        .setCancelable(false)
                        .setPositiveButton(R.string.positive_button, null)
                        .show();
            } else {
                // Same keys as read in onCreate, so the result can be passed back in as the next
                // starting time.
                timeBundle.putLong("SELECTEDTIME", selectedTime);
                timeIntent.putExtra("TIMEBDL", timeBundle);
                setResult(RESULT_OK, timeIntent);
                finish();
            }
        }
    }
}
