/*
 * Stores the given module in К and gives Ҁต an empty body.
 */
package com.adobe.marketing.mobile;

public abstract class ModuleEventProcessor<T extends Module> implements EventProcessor {
    public final T К;

    public ModuleEventProcessor(final T module) {
        this.К = module;
    }

    @Override
    public void Ҁต() {}
}
