// Stand-in for Smaato (not served): called members only.
package com.smaato.sdk.interstitial;

public class InterstitialRequestError {

}
