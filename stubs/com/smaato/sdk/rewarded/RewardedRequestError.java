// Stand-in for Smaato (not served): called members only.
package com.smaato.sdk.rewarded;

public class RewardedRequestError {
}
