/*
 * Holds the numeric id under which the click-listener binding variable is registered.
 */
package com.fensavo.edit;

public class BindingVariableIds {
    public final static int onClickListenerId;

    static {
        onClickListenerId = 2;
    }
}
