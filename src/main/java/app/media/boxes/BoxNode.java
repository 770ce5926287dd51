/*
 * Models a tree of ISO base media (MP4) boxes. Each node keeps its four-character type packed into
 * an int. Container nodes hold ordered lists of child containers and leaf boxes, and each leaf
 * keeps its content in a payload object. Static helpers turn a packed type back into text and
 * split a full-box header word into its 8-bit version and 24-bit flags. Children are appended in
 * the order they are added, and the lookups scan those lists in that order, returning the first
 * match.
 */
package app.media.boxes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import androidx.annotation.Nullable;

import u6ef.o0OO00O;

abstract class BoxNode {
    // Box types are four ASCII characters packed big-endian into an int.
    public static final int BOX_TYPE__mp3 = 778924083;
    public static final int BOX_TYPE_mehd = 1835362404;
    public static final int BOX_TYPE_tkhd = 1953196132;
    public static final int BOX_TYPE_edts = 1701082227;
    public static final int BOX_TYPE_elst = 1701606260;
    public static final int BOX_TYPE_mdhd = 1835296868;
    public static final int BOX_TYPE_hdlr = 1751411826;
    public static final int BOX_TYPE_stsd = 1937011556;
    public static final int BOX_TYPE_pssh = 1886614376;
    public static final int BOX_TYPE_sinf = 1936289382;
    public static final int BOX_TYPE_schm = 1935894637;
    public static final int BOX_TYPE_trak = 1953653099;
    public static final int BOX_TYPE_schi = 1935894633;
    public static final int BOX_TYPE_tenc = 1952804451;
    public static final int BOX_TYPE_encv = 1701733238;
    public static final int BOX_TYPE_enca = 1701733217;
    public static final int BOX_TYPE_frma = 1718775137;
    public static final int BOX_TYPE_saiz = 1935763834;
    public static final int BOX_TYPE_saio = 1935763823;
    public static final int BOX_TYPE_lpcm = 1819304813;
    public static final int BOX_TYPE_sbgp = 1935828848;
    public static final int BOX_TYPE_sgpd = 1936158820;
    public static final int BOX_TYPE_mdia = 1835297121;
    public static final int BOX_TYPE_uuid = 1970628964;
    public static final int BOX_TYPE_senc = 1936027235;
    public static final int BOX_TYPE_pasp = 1885434736;
    public static final int BOX_TYPE_TTML = 1414810956;
    public static final int BOX_TYPE_vmhd = 1986881636;
    public static final int BOX_TYPE_mp4v = 1836070006;
    public static final int BOX_TYPE_stts = 1937011827;
    public static final int BOX_TYPE_stss = 1937011571;
    public static final int BOX_TYPE_ctts = 1668576371;
    public static final int BOX_TYPE_stsc = 1937011555;
    public static final int BOX_TYPE_minf = 1835626086;
    public static final int BOX_TYPE_stsz = 1937011578;
    public static final int BOX_TYPE_stz2 = 1937013298;
    public static final int BOX_TYPE_stco = 1937007471;
    public static final int BOX_TYPE_co64 = 1668232756;
    public static final int BOX_TYPE_tx3g = 1954034535;
    public static final int BOX_TYPE_wvtt = 2004251764;
    public static final int BOX_TYPE_stpp = 1937010800;
    public static final int BOX_TYPE_c608 = 1664495672;
    public static final int BOX_TYPE_samr = 1935764850;
    public static final int BOX_TYPE_sawb = 1935767394;
    public static final int BOX_TYPE_stbl = 1937007212;
    public static final int BOX_TYPE_udta = 1969517665;
    public static final int BOX_TYPE_meta = 1835365473;
    public static final int BOX_TYPE_keys = 1801812339;
    public static final int BOX_TYPE_wave = 2002876005;
    public static final int BOX_TYPE_ilst = 1768715124;
    public static final int BOX_TYPE_mean = 1835360622;
    public static final int BOX_TYPE_name = 1851878757;
    public static final int BOX_TYPE_data = 1684108385;
    public static final int BOX_TYPE_emsg = 1701671783;
    public static final int BOX_TYPE_st3d = 1936995172;
    public static final int BOX_TYPE_esds = 1702061171;
    public static final int BOX_TYPE_sv3d = 1937126244;
    public static final int BOX_TYPE_proj = 1886547818;
    public static final int BOX_TYPE_camm = 1667329389;
    public static final int BOX_TYPE_alac = 1634492771;
    public static final int BOX_TYPE_alaw = 1634492791;
    public static final int BOX_TYPE_ulaw = 1970037111;
    public static final int BOX_TYPE_Opus = 1332770163;
    public static final int BOX_TYPE_dOps = 1682927731;
    public static final int BOX_TYPE_fLaC = 1716281667;
    public static final int BOX_TYPE_dfLa = 1684425825;
    public static final int BOX_TYPE_moof = 1836019558;
    public static final int BOX_TYPE_twos = 1953984371;
    public static final int BOX_TYPE_ac_3 = 1633889587;
    public static final int BOX_TYPE_sowt = 1936684916;
    public static final int BOX_TYPE_ec_3 = 1700998451;
    public static final int BOX_TYPE_ac_4 = 1633889588;
    public static final int BOX_TYPE_dec3 = 1684366131;
    public static final int BOX_TYPE_dtsc = 1685353315;
    public static final int BOX_TYPE_dac4 = 1684103988;
    public static final int BOX_TYPE_dtsl = 1685353324;
    public static final int BOX_TYPE_dtsh = 1685353320;
    public static final int BOX_TYPE_traf = 1953653094;
    public static final int BOX_TYPE_dtse = 1685353317;
    public static final int BOX_TYPE_tfdt = 1952867444;
    public static final int BOX_TYPE_dac3 = 1684103987;
    public static final int BOX_TYPE_moov = 1836019574;
    public static final int BOX_TYPE_mdat = 1835295092;
    public static final int BOX_TYPE_mp4a = 1836069985;
    public static final int BOX_TYPE_tfhd = 1952868452;
    public static final int BOX_TYPE_ddts = 1684305011;
    public static final int BOX_TYPE_trex = 1953654136;
    public static final int BOX_TYPE_trun = 1953658222;
    public static final int BOX_TYPE_mvex = 1836475768;
    public static final int BOX_TYPE_sidx = 1936286840;
    public static final int BOX_TYPE_mvhd = 1836476516;
    public static final int BOX_TYPE_d263 = 1681012275;
    public static final int FLAG_CLEAR = 0;
    public static final int FLAG_SET = 1;
    /**
     * A full box header is the 8-byte basic header plus a 4-byte word whose top byte is the
     * version and whose low 24 bits are the flags, which makes 12.
     */
    public static final int FULL_HEADER_SIZE = 12;

    /**
     * The basic header is a 32-bit size followed by the 32-bit packed type.
     */
    public static final int HEADER_SIZE = 8;

    /**
     * This header size applies when the 32-bit size field signals a 64-bit size: the basic 8 bytes
     * plus an 8-byte extended size.
     */
    public static final int LARGE_HEADER_SIZE = 16;

    public static final int BOX_TYPE_ftyp = 1718909296;

    public static final int BOX_TYPE_avc1 = 1635148593;

    public static final int BOX_TYPE_avc3 = 1635148595;

    public static final int BOX_TYPE_avcC = 1635148611;

    public static final int BOX_TYPE_hvc1 = 1752589105;

    public static final int BOX_TYPE_hev1 = 1751479857;

    public static final int BOX_TYPE_hvcC = 1752589123;

    public static final int BOX_TYPE_vp08 = 1987063864;

    public static final int BOX_TYPE_vp09 = 1987063865;

    public static final int BOX_TYPE_vpcC = 1987076931;

    public static final int BOX_TYPE_av01 = 1635135537;

    public static final int BOX_TYPE_av1C = 1635135811;

    public static final int BOX_TYPE_dvav = 1685479798;

    public static final int BOX_TYPE_dva1 = 1685479729;

    public static final int BOX_TYPE_dvhe = 1685481573;

    public static final int BOX_TYPE_dvh1 = 1685481521;

    public static final int BOX_TYPE_dvcC = 1685480259;

    public static final int BOX_TYPE_dvvC = 1685485123;

    public static final int BOX_TYPE_s263 = 1932670515;

    /**
     * The packed four-character code of this box, compared directly against the BOX_TYPE_
     * constants.
     */
    public final int type;

    /**
     * Unpacks the int from its highest byte down, masking each byte to 0..255 and casting it to a
     * char; for example, 0x41424344 gives "ABCD".
     */
    public static String fourCcToString(int type) {
        return "" + ((char) ((type >> 24) & 0xFF)) + ((char) ((type >> 16) & 0xFF)) + ((char) ((type >> 8) & 0xFF)) + ((char) (type & 0xFF));
    }

    /**
     * Keeps the low 24 bits of the version-and-flags word (mask 0xFFFFFF); for 0x01000005 it
     * returns 5.
     */
    public static int getFullBoxFlags(int fullBoxHeader) {
        return 16777215 & fullBoxHeader;
    }

    /**
     * Takes the top byte. The & 0xFF undoes the sign extension from >>, so 0xFF000000 gives 255
     * rather than -1, and 0x01000005 gives 1.
     */
    public static int getFullBoxVersion(int fullBoxHeader) {
        return ((fullBoxHeader >> 24) & 0xFF);
    }

    public BoxNode(int type) {
        this.type = type;
    }

    /**
     * Prints only the four-character code; ContainerBox overrides this to include its children.
     */
    @Override
    public String toString() {
        return fourCcToString(this.type);
    }


    /**
     * Interior node of the box tree. Its children are kept in two separate lists by kind, so the
     * original interleaving of leaves and containers is not recorded.
     */
    static final class ContainerBox extends BoxNode {
        /**
         * Both child lists are final but publicly mutable, and insertion order is the order in
         * which the lookups below scan them.
         */
        public final List<ContainerBox> containers = new ArrayList<>();
        public final List<LeafBox> leaves = new ArrayList<>();
        /**
         * Size passed at construction, held as a long so 64-bit sizes fit; it is not checked
         * against the children.
         */
        public final long size;

        public ContainerBox(int type, long size) {
            super(type);
            this.size = size;
        }

        /**
         * Linear scan that returns the first child container of the given type in insertion order,
         * or null when none matches, so later duplicates cannot be reached through it.
         */
        @Nullable
        public ContainerBox findContainerOfType(int containerType) {
            int containersSize = this.containers.size();
            for (int i = 0; i < containersSize; i++) {
                ContainerBox containerBox = this.containers.get(i);
                if (containerBox.type == containerType) {
                    return containerBox;
                }
            }
            return null;
        }

        /**
         * The same first-match scan over the leaf list; a type held only by a container child is
         * not found here.
         */
        @Nullable
        public LeafBox findLeafOfType(int leafType) {
            int leafCount = this.leaves.size();
            for (int i = 0; i < leafCount; i++) {
                LeafBox  leafBox = this.leaves.get(i);
                if (leafBox.type == leafType) {
                    return leafBox;
                }
            }
            return null;
        }

        /**
         * Counts direct children only, leaves first and then containers, without descending; a box
         * holding two trak containers and no trak leaves returns 2.
         */
        public int countChildrenOfType(int childType) {
            int childrenCount = 0;
            int leavesSize = this.leaves.size();
            int i = 0;
            while (i < leavesSize) {
                if (this.leaves.get(i).type == childType) {
                    childrenCount++;
                }
                i++;
            }
            int containersSize = this.containers.size();
            for (int i2 = 0; i2 < containersSize; i2++) {
                if (this.containers.get(i2).type == childType) {
                    childrenCount++;
                }
            }
            return childrenCount;
        }

        /**
         * Recursive, because Arrays.toString calls each child's toString, so nested containers
         * print their own lists and the output covers the whole subtree.
         */
        @Override
        public String toString() {
            return fourCcToString(this.type) + " leaves: " + Arrays.toString(this.leaves.toArray()) + " containers: " + Arrays.toString(this.containers.toArray());
        }

        /**
         * Appends without checking for duplicates or null.
         */
        public void addLeaf(LeafBox leaf) {
            this.leaves.add(leaf);
        }

        public void addContainer(ContainerBox container) {
            this.containers.add(container);
        }
    }

    /**
     * Terminal box that holds its content as a payload object instead of children.
     */
    static final class LeafBox extends BoxNode {
        public final o0OO00O payload;

        public LeafBox(int type, o0OO00O payload) {
            super(type);
            this.payload = payload;
        }
    }
}
