package com.adobe.marketing.mobile;

public interface EventProcessor {
    /**
     * Takes an incoming {@link Event} and returns the resulting {@code Event}.
     */
    Event Щ亱(Event p0);

    /**
     * Lifecycle hook with no arguments; ModuleEventProcessor supplies an empty default so
     * subclasses need only implement event handling.
     */
    void Ҁต();
}
