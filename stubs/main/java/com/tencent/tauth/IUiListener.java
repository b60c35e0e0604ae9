/*
 * Stand-in for the QQ open SDK's IUiListener (com.tencent.tauth, a vendor jar that no registry
 * serves): hears the outcome of a QQ sign-in.
 */
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
