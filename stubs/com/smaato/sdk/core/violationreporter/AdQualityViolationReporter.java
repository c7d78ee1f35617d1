// Stand-in for Smaato (not served): called members only.
package com.smaato.sdk.core.violationreporter;

public class AdQualityViolationReporter {
    public static void a(AdQualityViolationReporter a, String b) {}
}
