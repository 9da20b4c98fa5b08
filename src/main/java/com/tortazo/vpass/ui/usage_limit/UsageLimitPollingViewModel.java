/*
 * Adds a repeating refresh of the usage limit, every three minutes, while an auto-lock is pending.
 * startPolling schedules a java.util.Timer whose task moves to the main thread, counts polls and
 * asks the repository to refresh. Each loaded result stops polling once auto-lock no longer
 * applies. The tenth poll stops the timer and sets refreshOnLock, so a result arriving after that
 * locks the card if auto-lock is still pending.
 */
package com.tortazo.vpass.ui.usage_limit;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.shared_library.service.model.UsageLimit;
import com.tortazo.vpass.shared_library.service.repository.CreditCardRepository;

import java.util.Timer;
import java.util.TimerTask;

public class UsageLimitPollingViewModel extends UsageLimitBaseViewModel {

    public Timer pollingTimer;

    /**
     * 180000 ms is three minutes, used both as the first delay and as the period, so the first
     * poll comes three minutes after start, not at once.
     */
    public final int pollingIntervalMs = 180000;

    public final MutableLiveData<UsageLimit> pollingUsageLimit = new MutableLiveData<>();
    public final MutableLiveData<Throwable> pollingErrorLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> pollingMessage = new MutableLiveData<>();
    public boolean isPolling = false;
    /**
     * Counts polls since the last reset and never exceeds 10 after a poll finishes.
     */
    public int pollCount = 0;
    /**
     * Cleared at the start of every poll and set only after the tenth.
     */
    public boolean refreshOnLock = false;
    /**
     * startPolling(true) resets it to false.
     */
    public boolean pollingPaused = false;

    public UsageLimitPollingViewModel() {

    }

    public void clearPollingMessage() {
        pollingMessage.postValue("");
    }

    public void setPollingPaused(boolean paused) {
        pollingPaused = paused;
    }

    /**
     * While set, shouldAutoLock returns false for any usage limit.
     */
    public void setAutoLockTempOff(boolean tempOff) {
        autoLockTempOff = tempOff;
    }

    public boolean isPollingPaused() {
        return pollingPaused;
    }

    public boolean isPollingActive() {
        return isPolling;
    }

    public MutableLiveData<UsageLimit> getPollingUsageLimit() {
        return pollingUsageLimit;
    }

    public MutableLiveData<Throwable> getPollingErrorLiveData() {
        return pollingErrorLiveData;
    }

    public MutableLiveData<String> getPollingMessage() {
        return pollingMessage;
    }

    /**
     * Replaces the base handling: it neither updates the usageLimit field and completeRequest nor
     * touches the temp-off countdown. If refreshOnLock is set but shouldAutoLock is false, the
     * else branch stops polling. If shouldAutoLock is true without refreshOnLock, polling just
     * continues.
     */
    @Override
    public void onUsageLimitLoaded(UsageLimit usageLimit) {

        if (refreshOnLock && shouldAutoLock(usageLimit)) {
            usageLimit.setAutoLockFlag("1");
            CreditCardRepository.getInstance().updateUsageLimit(usageLimit);
        } else if (!shouldAutoLock(usageLimit)) {
            /* auto-lock no longer pending: reset and stop polling */
            pollCount = 0;
            isPolling = false;
            stopPolling();
        }

        pollingUsageLimit.setValue(usageLimit);
    }

    /**
     * Example: display flag "1", auto-lock flag "2", auto-lock open and no temp-off give true; a
     * display flag of "0" alone makes it false.
     */
    public boolean shouldAutoLock(@NonNull UsageLimit usageLimit) {
        return !("0".equals(usageLimit.getUserLimitSetDispFlagHon())) && ("2".equals(usageLimit.getAutoLockFlag()) && usageLimit.isAutoLockOpen()) && !autoLockTempOff;
    }

    @Override
    public void onUsageLimitTimeout(@Nullable Throwable t) {

        pollingErrorLiveData.postValue(t);
    }

    /**
     * Left empty, so during polling blocked-entry and mail-register errors are dropped instead of
     * reaching the UI as the base class does.
     */
    @Override
    public void onUsageLimitEntryBlocked(ErrorMessage errorMessage) {

    }

    @Override
    public void onUsageLimitMailRegister(ErrorMessage errorMessage) {

    }

    @Override
    public void onUsageLimitMessage(String message) {

        // Posts null on the error channel, the same value onUsageLimitTimeout posts when given no
        // throwable.
        pollingErrorLiveData.postValue(null);
    }

    public void startPolling(boolean resetPolling) {

        // Does nothing while already polling unless a reset is asked for; a reset also zeroes the
        // count and unpauses.
        if(!isPolling || resetPolling) {

            if (resetPolling) {
                pollCount = 0;
                pollingPaused = false;
            }

            // Cancelling any earlier timer first keeps a single timer running.
            stopPolling();

            // false makes the timer thread non-daemon.
            pollingTimer = new Timer(false);

            TimerTask pollingTask = new TimerTask() {
                @Override
                public void run() {
                    // Timer tasks run on the timer's own thread. Posting to the main Looper keeps
                    // the counters and the repository call on the main thread, where the LiveData
                    // setValue calls run.
                    new Handler(Looper.getMainLooper()).post(() -> {

                        pollCount += 1;
                        
                        refreshOnLock = false;

                        // On the tenth poll both blocks run: 10 ≤ 10 fetches once more, then 10 ≥
                        // 10 stops and arms refreshOnLock for that fetch's result.
                        if (pollCount <= 10) {
                            isPolling = true;
                            fetchUsageLimit();
                        }

                        if (pollCount >= 10) {
                            /* after ten polls stop, and lock on the next loaded result */
                            pollCount = 0;
                            isPolling = false;
                            stopPolling();
                            refreshOnLock = true;
                        }
                    });
                }
            };

            // Set before the first run, so a startPolling(false) in the next three minutes is
            // ignored.
            isPolling = true;
            pollingTimer.schedule(pollingTask, pollingIntervalMs, pollingIntervalMs);
        }
    }

    public void fetchUsageLimit() {
        // The result returns through this object's callbacks, such as onUsageLimitLoaded or
        // onUsageLimitTimeout.
        CreditCardRepository.getInstance().refreshUsageLimit(this);
    }

    public void stopPolling() {

        // cancel stops future runs, purge drops cancelled tasks from the queue, and nulling the
        // field makes repeated calls do nothing.
        if(pollingTimer != null) {
            pollingTimer.cancel();
            pollingTimer.purge();
            pollingTimer = null;
        }
    }
}
