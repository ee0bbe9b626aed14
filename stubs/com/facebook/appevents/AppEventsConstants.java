// Stand-in: Facebook app events.
package com.facebook.appevents;

public class AppEventsConstants {

    public static final String EVENT_NAME_VIEWED_CONTENT = "fb_mobile_content_view";
}
