// Stand-in for BidMachine (not served): called members only.
package io.bidmachine.rendering.model;

public class PrivacySheetParams {
}
