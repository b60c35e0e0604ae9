/*
 * Stand-in for the QQ open SDK's Tencent (com.tencent.tauth, a vendor jar that no registry serves),
 * the host of QQ sign-in. QQ's own app answers a sign-in with the activity result that these two
 * methods read; here no QQ app is on the phone and nobody is signed in, so a result carries no
 * answer and the listener hears nothing.
 */
package com.tencent.tauth;

import android.content.Intent;

public class Tencent {

    /** Hands an activity result of a QQ request to the listener; false when it holds no QQ answer. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return handleResultData(data, listener);
    }

    public static boolean handleResultData(Intent data, IUiListener listener) {
        return false;
    }
}
