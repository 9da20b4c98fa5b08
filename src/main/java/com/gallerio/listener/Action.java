package com.gallerio.listener;

import com.gallerio.MoneytreeLinkException;

public interface Action {

    void onSuccess();

    void onError(MoneytreeLinkException error);
}
