/*
 * Names four consecutive int constants, 2131689472 through 2131689475, in a final class whose
 * private constructor blocks instantiation.
 */
package com.fensavo.edit;

public final class R$plurals {
    public static final int exo_controls_fastforward_by_amount_description = 2131689472;
    public static final int exo_controls_rewind_by_amount_description = 2131689473;
    public static final int mtrl_badge_content_description = 2131689474;
    public static final int vba_share_records_count = 2131689475;

    private R$plurals() {
    }
}
