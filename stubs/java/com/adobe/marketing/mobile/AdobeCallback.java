// Stand-in for the Adobe mobile SDK (AdobeCallback): receives a value computed by the SDK.
package com.adobe.marketing.mobile;

public interface AdobeCallback<T> {
    void call(T value);
}
