// Stand-in for the Adobe mobile SDK (TargetRequest): one location (mbox) to fetch, its parameters, the
// content handed back when there is none, and the callback that receives the content.
package com.adobe.marketing.mobile;

public class TargetRequest {
    final String mboxName;
    final TargetParameters targetParameters;
    final String defaultContent;
    final AdobeCallback<String> contentCallback;

    public TargetRequest(String mboxName, TargetParameters targetParameters, String defaultContent,
                         AdobeCallback<String> contentCallback) {
        this.mboxName = mboxName;
        this.targetParameters = targetParameters;
        this.defaultContent = defaultContent;
        this.contentCallback = contentCallback;
    }
}
