package uaad;

import app.crypto.asn1.DerSequenceValue;
import app.crypto.asn1.Encodable;
import app.crypto.asn1.EncodableVector;
import app.crypto.asn1.IntegerValue;
import app.crypto.asn1.ObjectId;

public class AttributeTableBuilder {
    private EncodableVector attributes;

    public AttributeTableBuilder() {
        this.attributes = new EncodableVector();
    }

    public void addAttribute(ObjectId id) {
        this.attributes.add(new DerSequenceValue(id));
    }

    public void addIntAttribute(ObjectId oID, int data) {
        EncodableVector v = new EncodableVector();

        v.add(oID);
        v.add(new IntegerValue(data));

        this.attributes.add(new DerSequenceValue(v));
    }

    public void addValueAttribute(ObjectId oID, Encodable obj) {
        EncodableVector v = new EncodableVector();
        v.add(oID);
        v.add(obj);
        this.attributes.add(new DerSequenceValue(v));
    }

    public EncodableVector getAttributes() {
        return this.attributes;
    }
}
