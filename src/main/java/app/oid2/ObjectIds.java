/*
 * Each constant is built by appending a dotted suffix to its parent's getId(). For example,
 * ARC_1_1_2_1_42 is ARC_1_1_2 plus ".1.42", and ARC_1_1_2 is ARC_1_1 plus ".2". Interface fields
 * are static and initialized in declaration order, so declaring a child above its parent would be
 * an illegal forward reference and would not compile.
 */
package app.oid2;

import asn1.ObjectId;

// Object identifiers under the arc 1.3.6.1.4.1.22554, each derived from its parent's dotted form.
public interface ObjectIds {

    ObjectId ROOT_ARC = new ObjectId("1.3.6.1.4.1.22554");

    ObjectId ARC_1 = new ObjectId(ROOT_ARC.getId() + ".1");

    ObjectId ARC_1_1 = new ObjectId(ARC_1.getId() + ".1");

    /**
     * The suffix here spans two arcs, and no constant exists for the intermediate ARC_1 ".2" node;
     * the ".1.x" children further down follow the same pattern.
     */
    ObjectId ARC_1_2_1 = new ObjectId(ARC_1.getId() + ".2.1");

    ObjectId ARC_1_2_2 = new ObjectId(ARC_1.getId() + ".2.2");

    ObjectId ARC_1_2_3 = new ObjectId(ARC_1.getId() + ".2.3");

    ObjectId ARC_1_2_4 = new ObjectId(ARC_1.getId() + ".2.4");

    ObjectId ARC_1_1_1 = new ObjectId(ARC_1_1.getId() + ".1");

    ObjectId ARC_1_1_2 = new ObjectId(ARC_1_1.getId() + ".2");

    ObjectId ARC_1_2_1_1 = new ObjectId(ARC_1_2_1.getId() + ".1");

    ObjectId ARC_1_2_1_2 = new ObjectId(ARC_1_2_1.getId() + ".2");

    ObjectId ARC_1_1_2_1_2 = new ObjectId(ARC_1_1_2.getId() + ".1.2");

    ObjectId ARC_1_1_2_1_22 = new ObjectId(ARC_1_1_2.getId() + ".1.22");

    ObjectId ARC_1_1_2_1_42 = new ObjectId(ARC_1_1_2.getId() + ".1.42");

    ObjectId ARC_1_2_1_2_1_2 = new ObjectId(ARC_1_2_1_2.getId() + ".1.2");

    ObjectId ARC_1_2_1_2_1_22 = new ObjectId(ARC_1_2_1_2.getId() + ".1.22");

    ObjectId ARC_1_2_1_2_1_42 = new ObjectId(ARC_1_2_1_2.getId() + ".1.42");

}
