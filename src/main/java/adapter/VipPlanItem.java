package adapter;

import u1e0.Oooo000;

public final class VipPlanItem {
    @Oooo000
    private final String subtitle;
    @Oooo000
    private final String title;
    private final int backgroundRes;
    private final int iconRes;

    public VipPlanItem(@Oooo000 String str, @Oooo000 String str2, int i, int i2) {
        this.title = str;
        this.subtitle = str2;
        this.backgroundRes = i;
        this.iconRes = i2;
    }

    public final int getIcon() { return this.iconRes; }

    public final int getBackground() { return this.backgroundRes; }

    @Oooo000
    public final String getSubtitle() { return this.subtitle; }

    @Oooo000
    public final String getTitle() { return this.title; }
}
