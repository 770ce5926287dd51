/*
 * Immutable data for one VIP plan page: a nullable title and subtitle plus two drawable ids, read
 * by VipPagerAdapter when it binds a page.
 */
package adapter;

import org.jetbrains.annotations.Nullable;

public final class VipPlanItem {
    @Nullable
    private final String subtitle;
    @Nullable
    private final String title;
    private final int backgroundRes;
    private final int iconRes;

    /**
     * Arguments arrive in the order title, subtitle, backgroundRes, iconRes.
     */
    public VipPlanItem(@Nullable String str, @Nullable String str2, int i, int i2) {
        this.title = str;
        this.subtitle = str2;
        this.backgroundRes = i;
        this.iconRes = i2;
    }

    /**
     * VipPagerAdapter uses this value as the page container's background, not as the icon image.
     */
    public final int getIcon() { return this.iconRes; }

    public final int getBackground() { return this.backgroundRes; }

    @Nullable
    public final String getSubtitle() { return this.subtitle; }

    @Nullable
    public final String getTitle() { return this.title; }
}
