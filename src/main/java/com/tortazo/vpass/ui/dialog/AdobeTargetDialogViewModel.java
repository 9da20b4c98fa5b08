/*
 * Decides for each screen type whether an Adobe Target is to be shown, and fetches it. fetchTarget
 * finds the matching bottom ticker in HomeRepository and asks the repository whether display is
 * allowed. If it is, the location content is requested from Adobe Target and handed to onContent
 * on the main thread, which parses, stores and publishes it. The fetched target stays in the
 * target field for getTarget, and resultLiveData goes back to null on reset.
 */
package com.tortazo.vpass.ui.dialog;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.adobe.marketing.mobile.Target;
import com.adobe.marketing.mobile.TargetParameters;
import com.adobe.marketing.mobile.TargetRequest;
import com.google.gson.Gson;
import com.tortazo.vpass.shared_library.service.model.AdobeTarget;
import com.tortazo.vpass.shared_library.service.model.TickerBottom;
import com.tortazo.vpass.shared_library.service.repository.HomeRepository;
import com.tortazo.vpass.ui.BaseViewModel;

import java.util.Collections;
import java.util.List;

/**
 * Finds the Adobe Target to show for a screen. The result is the target's link URL on
 * resultLiveData; an empty string means there is nothing to show.
 */
public class AdobeTargetDialogViewModel extends BaseViewModel {
    public final MutableLiveData<String> resultLiveData = new MutableLiveData<>();
    public AdobeTarget target;

    public MutableLiveData<String> getResultLiveData() {
        return resultLiveData;
    }

    /**
     * The target fetched here, or (a dialog that only loads its image, as home's does) the one
     * the sign-in fetched and stored.
     */
    public AdobeTarget getTarget() {
        if (target != null) return target;
        HomeRepository repository = HomeRepository.getInstance();
        return repository != null ? repository.getAdobeTarget() : null;
    }

    public void setTarget(AdobeTarget target) {
        this.target = target;
    }

    /** Forgets the last target and result before a new fetch. */
    public void reset() {
        target = null;
        // Null, unlike the empty string, means no answer yet, so an observer can tell a pending
        // fetch from an empty result.
        resultLiveData.setValue(null);
    }

    /**
     * The bottom ticker of this screen type (message1 the type, message2 the target's parameter)
     * names the target; while its hidden period is over, its content (JSON: image, link, display
     * flag, hidden period) comes from Adobe Target and is stored. Otherwise there is none.
     */
    public void fetchTarget(AdobeTarget.TargetType targetType) {
        HomeRepository repository = HomeRepository.getInstance();
        List<TickerBottom> tickers = repository != null ? repository.getTickerBottoms() : null;
        TickerBottom ticker = null;
        if (tickers != null && targetType != null) {
            for (TickerBottom t : tickers) {
                // There is no break, so when several tickers carry the same type, the last one in
                // the list wins.
                if (targetType.toString().equals(t.getMessage1())) ticker = t;
            }
        }
        // A missing ticker or message2 becomes an empty parameter, so neither the displayability
        // check nor the request gets null.
        String parameter = ticker == null || ticker.getMessage2() == null ? "" : ticker.getMessage2();
        // Short-circuits on a missing ticker, which also covers a null repository or a null type,
        // so repository is never dereferenced while null.
        if (ticker == null || !repository.getIsAdobeTargetDisplayable(targetType.toString(), parameter)) {
            target = null;
            // Uses postValue rather than setValue, so this early exit also works when fetchTarget
            // is called off the main thread.
            resultLiveData.postValue("");
            return;
        }
        TargetParameters parameters = new TargetParameters.Builder()
                .parameters(Collections.singletonMap("parameter", parameter)).build();
        // The content callback is moved onto the main looper, so onContent can use setValue and
        // touch the repository there.
        Handler main = new Handler(Looper.getMainLooper());
        Target.retrieveLocationContent(Collections.singletonList(new TargetRequest(targetType.toString(), parameters, "",
                content -> main.post(() -> onContent(repository, targetType, parameter, content)))), null);
    }

    private void onContent(HomeRepository repository, AdobeTarget.TargetType targetType, String parameter, String content) {
        // Null or empty content counts as no target; the JSON is parsed only otherwise.
        AdobeTarget found = content == null || content.isEmpty() ? null : new Gson().fromJson(content, AdobeTarget.class);
        if (found == null) {
            target = null;
            resultLiveData.setValue("");
            return;
        }
        // Type and parameter come from the request, so the stored target records which screen and
        // parameter it was fetched for.
        found.setTargetType(targetType.toString());
        found.setTargetParameter(parameter);
        // Stored targets are cleared before this one is saved, so the repository's fallback in
        // getTarget meets this latest fetch.
        repository.clearAdobeTargets();
        repository.saveAdobeTarget(found);
        target = found;
        // A target without a link URL still publishes an empty string, even though target is set
        // and getTarget returns it.
        resultLiveData.setValue(found.getLinkUrl() != null ? found.getLinkUrl() : "");
    }
}
