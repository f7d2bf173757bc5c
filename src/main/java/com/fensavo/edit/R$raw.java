/*
 * Two consecutive int constants, 2131755008 and 2131755009, in a holder class that cannot be
 * instantiated.
 */
package com.fensavo.edit;

public final class R$raw {
    public static final int keep = 2131755008;
    public static final int zeus_keep_res_live = 2131755009;

    private R$raw() {
    }
}
