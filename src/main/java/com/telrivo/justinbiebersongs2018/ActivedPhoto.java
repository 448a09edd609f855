/*
 * The ActivedFacebook web screen, loading the urlinstagram resource's URL instead.
 */
package com.telrivo.justinbiebersongs2018;

public class ActivedPhoto extends ActivedFacebook {

    @Override
    int halaman() {
        return R.string.urlinstagram;
    }
}
