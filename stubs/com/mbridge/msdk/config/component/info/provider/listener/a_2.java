// Stand-in for Mintegral (not served): called members only.
package com.mbridge.msdk.config.component.info.provider.listener;

public interface a_2 {
}
