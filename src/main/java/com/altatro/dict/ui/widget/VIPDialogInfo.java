/*
 * Immutable holder of four non-null strings passed to the constructor and read back through one
 * getter each; nothing here parses or checks their content.
 */
package com.altatro.dict.ui.widget;

import org.jetbrains.annotations.NotNull;

public final class VIPDialogInfo {
    @NotNull
    private final String purchaseButtonInfo;
    @NotNull
    private final String wantedButtonInfo;
    @NotNull
    private final String promo;
    @NotNull
    private final String vipKey;

    public VIPDialogInfo(@NotNull String purchaseButtonInfo, @NotNull String wantedButtonInfo, @NotNull String promo, @NotNull String vipKey) {
        this.purchaseButtonInfo = purchaseButtonInfo;
        this.wantedButtonInfo = wantedButtonInfo;
        this.promo = promo;
        this.vipKey = vipKey;
    }

    @NotNull
    public final String getPromo() {
        return this.promo;
    }

    @NotNull
    public final String getPurchaseButtonInfo() {
        return this.purchaseButtonInfo;
    }

    @NotNull
    public final String getVipKey() {
        return this.vipKey;
    }

    @NotNull
    public final String getWantedButtonInfo() {
        return this.wantedButtonInfo;
    }
}
