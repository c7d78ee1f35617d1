// Stand-in for AppLovin's event service (not served): called members only.
package com.applovin.sdk;

import java.util.Map;

public class EventService {
    public void trackEvent(String name, Map<String, Object> parameters) {}
}
