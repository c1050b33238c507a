package com.elnomex.help.common.dialog;

/**
 * Callbacks that carry a string. The selection dialogs pass the tapped item's action to
 * callbackEvent.
 */
public interface IConfirmCallbackEvent {
    void callbackEvent(String ret);
    void onDismiss(String ret);
    void onCancel(String ret);
}
