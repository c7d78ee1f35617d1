// Stand-in for Smaato (not served): called members only.
package com.smaato.sdk.core.locationaware;

public class LocationAwareLgpdImpl {
    public void checkConsentCountry() {}
}
