package com.tortazo.vpass.ui.dialog;

import androidx.lifecycle.MutableLiveData;

import com.tortazo.vpass.shared_library.service.model.AdobeTarget;
import com.tortazo.vpass.shared_library.service.repository.HomeRepository;
import com.tortazo.vpass.ui.BaseViewModel;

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

    public AdobeTarget getTarget() {
        return target;
    }

    public void setTarget(AdobeTarget target) {
        this.target = target;
    }

    /** Forgets the last target and result before a new fetch. */
    public void reset() {
        target = null;
        resultLiveData.setValue(null);
    }

    /**
     * Takes the stored target when it is for this screen type and its hidden period is over;
     * otherwise reports that there is none.
     */
    public void fetchTarget(AdobeTarget.TargetType targetType) {
        HomeRepository repository = HomeRepository.getInstance();
        AdobeTarget stored = repository != null ? repository.getAdobeTarget() : null;
        if (stored != null && targetType != null
                && targetType.toString().equals(stored.getTargetType())
                && repository.getIsAdobeTargetDisplayable(stored.getTargetType(),
                        stored.getTargetParameter() != null ? stored.getTargetParameter() : "")) {
            target = stored;
            resultLiveData.postValue(stored.getLinkUrl() != null ? stored.getLinkUrl() : "");
        } else {
            target = null;
            resultLiveData.postValue("");
        }
    }
}
