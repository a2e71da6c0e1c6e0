package digital.dispatch.mobilebooker.tracking;

import android.text.TextUtils;

import digital.dispatch.mbsqldatabasev2.MBBooking;
import digital.dispatch.mbsqldatabasev2.MBBookingJobDBHandling;
import digital.dispatch.mobilebooker.MobileBookerApp;
import digital.dispatch.soaplibraryv2.responses.bean.JobItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import timber.log.Timber;

/**
 * Syncs the locally stored bookings with the jobs returned by the recall jobs request.
 */
public class RecallJobsHelper {

    private MBBookingJobDBHandling mBkDb;

    public RecallJobsHelper() {
        mBkDb = MobileBookerApp.dbComponent().provideMBBookingJobDB();
    }

    /**
     * Sorts each stored type-3 booking into openJobs or prevJobs, updating its status from the
     * matching response item, and returns the IDs of deleted zombie bookings; both lists are
     * filled in place.
     */
    public List<String> syncDBJobsWithServerResponse(JobItem[] jobItems, ArrayList<MBBooking> openJobs,
                                                     ArrayList<MBBooking> prevJobs) {
        List<MBBooking> dbJobs = mBkDb.getBookingJobByBookingType(3);
        List<String> matchingIds = new ArrayList<>();
        for (MBBooking dbJob : dbJobs) {
            String dbJobId = Integer.toString(dbJob.getTaxiRideID());

            for (JobItem resJob : jobItems) {
                // Response IDs are trimmed before comparing, here and in checkForZombieJobs.
                String resJobId = resJob.taxi_ride_id.trim();
                if (dbJobId.equalsIgnoreCase(resJobId)) {
                    matchingIds.add(resJobId);
                    if (!TextUtils.isEmpty(resJob.tripStatusUniformCode)) {
                        dbJob.setIsUnknown(0);
                        useStatusCodeInResponse(resJob, dbJob, openJobs, prevJobs);
                    } else {
                        // if there is no status code to use use the code
                        // which is already in the
                        // database
                        dbJob.setIsUnknown(1);
                        // Keeps the stored status but flags the booking as unknown.
                        useStatusCodeInDB(dbJob, openJobs, prevJobs);

                    }

                    // Status 11 is the state set for server codes 1 and 2, where no car is shown,
                    // so any stored car is cleared.
                    if (dbJob.getTripStatus() == 11) {
                        dbJob.setDispatchedCar("");
                    } else if (!TextUtils.isEmpty(resJob.dispatchedCar)) {
                        // Only update the car details in the db
                        // when the response has them
                        dbJob.setDispatchedCar(resJob.dispatchedCar);
                    }

                    mBkDb.updateBookingJob(dbJob);
                    // Only the first matching response item is used per booking.
                    break;
                }

            }

            // Bookings missing from the response go to prevJobs whatever their status.
            if (!matchingIds.contains(dbJobId)) {
                // Not in the response, so add it to the
                // previous list
                prevJobs.add(dbJob);
            }

        }
        return checkForZombieJobs(matchingIds, jobItems);
    }

    private void useStatusCodeInDB(MBBooking dbJob, List<MBBooking> openJobs, List<MBBooking> prevJobs) {
        Timber.v("tripStatusUniformCode is empty");
        switch (dbJob.getTripStatus()) {
            case 11:
            case 12:
            case 13:
            case 14:
                openJobs.add(dbJob);
                break;
            case 15: // Job Completed
            case 16: // Job Cancelled
                prevJobs.add(dbJob);
                break;
        }
    }

    /**
     * Updates the local db status with the status from the server.
     *
     * @param resJob    a JobItem that came from the web service
     * @param dbJob     a MBBooking from the local db
     * @param openJobs  a list of open jobs
     * @param prevJobs  a list of previous jobs
     */
    private void useStatusCodeInResponse(JobItem resJob, MBBooking dbJob, List<MBBooking> openJobs,
                                         List<MBBooking> prevJobs) {
        // this is here for the edge case where we
        // cancelled a job and remained in the Job Cancelled Status
        // but no new status came from the server which we would use
        if (dbJob.getTripStatus() == 16) {
            prevJobs.add(dbJob);
        } else {
            // Codes 1 to 4 map to local 11 to 13; unknown codes keep the stored status but still
            // count as open.
            int statusCodeFromResponse = Integer.parseInt(resJob.tripStatusUniformCode);
            switch (statusCodeFromResponse) {
                case 1:
                case 2:
                    dbJob.setTripStatus(11);
                    break;
                case 3:
                    dbJob.setTripStatus(12);
                    break;
                case 4:
                    dbJob.setTripStatus(13);
                    break;
                case 5: // finished, see the detail status
                    useExtraStatusCodeInResponse(resJob, dbJob, openJobs, prevJobs);
                    // Returns so the booking is not added to openJobs twice; the detail handler
                    // chooses the list.
                    return;
                default:
                    break;
            }
            openJobs.add(dbJob);
        }
    }

    private void useExtraStatusCodeInResponse(JobItem resJob, MBBooking dbJob, List<MBBooking> openJobs,
                                              List<MBBooking> prevJobs) {
        // A detail code outside 1 to 5 leaves the booking in neither list.
        int detailStatusCodeFromResponse = Integer.parseInt(resJob.detailTripStatusUniformCode);
        switch (detailStatusCodeFromResponse) {
            case 1:
                dbJob.setTripStatus(14);
                openJobs.add(dbJob);
                break;
            case 2: // Completed
                // Without an end time a completed job stays open with status 14 rather than lose
                // its completion time.
                if (TextUtils.isEmpty(resJob.jobEndDateTime)) {
                    dbJob.setTripStatus(14);
                    openJobs.add(dbJob);
                } else {
                    // Put this in to capture the completed
                    // time if possible
                    dbJob.setTripCompletionTime(resJob.jobEndDateTime);
                    dbJob.setTripStatus(15);
                    prevJobs.add(dbJob);
                }
                break;
            case 3:
            case 4:
            case 5:
                dbJob.setTripStatus(16);
                prevJobs.add(dbJob);
                break;
        }
    }


    /**
     * Check for response jobs that do not match any db job by ID. For each such job that is still open, the first
     * unmatched db job whose creation time lies within two minutes of its booking time is deleted from db.
     *
     * @param matchingIds IDs of the response jobs that matched a db job
     * @param jobItems    all jobs in the response
     * @return IDs of the response jobs for which a db job was deleted
     */
    private List<String> checkForZombieJobs(List<String> matchingIds, JobItem[] jobItems) {
        List<MBBooking> dbJobs = mBkDb.getBookingJobByBookingType(3);
        List<String> zombieJobs = new ArrayList<>();

        for (JobItem job : jobItems) {
            if (matchingIds.contains(job.taxi_ride_id.trim())) {
                continue; // already synced with a db job
            }

            int tripStatusUniformCode;
            if (TextUtils.isEmpty(job.tripStatusUniformCode)) {
                // A missing status defaults to 2, so such jobs count as open.
                tripStatusUniformCode = 2;
            } else {
                tripStatusUniformCode = Integer.parseInt(job.tripStatusUniformCode);
            }

            int detailTripStatusUniformCode;
            if (tripStatusUniformCode == 5) {
                detailTripStatusUniformCode = Integer.parseInt(job.detailTripStatusUniformCode);
            } else {
                // Any value above 1 works here; it only matters when the main status is 5.
                detailTripStatusUniformCode = 5;
            }

            // Skips code 0 and finished jobs with detail above 1, leaving only open ones.
            if (tripStatusUniformCode == 0
                    || (tripStatusUniformCode == 5 && detailTripStatusUniformCode > 1)) {
                continue; // job is taken care of
            }

            Date bookedTime;
            try {
                bookedTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(job.bookingDateTime);
            } catch (Exception e) {
                e.printStackTrace();
                continue; // skip jobs with an unreadable booking time
            }

            // Window of two minutes either side, e.g. booked 10:00:00 gives 09:58:00 to 10:02:00.
            int timeCap = 2;
            Calendar earlyTimeCap = Calendar.getInstance();
            Calendar lateTimeCap = Calendar.getInstance();
            earlyTimeCap.setTime(bookedTime);
            lateTimeCap.setTime(bookedTime);
            earlyTimeCap.add(Calendar.MINUTE, -timeCap);
            lateTimeCap.add(Calendar.MINUTE, timeCap);

            for (MBBooking dbJob : dbJobs) {
                Calendar dataBaseBookedTime = Calendar.getInstance();
                dataBaseBookedTime.setTimeInMillis(Long.parseLong(dbJob.getTripCreationTime()));

                // Synced bookings and those created outside the window are kept; the first other
                // one created inside it is deleted.
                if (matchingIds.contains(Integer.toString(dbJob.getTaxiRideID()))
                        || dataBaseBookedTime.after(lateTimeCap) || dataBaseBookedTime.before(earlyTimeCap)) {
                    continue;
                }

                Timber.v("delete zombie task");
                mBkDb.deleteBookingJobById(dbJob.getId());
                zombieJobs.add(job.taxi_ride_id);
                dbJobs.remove(dbJob);
                // At most one stored booking is deleted per response job.
                break;
            }
        }
        return zombieJobs;
    }

    /**
     * Offline fallback: sorts stored bookings by their own status and flags all as unknown.
     */
    public void getDataBaseJobs(List<MBBooking> openJobs, List<MBBooking> prevJobs) {
        List<MBBooking> dbJobs = mBkDb.getBookingJobByBookingType(3);
        for (MBBooking dbJob : dbJobs) {
            int jobStatus = dbJob.getTripStatus();
            switch (jobStatus) {
                case 11:
                case 12:
                case 13:
                case 14:
                    openJobs.add(dbJob);
                    break;
                case 15:
                case 16:
                    prevJobs.add(dbJob);
                    break;
            }
            dbJob.setIsUnknown(1);
            mBkDb.updateBookingJob(dbJob);
        }
    }
}
