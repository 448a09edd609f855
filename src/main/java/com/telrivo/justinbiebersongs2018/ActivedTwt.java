/*
 * The ActivedFacebook web screen, loading the urltwitter resource's URL instead.
 */
package com.telrivo.justinbiebersongs2018;

public class ActivedTwt extends ActivedFacebook {

    @Override
    int halaman() {
        return R.string.urltwitter;
    }
}
