/*
 * On a successful authorization this starts Issho Tsucho with the shared completion handler. On an
 * error it reports the exception to that handler and then clears it.
 */
package com.gallerio.it.internal

import com.gallerio.MoneytreeLinkException
import com.gallerio.it.IsshoTsucho
import com.gallerio.listener.Authorization

internal class PFMAuthHandler : Authorization.OnCompletionListener {
    companion object;

    override fun onSuccess(accessToken: String) {
        IsshoTsucho.client().startIsshoTsucho(IsshoTsuchoCompletionHandler.handler)
    }

    override fun onError(exception: MoneytreeLinkException) {
        IsshoTsuchoCompletionHandler.handler?.onFailedToLaunch(exception)
        IsshoTsuchoCompletionHandler.handler = null
    }
}
