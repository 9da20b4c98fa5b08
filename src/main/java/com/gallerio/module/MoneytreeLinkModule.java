package com.gallerio.module;

import android.content.Context;

import com.gallerio.MoneytreeLinkConfiguration;
import com.gallerio.listener.ModuleSessionPlugin;

import java.io.Serializable;

public interface MoneytreeLinkModule {

    interface Factory extends Serializable {
        MoneytreeLinkModule create(Context context, MoneytreeLinkConfiguration config);
    }

    ModuleSessionPlugin getPlugin();
}
