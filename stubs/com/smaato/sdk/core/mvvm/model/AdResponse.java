// Stand-in for Smaato (not served): called members only.
package com.smaato.sdk.core.mvvm.model;

public class AdResponse {

}
