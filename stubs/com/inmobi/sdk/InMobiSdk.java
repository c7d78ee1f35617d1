// Stand-in for InMobi (not served): called members only.
package com.inmobi.sdk;

import org.json.JSONObject;

public class InMobiSdk {
    public static void setPublisherProvidedUnifiedId(JSONObject ids) {}
}
