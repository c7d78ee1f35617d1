// Stand-in for Facebook (not served): called members only.
package com.facebook.appevents;

public class SessionEventsState {

}
