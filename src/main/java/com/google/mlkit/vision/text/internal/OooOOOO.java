/*
 * Turns recognized line parcels into a Text tree. Parcels are grouped into blocks, and each
 * block's lines are converted with OooOOO0. Each block gets a four-corner outline built from all
 * its line boxes, measured in the rotated frame of its first line. A block's language is the one
 * most of its lines share. Texts are joined with newlines at both the block and the document
 * level.
 */
package com.google.mlkit.vision.text.internal;

import android.graphics.Matrix;
import android.graphics.Point;
import android.util.SparseArray;

import com.google.android.gms.internal.mlkit_vision_text_common.zzbu;
import com.google.android.gms.internal.mlkit_vision_text_common.zzf;
import com.google.android.gms.internal.mlkit_vision_text_common.zzl;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.common.base.Joiner;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import com.google.mlkit.vision.text.Text;

import annotations.MaybeNull;
import androidx.annotation.Nullable;

final class OooOOOO {
    public static final int ʽ = 0;
    @Nullable
    static final Joiner ʻ = Joiner.on("\n");
    /**
     * Sets which language-count entry Collections.max picks in the method ʼ; the ordering itself
     * comes from OooOO0O.
     */
    private static final Comparator ʼ = new OooOO0O();

    /**
     * Groups parcels into blocks keyed by zzj, with lines inside each block keyed by zzk.
     * SparseArray keeps its keys sorted, so blocks and lines come out in ascending key order
     * whatever the input order. A later parcel with the same pair of keys replaces the earlier
     * one. Empty input yields a result with no blocks.
     */
    static Text ʻ(zzl[] parcels, @MaybeNull Matrix matrix) {
        SparseArray sparseArray = new SparseArray();
        for (zzl parcel : parcels) {
            SparseArray sparseArray2 = (SparseArray) sparseArray.get(parcel.zzj);
            if (sparseArray2 == null) {
                sparseArray2 = new SparseArray();
                sparseArray.append(parcel.zzj, sparseArray2);
            }
            sparseArray2.append(parcel.zzk, parcel);
        }
        ImmutableList.Builder blocksBuilder = ImmutableList.builder();
        for (int i = 0; i < sparseArray.size(); i = (i + 1)) {
            SparseArray sparseArray3 = (SparseArray) sparseArray.valueAt(i);
            ImmutableList.Builder linesBuilder = ImmutableList.builder();
            for (int i2 = 0; i2 < sparseArray3.size(); i2 = (i2 + 1)) {
                linesBuilder.add((zzl) sparseArray3.valueAt(i2));
            }
            ImmutableList build = linesBuilder.build();
            List transform = zzbu.zza(build, new OooOOO0(matrix));
            // An inner array is only created when a parcel is added to it, so every block has at
            // least one line and get(0) has an element.
            zzf firstBox = ((zzl) build.get(0)).zzb;
            Iterator listIterator = build.listIterator(0);
            // i3 and i4 hold the largest x and y, and i5 and i6 the smallest; starting each at the
            // opposite extreme lets the first corner set all four.
            int i3 = Integer.MIN_VALUE;
            int i4 = Integer.MIN_VALUE;
            int i5 = Integer.MAX_VALUE;
            int i6 = Integer.MAX_VALUE;
            while (listIterator.hasNext()) {
                zzf box = ((zzl) listIterator.next()).zzb;
                // Each line's top-left corner is shifted relative to the first line's corner and
                // rotated by minus the first line's angle. This puts every line into a frame
                // aligned with the first line. The other three corners then use the x extent zzc
                // and y extent zzd without further rotation.
                int i7 = -firstBox.zza;
                int i8 = -firstBox.zzb;
                double sin = Math.sin(Math.toRadians((double) firstBox.zze));
                double cos = Math.cos(Math.toRadians((double) firstBox.zze));
                Point[] pointArr = new Point[4];
                pointArr[0] = new Point(box.zza, box.zzb);
                pointArr[0].offset(i7, i8);
                int x = pointArr[0].x;
                int y = pointArr[0].y;
                // Rotates by minus zze degrees, truncating toward zero. Example: with zze 90, a
                // corner offset (0,10) from the first line's origin becomes (10,0), ten units
                // along the first line's x axis.
                pointArr[0].x = (int) ((((double) x) * cos) + (((double) y) * sin));
                pointArr[0].y = (int) (((-sin) * ((double) x)) + (((double) y) * cos));
                pointArr[1] = new Point(pointArr[0].x + box.zzc, pointArr[0].y);
                pointArr[2] = new Point(pointArr[0].x + box.zzc, pointArr[0].y + box.zzd);
                pointArr[3] = new Point(pointArr[0].x, pointArr[0].y + box.zzd);
                for (int i9 = 0; i9 < 4; i9++) {
                    Point point = pointArr[i9];
                    i5 = Math.min(i5, point.x);
                    i3 = Math.max(i3, point.x);
                    i6 = Math.min(i6, point.y);
                    i4 = Math.max(i4, point.y);
                }
            }
            int left = firstBox.zza;
            int top = firstBox.zzb;
            double sin2 = Math.sin(Math.toRadians((double) firstBox.zze));
            double cos2 = Math.cos(Math.toRadians((double) firstBox.zze));
            // Axis-aligned rectangle in the first line's frame, with corners in the order
            // top-left, top-right, bottom-right, bottom-left.
            Point[] pointArr2 = new Point[]{new Point(i5, i6), new Point(i3, i6), new Point(i3, i4), new Point(i5, i4)};
            for (int i10 = 0; i10 < 4; i10++) {
                Point point2 = pointArr2[i10];
                int x2 = point2.x;
                int y2 = point2.y;
                // Undoes the earlier step by rotating by plus zze and shifting back by the first
                // line's corner. Example: with zze 0, a first line at (100,50) sized 200x20 and a
                // second at (100,80) sized 150x20 give x 0..200 and y 0..50, so the block corners
                // are (100,50), (300,50), (300,100) and (100,100).
                point2.x = (int) ((((double) x2) * cos2) - (((double) y2) * sin2));
                point2.y = (int) ((((double) x2) * sin2) + (((double) y2) * cos2));
                point2.offset(left, top);
            }
            List asList = Arrays.asList(pointArr2);
            // The block gets the same matrix and converted line list as its lines, and its
            // language from ʼ over those lines.
            blocksBuilder.add(new Text.TextBlock(ʻ.join(Lists.transform(transform, line -> ((Text.Line) line).getText())), zza.zza(asList), asList, ʼ(transform), matrix, transform));
        }
        ImmutableList build2 = blocksBuilder.build();
        return new Text(ʻ.join(Lists.transform(build2, block -> ((Text.TextBlock) block).getText())), build2);
    }

    /**
     * Counts lines per recognized language and returns the key that Collections.max picks with the
     * comparator ʼ. It returns "und" when the list is empty or that key is null or empty.
     */
    private static String ʼ(List list) {
        HashMap map = new HashMap();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Text.Line textLine = (Text.Line) it.next();
            String language = textLine.getRecognizedLanguage();
            // A language seen for the first time starts from 0, so each count equals its number of
            // lines.
            int intValue = map.containsKey(language) ? ((Integer) map.get(language)).intValue() : 0;
            int i = intValue + 1;
            map.put(language, i);
        }
        Set entrySet = map.entrySet();
        if (!entrySet.isEmpty()) {
            String str = (String) ((Map.Entry) Collections.max(entrySet, ʼ)).getKey();
            if (!Strings.isNullOrEmpty(str)) {
                return str;
            }
        }
        return "und";
    }
}
