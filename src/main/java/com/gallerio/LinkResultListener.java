package com.gallerio;

/**
 * A LinkResultListener is used to handle the result of logging into Moneytree Link and linking external accounts.
 */
public interface LinkResultListener {
    /**
     * onResult is called when there is a result to report
     * The result to report can be a login result or when coming back from a relink or add new account process.
     */
    void onResult(LinkResult linkResult);
}
