/*
 * Holds where a search hit sits in its chapter: fragment, two progressions, position, a full and a
 * partial CFI, all fixed at construction except the CFI.
 */
package search;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** Where a search hit sits in its chapter; the reader script gives its CFI. */
public final class Locations {
    private String fragment;
    private Double progression;
    private Integer position;
    private Double totalProgression;
    private String cfi;
    private String partialCfi;

    public Locations(String fragment, Double progression, Integer position, Double totalProgression, String cfi,
            String partialCfi, int defaults, DefaultConstructorMarker marker) {
        this.fragment = fragment;
        this.progression = progression;
        this.position = position;
        this.totalProgression = totalProgression;
        this.cfi = cfi;
        this.partialCfi = partialCfi;
    }

    /**
     * Only the CFI can change after construction; none of the other five fields has a setter here.
     */
    public void setCfi(String cfi) {
        this.cfi = cfi;
    }
}
