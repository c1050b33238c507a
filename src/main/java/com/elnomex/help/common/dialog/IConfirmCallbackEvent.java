package com.elnomex.help.common.dialog;

/**
 * Callbacks that carry a string. The selection dialogs pass the tapped item's action to
 * callbackEvnet.
 */
public interface IConfirmCallbackEvent {
    void callbackEvnet(String ret);
    void onDismiss(String ret);
    void onCancel(String ret);
}
