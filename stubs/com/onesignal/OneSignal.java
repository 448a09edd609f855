// Stand-in for OneSignal push sign-up (not served here): init() reaches no push service.
package com.onesignal;

import android.content.Context;

public class OneSignal {

    public enum OSInFocusDisplayOption {
        Notification
    }

    public static Builder startInit(Context context) {
        return new Builder();
    }

    public static class Builder {

        public Builder inFocusDisplaying(OSInFocusDisplayOption displayOption) {
            return this;
        }

        /**
         * Registers nothing here, unlike the real init().
         */
        public void init() {
        }
    }
}
