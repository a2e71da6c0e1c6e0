package digital.dispatch.soaplibraryv2.requests;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Base of every request: a subclass collects its arguments through setters and sends them with
 * sendRequest. While a request is under way a timer reports its progress, 0 to 100 percent of
 * TIMEOUT_MS, to the timer listener; at 100, when the reply has come or the time is up, the caller
 * stops waiting.
 */
public abstract class Request {

    /**
     * Told the progress, in percent of the timeout, while a request is under way.
     */
    public interface IRequestTimerListener {
        void onProgressUpdate(int progress);
    }

    /**
     * The timer ticks every TIMEOUT_MS / 100 = 300 ms, so 100 ticks take the full 30 seconds.
     */
    public static final int TIMEOUT_MS = 30000;

    protected boolean isReqCancelled = false;
    private final IRequestTimerListener timerListener;
    private Timer timer;

    public Request(IRequestTimerListener timerListener) {
        this.timerListener = timerListener;
    }

    public abstract void sendRequest(String ns, String url);

    protected synchronized void startProgress() {
        // An earlier timer is stopped first, so sending the same request twice never leaves two
        // timers reporting to one listener.
        stopTimer();
        if (timerListener == null || isReqCancelled)
            return;
        // A daemon timer does not keep the process alive. Its thread, not the caller's, runs the
        // listener.
        timer = new Timer("request-progress", true);
        timer.scheduleAtFixedRate(new TimerTask() {
            int progress = 0;

            @Override
            public void run() {
                // Each task counts from 0. After 300 ms it reports 1, and after 30 s it reports
                // 100.
                progress++;
                timerListener.onProgressUpdate(progress);
                // The task stops itself at 100, so the listener never hears more than 100 from the
                // timer.
                if (progress >= 100)
                    cancel();
            }
        }, TIMEOUT_MS / 100, TIMEOUT_MS / 100);
    }

    /**
     * The reply has come: the timer stops and the listener is told 100, so its progress closes.
     */
    protected synchronized void finishProgress() {
        stopTimer();
        if (timerListener != null)
            timerListener.onProgressUpdate(100);
    }

    /**
     * The user gave up: the timer stops and a reply that still arrives is dropped.
     */
    public synchronized void cancelProgress() {
        isReqCancelled = true;
        stopTimer();
    }

    /**
     * Callers hold the lock, since only synchronized methods call this.
     */
    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
