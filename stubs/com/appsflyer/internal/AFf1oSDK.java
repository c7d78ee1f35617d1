// Stand-in for AppsFlyer SDK internals (not served): called members only.
package com.appsflyer.internal;

public class AFf1oSDK {
}
