// Stand-in for Moloco (not served): called members only.
package com.moloco.sdk.publisher;

public class MolocoSamplesKt {
    public static void f(String a, MolocoAdError.ErrorType b) {}
}
