package com.altatro.dict.vocab;

import com.altatro.dict.VocabSourceItem;

import java.util.List;

import app.brilenex.LiJuSentence;
import app.strings.StringDecryptorHolder;
import u1e0.OooOo;
import u1e0.Oooo000;
import kotlin.jvm.internal.Intrinsics;

final class VocabSourceGroup {
    @OooOo
    private final List<LiJuSentence> entries;
    @OooOo
    private final VocabSourceItem sourceItem;

    public static VocabSourceGroup copy$default(VocabSourceGroup vocabSourceGroup, VocabSourceItem vocabSourceItem, List list, int mask, Object handler) {
        if ((mask & 1) != 0) {
            vocabSourceItem = vocabSourceGroup.sourceItem;
        }
        if ((mask & 2) != 0) {
            list = vocabSourceGroup.entries;
        }
        return vocabSourceGroup.copy(vocabSourceItem, list);
    }

    @OooOo
    public final VocabSourceItem component1() {
        return this.sourceItem;
    }

    @OooOo
    public final List<LiJuSentence> component2() {
        return this.entries;
    }

    @OooOo
    public final VocabSourceGroup copy(@OooOo VocabSourceItem vocabSourceItem, @OooOo List<LiJuSentence> list) {
        Intrinsics.checkNotNullParameter(vocabSourceItem,
                StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(list,
                StringDecryptorHolder.decrypt(new byte[]{},
                        new byte[]{}));
        return new VocabSourceGroup(vocabSourceItem, list);
    }

    @Override
    public boolean equals(@Oooo000 Object obj) {
        if (this != obj) {
            if (!(obj instanceof VocabSourceGroup)) {
                return false;
            }
            VocabSourceGroup vocabSourceGroup = (VocabSourceGroup) obj;
            if (!Intrinsics.areEqual(this.sourceItem,
                    vocabSourceGroup.sourceItem)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.entries,
                    vocabSourceGroup.entries)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (this.sourceItem.hashCode() * 31) + this.entries.hashCode();
    }

    @Override
    @OooOo
    public String toString() {
        return StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{}) + this.sourceItem + StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{}) + this.entries + ")";
    }

    public VocabSourceGroup(@OooOo VocabSourceItem vocabSourceItem, @OooOo List<LiJuSentence> list) {
        Intrinsics.checkNotNullParameter(vocabSourceItem,
                StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(list,
                StringDecryptorHolder.decrypt(new byte[]{},
                        new byte[]{}));
        this.sourceItem = vocabSourceItem;
        this.entries = list;
    }

    @OooOo
    public final List<LiJuSentence> getEntryList() {
        return this.entries;
    }

    @OooOo
    public final VocabSourceItem getItem() {
        return this.sourceItem;
    }
}
